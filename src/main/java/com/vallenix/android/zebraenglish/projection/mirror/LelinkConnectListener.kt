/*
 * Handles Lelink SDK connection callbacks for screen mirroring. On connect it marks
 * ProjectionManager as projecting, posts the connect task to the main handler, registers a player
 * listener and starts mirroring to the connected device with a custom notification. On disconnect
 * it clears the projecting and connecting flags and the connected device, then hands the error
 * codes to a runnable on the main thread. The two callbacks share state only through
 * ProjectionManager's projecting, connecting and connectedDevice fields.
 */
package com.vallenix.android.zebraenglish.projection.mirror

import android.os.Build

import com.hpplay.sdk.source.api.IConnectListener
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

import unnamed.AppUtils2
import unnamed.ConnectErrorRunnable
import unnamed.LogData
import unnamed.Logger
import unnamed.MirrorNotificationCreator
import unnamed.ProjectionConnectTask
import unnamed.ProjectionPlayerListener

class LelinkConnectListener(val logData: LogData?): IConnectListener {

    /**
     * The listener is built on the first connect and reused for every later connect on this
     * instance, so it always carries the logData given to the constructor.
     */
    private val playerListener by lazy {
        ProjectionPlayerListener(logData)
    }

    override fun onConnect(serviceInfo: LelinkServiceInfo, errorCode: Int) {
        Logger.tag("ProjectionManager").i("onConnect success to ${serviceInfo.name}, connectType = $errorCode")
        with(ProjectionManager) {
            // The flags are set before the post, so the posted task sees projecting true and
            // connecting false when it runs.
            ProjectionManager.projecting = true
            ProjectionManager.connecting = false
            ProjectionManager.connectedDevice?.enabled = true
            AppUtils2.mainHandler.post(ProjectionConnectTask.INSTANCE)

            // The player listener is registered before startMirror, so it is in place before
            // mirroring begins.
            lelinkSourceSDKInstance.setNewPlayListener(playerListener)
            LelinkPlayerInfo().apply {
                setAutoBitrate(true)
                setLelinkServiceInfo(serviceInfo)
                setBitRateLevel(5)
                setResolutionLevel(3)
                setFullScreen(1)
                // The mirror audio type depends on the API level: Q (29) and above gets 3, older
                // versions get 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setMirrorAudioType(3)
                } else {
                    setMirrorAudioType(0)
                }
                // The notification is initialised with the device name and set on the SDK
                // singleton before startMirror is called.
                MirrorNotificationCreator().let {
                    it.init(AppUtils2.getAppContext(), serviceInfo.name)
                    LelinkSourceSDK.getInstance().setCustomNotification(it)
                }
                lelinkSourceSDKInstance.startMirror(this)
            }
        }
    }

    override fun onDisconnect(serviceInfo: LelinkServiceInfo, errorCode: Int, extra: Int) {
        Logger.tag("ProjectionManager").i("onDisconnect: what = $errorCode, extra = $extra")
        ProjectionManager.projecting = false
        ProjectionManager.connecting = false
        // The stored device's enabled flag is cleared before the reference is dropped, so that
        // object does not stay enabled after the disconnect.
        ProjectionManager.connectedDevice?.enabled = false
        ProjectionManager.connectedDevice = null

        // The disconnect result is handled on the main thread
        AppUtils2.mainHandler.post(ConnectErrorRunnable(errorCode, extra, this))
    }
}
