/*
 * Mirrors network availability and loss onto the video fragment's helpers. When a network becomes
 * available, it queues the fragment's availability task and then either releases or resets
 * lifecycleHelper. When the network is lost, it sets netChangeLogic state, reports an error,
 * releases the helper and notifies tipHelper.
 */
package com.vallenix.android.zebraenglish.fragment

import android.net.ConnectivityManager
import android.net.Network
import com.vallenix.android.zebra.downloadcomponent.misc.runOnUiThread
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel
import com.zebra.service.error.report.ErrorReportServiceApi
import unnamed.NetworkUtils2
import unnamed.postToMain

/**
 * 回调连接状态
 */
class VideoPlayNetworkCallback(private val fragment: VideoPlayFragment) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        fragment.logger.info("network available")
        postToMain(onAvailableTask(fragment))
        // Wi-Fi is checked when the callback fires, so a usable non-Wi-Fi network still releases
        // the helper rather than resetting it.
        if (!NetworkUtils2.isWifiConnected()) {
            runOnUiThread {
                fragment.lifecycleHelper?.release()
            }
        } else {
            runOnUiThread {
                fragment.lifecycleHelper?.reset()
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        fragment.logger.info("network lost")
        // Set on the callback's own thread, before the UI-thread work below runs.
        fragment.netChangeLogic?.state = 2
        ErrorReportServiceApi.answerProcessReporter.errorOthers("videoNetError", AnswerProcessErrorLevel.P3, null)
        runOnUiThread {
            fragment.lifecycleHelper?.release()
            fragment.tipHelper?.onNetworkLost()
        }
    }
}
