/*
 * Function object that, when invoked, turns on APM monitoring only if the remote switch
 * "net.apm.config" allows it. It builds a default config with APM and lag detection on and no net
 * diagnosis or monitor. It reads the remote object with that default as the fallback, and calls
 * AppStartupHelper.initApm only when the result is non-null and has APM enabled. Afterwards it
 * reads the FPS switch, and when that switch is set it registers the shared monitor with the
 * reporter through a weak reference.
 */
package com.vallenix.android.zebraenglish

import com.bramenia.android.apm.ApmRemoteConfig
import com.bramenia.android.apm.SubSwitches
import com.zebra.android.common.util.ProductConfigManager
import java.lang.ref.WeakReference
import unnamed.ApmConfig2
import unnamed.ApmReporter
import unnamed.ApmState
import unnamed.ApplicationSimOperatorProvider
import unnamed.AppContextProvider
import unnamed.ResourceRequestKey
import unnamed.AppStartupHelper

internal object ApmInitTask : () -> Unit by {
    val application = AppContextProvider.context
    val defaultConfig = ApmRemoteConfig(
        true,
        SubSwitches(
            isLagEnable = true,
        ),
        netDiagnosis = null,
        netMonitor = null,
    )
    /**
     * Any exception thrown inside is captured by runCatching and the result is discarded, so a
     * failed setup never reaches the caller.
     */
    runCatching {
        val remoteConfig = com.zebra.service.config.ConfigServiceApi.switchManager.getObject(
            "net.apm.config",
            defaultConfig,
            ApmRemoteConfig::class.java
        )

        if (remoteConfig != null && remoteConfig.isApmEnable) {
            val isDebug = ProductConfigManager.getInstance().isDebugBuildVersion
            val productId = ProductConfigManager.getInstance().productId
            val appKey = ResourceRequestKey(513, 514)
            // 0x40: the report logger left at its default
            val apmConfig = ApmConfig2(
                application,
                appKey,
                productId,
                remoteConfig,
                isDebug,
                false,
                null,
                0x40,
            )

            AppStartupHelper.initApm(apmConfig, ApplicationSimOperatorProvider(application))

            ApmState.fpsSwitch = com.zebra.service.config.ConfigServiceApi.switchManager.getBoolean(
                "all.apmFpsSwitchKe",
                false
            )
            if (ApmState.fpsSwitch) {
                val realTimeMonitorZebra = ApmState.monitor
                ApmReporter.monitors.add(WeakReference(realTimeMonitorZebra))
            }
        }
    }
}
