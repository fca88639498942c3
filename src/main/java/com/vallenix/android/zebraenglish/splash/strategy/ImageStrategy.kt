package com.vallenix.android.zebraenglish.splash.strategy

import com.vallenix.android.zebraenglish.splash.data.Splash
import com.zebra.lib.log.tags.BizTag
import unnamed.BitmapLoader

private fun opLoadSplashBitmap(splash: Splash) {
    // A load failure is logged with the URL and swallowed, so it never reaches the caller.
    runCatching { BitmapLoader.getInstance().loadBitmap(splash.mediaUrl) }
        .onFailure { newLog(BizTag.Splash).error(it, "imageUrl: %s", splash.mediaUrl) }
}
