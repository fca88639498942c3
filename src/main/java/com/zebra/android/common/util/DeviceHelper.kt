/*
 * Decides once per process whether the device counts as a tablet, using three settings loaded from
 * a private preferences file as overrides and as a size threshold. The settings are read when the
 * object is first initialized, while isPad is computed lazily on first access. Any change to
 * padThreshold, forcePhone or forcePad must therefore happen before isPad is first read; later
 * assignments do not change it. Assigning these properties only changes the in-memory value,
 * because nothing here writes back to the preferences.
 */
package com.zebra.android.common.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import unnamed.AppContextProvider

/**
 * 设备辅助工具类
 */
object DeviceHelper {
    /**
     * Opens the same private preferences file on each call, and each of the three property
     * initializers below calls it once.
     */
    fun getPreferences(): SharedPreferences {
        return AppContextProvider.getAppContext().getSharedPreferences("device_helper.pref", Context.MODE_PRIVATE)
    }

    /**
     * pad的判断阈值
     *
     * 达到这个阈值的屏幕才有可能判断为pad
     *
     * 默认为7英寸，初始值读取自SharedPreferences（"device_helper.pref"）
     *
     *
     * @sample
     *
     * ```
     *     DeviceHelper.padThreshold = 7f
     * ```
     */
    var padThreshold: Float = getPreferences().getFloat("libcommon.pad.threshold", 7f)

    /**
     * 强制设为手机
     *
     * 初始值读取自SharedPreferences（"device_helper.pref"）
     *
     * 如果为true，则[isPad]为false（Svision设备除外）
     *
     *
     * @sample
     *
     * ```
     *     DeviceHelper.forcePhone = true
     * ```
     */
    var forcePhone: Boolean = getPreferences().getBoolean("libcommon.ispad.forcephone", false)

    /**
     * 强制设为平板
     *
     * 初始值读取自SharedPreferences（"device_helper.pref"）
     *
     * 如果为true，则[isPad]为true
     *
     * 这个优先级比[forcePhone]低
     *
     *
     * @sample
     *
     * ```
     *     DeviceHelper.forcePad = true
     * ```
     */
    var forcePad: Boolean = getPreferences().getBoolean("libcommon.ispad.forcepad", false)

    /**
     * 是否是平板
     *
     * 判断规则：
     * Brand或Manufacturer为Svision的设备直接视为平板；
     * 如果设定了[forcePhone]或者[forcePad]，直接作出选择，如果都有设定，则以[forcePhone]为优先；
     * 否则获取屏幕物理对角线大小得到英寸数，当英寸数达到pad阈值[padThreshold]，即有可能是平板；
     * 此时处于花瓣模式（资源config.toString里含有hw-magic-windows字符串）、ProductConfigManager.isSeewoDevice为true，
     * 或屏幕尺寸类别至少为large时，判断为平板
     * to disable this check, set [forcePhone] or [forcePad] to true
     *
     * @sample
     *
     * ```
     *            if(DeviceHelper.isPad){
     *              Log.d("demo","I am a pad")
     *           }else{
     *              Log.d("demo","I am a phone")
     *            }
     * ```
     */
    val isPad: Boolean by lazy {
        // Physical pixel sizes are converted to inches by dividing by dpi. For example, 1200 by
        // 1920 pixels at 240 dpi gives 5 and 8, a diagonal of about 9.43.
        val xCM: Double
        val yCM: Double
        val swidth: Int
        val sheight: Int
        // The brand check runs before the override flags, so these devices are tablets even when
        // forcePhone is set.
        if (android.os.Build.BRAND.equals("Svision", true)
            || android.os.Build.MANUFACTURER.equals("Svision", true)) {
            return@lazy true
        }
        // forcePhone is checked first, so it wins when both flags are true.
        if (forcePhone) {
            return@lazy false
        } else if (forcePad) {
            return@lazy true
        }
        val display = AppContextProvider.getAppContext()
            .getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val diagonalInches: Double
        if (display == null) {
            // 无法获取WindowManager时按0英寸处理
            diagonalInches = 0.0
        } else {
            // From API 23 the sizes come from the default Display.Mode. Earlier versions use the
            // real metrics, which include system decoration areas.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                val dm = display.getDefaultDisplay().getMode()
                swidth = dm.getPhysicalWidth()
                sheight = dm.getPhysicalHeight()
            } else {
                val dm = DisplayMetrics()
                display.getDefaultDisplay().getRealMetrics(dm)
                swidth = dm.widthPixels
                sheight = dm.heightPixels
            }
            val dm = AppContextProvider.getAppContext().getResources().getDisplayMetrics()
            val xdpi = dm.xdpi
            val ydpi = dm.ydpi
            // Int pixels divided by Float dpi is floating-point division, so fractional inches are
            // kept.
            xCM = (swidth / xdpi).toDouble()
            yCM = (sheight / ydpi).toDouble()
            diagonalInches = Math.sqrt(Math.pow(yCM, 2.0) + Math.pow(xCM, 2.0))
        }
        // Reaching the threshold alone is not enough, because one of the three conditions below
        // must also hold. A missing WindowManager gives zero here, which fails any positive
        // threshold.
        if (diagonalInches >= padThreshold) {
            // A null resources object, configuration or string counts as not being in that window
            // mode.
            val configString = AppContextProvider.getAppContext().getResources()?.getConfiguration()?.toString()
            val isMagicMode = configString?.contains("hw-magic-windows") ?: false
            // Masking screenLayout isolates the size class, so both large and xlarge pass the
            // comparison.
            if (isMagicMode
                || ProductConfigManager.isSeewoDevice()
                || ((AppContextProvider.getAppContext().getResources().getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE)) {
                return@lazy true
            }
        }
        return@lazy false
    }

}
