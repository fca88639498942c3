/*
 * Loads two custom font files from the app's assets, each only on its first access, and keeps them
 * for the life of the process.
 */
package com.vallenix.zebra.live.util

import android.graphics.Typeface

import unnamed.AppContextProvider

object LiveFontUtil {
    val liveFZCuYuanTypeFace: Typeface? by lazy {
        Typeface.createFromAsset(AppContextProvider.getContext().assets, "fonts/live_FZCuYuan.ttf")
    }

    val liveFZZebraTypeFace: Typeface? by lazy {
        Typeface.createFromAsset(AppContextProvider.getContext().assets, "fonts/live_FZZeBra.ttf")
    }
}
