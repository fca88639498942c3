/*
 * Broadcast-based twin of NetworkChangeCallback's available path: for a connectivity broadcast it
 * refreshes the tip, notifies listeners and calls resumePlayIfNeeded, all directly inside
 * onReceive rather than in a coroutine.
 */
package com.zebra.video.player.features.netdiagno

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.zebra.video.player.VideoLogger
import unnamed.NetworkUtils

class NetworkChangeReceiver(
    private val feature: NetDiagnosisFeature
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            val hasWifi = NetworkUtils.hasWifi()
            VideoLogger.logInfo(feature.childTag, "onReceive: network change, hasWifi=$hasWifi")
            if (feature.videoDelegate.videoPlayData?.playOfflineVideo != true) {
                feature.networkTipView.refreshNetworkState()
            }
            for (listener in feature.listeners) {
                listener.onResult(hasWifi)
            }
            feature.resumePlayIfNeeded()
        }
    }
}
