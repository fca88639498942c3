/*
 * Starts the given share intent, then calls onReturn with Unit.
 */
package unnamed

import kotlin.Unit
import android.content.Intent
import com.zebra.android.common.base.YtkActivity

suspend fun shareBySystem(context: YtkActivity, shareIntent: Intent, onReturn: (Unit) -> Unit) {
    context.startActivity(shareIntent)
    // Runs as soon as startActivity returns, not when the share finishes.
    onReturn(Unit)
}
