/*
 * Starts or stops a shared memory monitor based on a server-side switch config. startIfNecessary
 * launches an IO coroutine that waits 30 seconds and parses the JSON config. It then either stops
 * the existing monitor, or creates one on first use, applies the config and starts it.
 */
package com.vallenix.android.common.monitor.memory

import com.vallenix.android.common.monitor.memory.data.ZBMemoryMonitorConfig
import com.zebra.service.config.ConfigServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.GsonUtils
import unnamed.Logger4
import unnamed.MemoryMonitor

object MemoryMonitorHelper {
    private const val DELAY_START_MONITOR = 30000L

    @Volatile
    private var monitor: MemoryMonitor? = null

    /**
     * The lock only covers launching the coroutine; the delayed work runs afterwards outside it.
     */
    @Synchronized
    fun startIfNecessary() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                Logger4.i("start delay DELAY_START_MONITOR $DELAY_START_MONITOR")
                delay(DELAY_START_MONITOR)
                Logger4.i("end delay DELAY_START_MONITOR $DELAY_START_MONITOR")

                val configStr = ConfigServiceApi.switchManager.getString("dataReport.memInfo.config", "")
                var config: ZBMemoryMonitorConfig? = null
                // A parse failure is logged and leaves config null, which takes the stop branch
                // below.
                try {
                    config = GsonUtils.fromJson2(configStr, ZBMemoryMonitorConfig::class.java)
                } catch (e: Throwable) {
                    Logger4.e(e)
                }
                Logger4.i("config from server is $config")

                // No usable config: stop any running monitor.
                if(config == null) {
                    monitor?.stop()
                    return@launch
                }

                // The monitor instance is kept across calls, so later calls only update its config
                // and start it again.
                if(monitor == null) {
                    Logger4.i("Create MemoryMonitor")
                    monitor = MemoryMonitorImpl()
                }

                monitor?.setConfig(config)
                monitor?.startIfNecessary()
            } catch (e: Throwable) {
                Logger4.e(e)
            }
        }
    }

}
