/*
 * Forwards system connectivity callbacks to NetDiagnosisFeature, launching each reaction as a
 * coroutine in the player scope. When a network becomes available it refreshes the tip view unless
 * offline video is playing, reports the Wi-Fi flag to every listener, then calls
 * resumePlayIfNeeded. When a network is lost it reports an error with the play data's base data,
 * sets the tip view's state and calls onFinish on every listener.
 */
package com.zebra.video.player.features.netdiagno

import android.net.ConnectivityManager
import android.net.Network
import com.vallenix.android.zebraenglish.errorreport.AnswerProcessErrorLevel
import com.zebra.service.error.report.ErrorReportServiceApi
import com.zebra.video.player.VideoLogger
import kotlinx.coroutines.launch
import unnamed.NetworkUtils

class NetworkChangeCallback(
    private val feature: NetDiagnosisFeature
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        feature.videoDelegate.playerScope.launch {
            val hasWifi = NetworkUtils.hasWifi()
            VideoLogger.logInfo(feature.childTag, "onAvailable: network change, hasWifi=$hasWifi")
            // The != true check also refreshes when play data or its flag is null.
            if (feature.videoDelegate.videoPlayData?.playOfflineVideo != true) {
                feature.networkTipView.refreshNetworkState()
            }
            for (listener in feature.listeners) {
                listener.onResult(hasWifi)
            }
            feature.resumePlayIfNeeded()
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        feature.videoDelegate.playerScope.launch {
            VideoLogger.logDebug(feature.childTag, "network lost")
            // The report still runs when play data is null, passing null base data.
            ErrorReportServiceApi.answerProcessReporter.errorOthers(
                "videoNetError",
                AnswerProcessErrorLevel.P3,
                feature.videoDelegate.videoPlayData?.errorReportBaseData
            )
            feature.networkTipView.networkState = 2
            for (listener in feature.listeners) {
                listener.onFinish()
            }
        }
    }
}
