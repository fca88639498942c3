/*
 * Backs the developer-tools service registered under a router path. Most methods just report debug
 * flags held by the player-switch and debug screens, a system property or the default MMKV store.
 * Shake-to-open-debug is set up only in non-online special builds, and its listener is kept in the
 * one mutable field.
 */
package com.vallenix.android.zebraenglish.service

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.debugWindow.DebugWindow
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity
import com.vallenix.android.zebraenglish.misc.activity.PlayerSwitchActivity
import com.tencent.mmkv.MMKV
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.devtools.DevToolsService
import unnamed.SystemProperties
import unnamed.ShakeListener

@Route(path = "/devService/devToolsService")
class DevToolsServiceImpl : DevToolsService {

    private var mShakeListener: ShakeListener? = null

    /**
     * Does nothing; shake detection is set up separately in initVgoDebugKit.
     */
    override fun init(context: Context?) {
    }

    /**
     * Builds a new map on each call, so it reflects the switches only as they are at that moment.
     */
    override fun getDebugPlayerConfig(): Map<String, Boolean> {
        return mapOf(
            "useYLPlayer" to PlayerSwitchActivity.isYlPlayerEnabled(),
            "hardwareDecodeAVC" to PlayerSwitchActivity.isHardwareDecodeEnabled(),
            "accurateSeek" to PlayerSwitchActivity.isAccurateSeekEnabled(),
            "useAudioEngine" to PlayerSwitchActivity.isAudioEngineEnabled(),
        )
    }

    override fun debugWindowEnabled(): Boolean {
        // Both the stored property and the overlay permission the window needs must be on;
        // either one alone reports false.
        return SystemProperties.get("debug.window.enabled").toBoolean() && DebugWindow.hasOverlayPermission()
    }

    override fun setDebugWindowEnabled(enabled: Boolean) {
        // Writes the same key that debugWindowEnabled reads, but that result stays false until
        // overlay permission is also granted.
        SystemProperties.set("debug.window.enabled", enabled)
    }

    override fun getDebugChinaCodeEnabled(): Boolean {
        return DebugActivity.isChinaCodeEnabled()
    }

    override fun getDebugQuizEnabled(): Boolean {
        return DebugActivity.isQuizEnabled()
    }

    override fun getReviewModeFeatureEnabled(): Boolean {
        return DebugActivity.isReviewModeEnabled()
    }

    override fun isSafeToastEnabled(): Boolean {
        return DebugActivity.isSafeToastEnabled()
    }

    override fun initVgoDebugKit(app: Application) {
        // Returns early in the online environment, and whenever neither isSpecialProduct nor
        // isProduct2411 holds; for example, an online build of a special product still returns
        // here.
        if (ProductConfigManager.getInstance()
                .isOnlineEnv || !(ProductConfigManager.isSpecialProduct() || ProductConfigManager.isProduct2411())
        ) {
            return
        }
        mShakeListener = ShakeListener(app).apply {
            setListener(ShakeDebugLauncher(app))
            val sensorManager = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            setSensorManager(sensorManager)
            // Registers only when the device has an accelerometer; without one, the listener is
            // stored but never receives events.
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    override fun provideCountryRegionJson(): String? {
        // Gives null when no debug country-region JSON has been stored under this key.
        return MMKV.defaultMMKV()
            .getString("country_region_debug", null)
    }
}
