/*
 * Reacts to network diagnosis events for TV projection. When the network changes while Wi-Fi is
 * connected, it stops the projection; on any other change or a lost network, it reinitialises the
 * projection view. Every view call is posted to the UI thread and does nothing while
 * projectionView is null.
 */
package com.zebra.video.player.features.projection.tv

import com.vallenix.android.zebra.downloadcomponent.misc.runOnUiThread
import com.zebra.video.player.features.netdiagno.NetDiagnoFeature
import unnamed.NetworkTools
import unnamed.TvProjectionFeature

class TvNetDiagnoListener(
    private val feature: TvProjectionFeature
) : NetDiagnoFeature.NetDiagnoListener {
    override fun onNetworkChange(result: Boolean) {
        if (NetworkTools.isWifiConnected()) {
            runOnUiThread {
                feature.projectionView?.stopProjection()
            }
        } else {
            runOnUiThread {
                feature.projectionView?.initView()
            }
        }
    }

    override fun onLostNetwork() {
        runOnUiThread {
            feature.projectionView?.initView()
        }
    }
}
