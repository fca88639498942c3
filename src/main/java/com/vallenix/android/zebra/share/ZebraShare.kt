/*
 * Sends a share request to the first registered Sharable whose platform has the same runtime class
 * as the requested one, and throws if none matches, so platforms must be filled before share is
 * called.
 */
package com.vallenix.android.zebra.share

import android.content.Context
import unnamed.Logger
import unnamed.ShareParams
import unnamed.SharePlatform
import unnamed.Sharable
import unnamed.Result2

object ZebraShare {

    @JvmField
    var platforms = arrayListOf<Sharable>()

    @JvmStatic
    suspend fun share(context: Context, platform: SharePlatform, shareParams: ShareParams): Result2 {
        Logger.tag("ZebraShare").log("platform is ${platform.javaClass.simpleName}")
        // The handler is picked by the exact runtime class of the requested platform
        return (platforms.firstOrNull { it.getPlatform().javaClass == platform.javaClass }
            ?: throw UnKnowPlatformException("Platform is not supported"))
            .share(context, shareParams)
    }

    class UnKnowPlatformException(message: String) : RuntimeException()
}
