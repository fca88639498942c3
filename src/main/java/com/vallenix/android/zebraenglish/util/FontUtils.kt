/*
 * Turns font files into Typeface values, each resolved once on first access and then cached by
 * lazy delegates. File-backed fonts go through loadTypeface, which returns Typeface.DEFAULT when
 * the file is absent or cannot be read. Other fonts come from bundled assets or from
 * LibCommonConfigManager. Every path derives from the app context's files directory, so the app
 * context must be available before any of these members is first read.
 */
package com.vallenix.android.zebraenglish.util

import android.graphics.Typeface
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import unnamed.AppContextProvider
import unnamed.FileUtils
import unnamed.Logger

object FontUtils {

    /**
     * The object itself, for the callers that reach it as FontUtils.instance.
     */
    @JvmField
    val instance: FontUtils = this

    // Downloaded fonts are stored in the app's files directory
    private val FONT_PATH: String by lazy {
        AppContextProvider.getAppContext().filesDir.absolutePath
    }
    /**
     * Exposed as Lazy, so callers read .value; for example it yields
     * "<filesDir>/lantinghei_v2.ttf".
     */
    val lantingheiFontPath: Lazy<String> = lazy {
        "$fontPath/lantinghei_v2.ttf"
    }
    val hannotateFontPath: Lazy<String> = lazy {
        "$fontPath/hannotate.otf"
    }
    val fangzhengbanmaFontPath: Lazy<String> = lazy {
        "$fontPath/zebra_enGBK_ver1.ttf"
    }
    val banmapinyinFontPath: Lazy<String> = lazy {
        "$fontPath/zebra_pinyin_regular.ttf"
    }
    val fangzhengcuyuanFontPath: Lazy<String> = lazy {
        "$fontPath/fangzhengcuyuan.ttf"
    }

    val banmapinyinthinFontPath: Lazy<String> = lazy {
        "$fontPath/zebra_pinyin_thin.ttf"
    }

    /**
     * Because lazy caches its result, a DEFAULT returned before the file exists stays in use for
     * the life of the process.
     */
    @get:JvmName("lantingheiTypeface")
    val lantingheiTypeface: Typeface? by lazy {
        loadTypeface(lantingheiFontPath.value)
    }
    private val hannotateTypeface: Typeface? by lazy {
        loadTypeface(hannotateFontPath.value)
    }
    @get:JvmName("fangzhengbanmaTypeface")
    val fangzhengbanmaTypeface: Typeface? by lazy {
        loadTypeface(fangzhengbanmaFontPath.value)
    }
    val banmapinyinTypeface: Typeface? by lazy {
        loadTypeface(banmapinyinFontPath.value)
    }
    @get:JvmName("fangzhengcuyuanTypeface")
    val fangzhengcuyuanTypeface: Typeface? by lazy {
        // Comes from the shared config, not from a file path.
        LibCommonConfigManager.config.fontUtilsConfig.getFangzhengcuyuanTypeface()
    }
    private val banmapinyinthinTypeFace: Typeface? by lazy {
        loadTypeface(banmapinyinthinFontPath.value)
    }
    private val gigaSansMedium: Typeface? by lazy {
        // Unlike loadTypeface, there is no fallback here, so a missing asset throws at first
        // access.
        Typeface.createFromAsset(AppContextProvider.getAppContext().assets, "fonts/GigaSansMedium.otf")
    }
    private val gigaSansSemiBold: Typeface? by lazy {
        Typeface.createFromAsset(AppContextProvider.getAppContext().assets, "fonts/GigaSansSemiBold.otf")
    }
    private val sourceBold: Typeface? by lazy {
        Typeface.createFromAsset(AppContextProvider.getAppContext().assets, "fonts/source-bold.ttf")
    }

    // Falls back to the default typeface when the file is missing or can't be read
    fun loadTypeface(path: String): Typeface? {
        // Every branch returns non-null, although the declared type is nullable.
        return if (FileUtils.isFileExists(path)) {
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

    /**
     * Renaming the getter keeps it from clashing with getFontPath() below, which has the same JVM
     * signature.
     */
    @get:JvmName("fontPath")
    val fontPath: String
        get() = FONT_PATH

    fun getFontPath(): String {
        return FONT_PATH
    }

    /**
     * Returns the same cached instance as the property.
     */
    fun getFangzhengbanmaTypeface(): Typeface? {
        return fangzhengbanmaTypeface
    }

    fun getFangzhengcuyuanTypeface(): Typeface? {
        return fangzhengcuyuanTypeface
    }

    fun getLantingheiTypeface(): Typeface? {
        return lantingheiTypeface
    }
}
