/*
 * Handles image splashes: a splash counts as ready once its bitmap is in the BitmapLoader cache,
 * and otherwise preload fetches it in the background on the IO dispatcher. Load failures are
 * logged under the Splash biz tag instead of being thrown.
 */
package com.vallenix.android.zebraenglish.splash.strategy

import com.vallenix.android.zebraenglish.splash.data.Splash
import com.zebra.lib.log.tags.BizTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BitmapLoader
import unnamed.BizTagProvider
import unnamed.TagProvider
import unnamed.SplashStrategy

object ImageStrategy : SplashStrategy {
    override val bizTag: TagProvider
        get() = BizTag.Splash

    override fun isReady(splash: Splash): Boolean {
        return BitmapLoader.instance!!.getCachedBitmap(splash.mediaUrl) != null
    }

    override fun preload(splash: Splash) {
        // Skips the launch when the splash is invalid (which also triggers an error report) or its
        // bitmap is already cached.
        if (splash.isValid() && BitmapLoader.instance!!.getCachedBitmap(splash.mediaUrl) == null){
            GlobalScope.launch(Dispatchers.IO) {
               loadSplashBitmap(splash)
            }
        }
    }
}

private fun loadSplashBitmap(splash: Splash) {
    // runCatching keeps a failed load from escaping the GlobalScope coroutine, and the error is
    // logged together with the media URL.
    runCatching { BitmapLoader.instance!!.loadBitmap(splash.mediaUrl) }
        .onFailure { BizTagProvider.buildTag(ImageStrategy).error(it, "imageUrl: %s", splash.mediaUrl) }
}
