/*
 * A share channel: share is a suspending call that takes the params, and getPlatform names the
 * platform the channel serves.
 */
package unnamed

import android.content.Context

interface Sharable {
    suspend fun share(context: Context, shareParams: ShareParams): Result2

    fun getPlatform(): SharePlatform
}
