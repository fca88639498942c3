package com.vallenix.android.zebraenglish.util

import android.graphics.Typeface
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import unnamed.AppContextProvider
import unnamed.FileUtils
import unnamed.Logger

object FontUtils {

    // Downloaded fonts are stored in the app's files directory
    private val FONT_PATH: String by lazy {
        AppContextProvider.getAppContext().filesDir.absolutePath
    }
    private val lantingheiFontPath: String by lazy {
        "${getFontPath()}/lantinghei_v2.ttf"
    }
    private val hannotateFontPath: String by lazy {
        "${getFontPath()}/hannotate.otf"
    }
    private val fangzhengbanmaFontPath: String by lazy {
        "${getFontPath()}/zebra_enGBK_ver1.ttf"
    }
    private val banmapinyinFontPath: String by lazy {
        "${getFontPath()}/zebra_pinyin_regular.ttf"
    }
    private val fangzhengcuyuanFontPath: String by lazy {
        "${getFontPath()}/fangzhengcuyuan.ttf"
    }

    private val banmapinyinthinFontPath: String by lazy {
        "${getFontPath()}/zebra_pinyin_thin.ttf"
    }

    /**
     * Each lazy typeface is loaded once per process. If the file is absent on first access,
     * Typeface.DEFAULT is cached and a file downloaded later is not picked up until restart.
     */
    private val lantingheiTypeFace: Typeface? by lazy {
        loadTypeface(lantingheiFontPath)
    }
    private val hannotateTypeface: Typeface? by lazy {
        loadTypeface(hannotateFontPath)
    }
    private val fangzhengbanmaTypeFace: Typeface? by lazy {
        loadTypeface(fangzhengbanmaFontPath)
    }
    private val banmapinyinTypeFace: Typeface? by lazy {
        loadTypeface(banmapinyinFontPath)
    }
    private val fangzhengcuyuanTypeFace: Typeface? by lazy {
        // This typeface comes from the shared config, not from fangzhengcuyuanFontPath.
        LibCommonConfigManager.config.fontUtilsConfig.getFangzhengcuyuanTypeface()
    }
    private val banmapinyinthinTypeFace: Typeface? by lazy {
        loadTypeface(banmapinyinthinFontPath)
    }
    private val gigaSansMedium: Typeface? by lazy {
        // createFromAsset throws if the asset is missing. A lazy initializer that throws stays
        // uninitialized, so every access retries and throws again.
        Typeface.createFromAsset(AppContextProvider.getAppContext().assets, "fonts/GigaSansMedium.otf")
    }
    private val gigaSansSemiBold: Typeface? by lazy {
        Typeface.createFromAsset(AppContextProvider.getAppContext().assets, "fonts/GigaSansSemiBold.otf")
    }
    private val sourceBold: Typeface? by lazy {
        Typeface.createFromAsset(AppContextProvider.getAppContext().assets, "fonts/source-bold.ttf")
    }

    // Falls back to the default typeface when the file is missing or can't be read
    private fun loadTypeface(path: String): Typeface? {
        // The existence check keeps a missing file on the debug-log branch; a present but
        // unreadable file goes through the catch instead.
        return if (FileUtils.isFileExists(path)) {
            // This success message is logged before the file is parsed, so it can appear just
            // ahead of the error below.
            Logger.tag("Font").i("字体加载成功 ${path}")
            try {
                Typeface.createFromFile(path)
            } catch (e: Exception) {
                Logger.tag("Font").e(e)
                Typeface.DEFAULT
            }
        } else {
            Logger.tag("Font").d("字体加载失败")
            Typeface.DEFAULT
        }
    }

    fun getFontPath(): String {
        return FONT_PATH
    }

    fun getFangzhengbanmaTypeface(): Typeface? {
        return fangzhengbanmaTypeFace
    }

    fun getFangzhengcuyuanTypeface(): Typeface? {
        return fangzhengcuyuanTypeFace
    }

    fun getLantingheiTypeface(): Typeface? {
        return lantingheiTypeFace
    }
}
