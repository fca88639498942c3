/*
 * Drives a TV-room live session through the engine SDK. createLiveEngine needs a ticket: it
 * installs a main-looper handler that passes messages to handleLiveMessage, builds a callback on
 * that handler, and enters the room with a config taken from the ticket's live config. stop clears
 * the connected flag, leaves the room and stops callbacks. User data is serialized through
 * UserDataWrapper and sent as bytes via TvEngine. Local video rendering, microphone recording,
 * audio and single-stream video calls here do nothing, or return -1 or null.
 */
package com.vallenix.zebra.live.engine

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import com.vallenix.engine.sdk.api.CameraEventsHandler
import com.vallenix.engine.sdk.api.Downloader
import com.vallenix.engine.sdk.api.EngineSdk
import com.vallenix.engine.sdk.api.RecordingMicrophoneInfo
import com.vallenix.engine.sdk.api.TvEngine
import com.vallenix.engine.sdk.api.TvPlayerConfig
import com.vallenix.engine.sdk.api.TvRsConfig
import com.vallenix.zebra.live.common.util.LogUtils
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.common.userdata.base.UserDataWrapper
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory

import java.io.ByteArrayOutputStream
import java.io.IOException

class SaleTvLiveController(liveType: BaseLiveController.LiveType) : BaseLiveController(liveType) {

    var tvEngineCallback: TvEngineCallbackImpl? = null
    var tvSaleTicket: SaleTvTicket? = null

    override fun createLiveEngine() {
        // With no ticket this returns before the handler, the callback or room entry are set up.
        if (ticket == null) {
            debugLogger.e("createLiveEngine", "ticket", "null")
            return
        }

        // The handler is bound to the main looper, so messages it receives are handled on the main
        // thread by handleLiveMessage.
        val mainHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                handleLiveMessage(msg)
            }
        }
        // It is also stored in the inherited handler field, so the handler can be reached outside
        // this method.
        handler = mainHandler

        tvEngineCallback = TvEngineCallbackImpl(mainHandler)
        // Downloads over 4G are allowed only while in the room, and destroyLiveEngine turns them
        // off again.
        Downloader.setAllowDownloadFor4G(true)

        tvEngineCallback?.also {
            EngineSdk.enterTvRoom(getTvRsConfig(), it)
        }
    }

    override fun destroyLiveEngine() {
        // This undoes createLiveEngine: it leaves the room and withdraws the 4G download
        // permission.
        EngineSdk.leaveTvRoom()
        Downloader.setAllowDownloadFor4G(false)
    }

    override fun getDebugLogger(): ICLogger {
        return LiveClogFactory.createBaseLog("saleTv")
    }

    override fun startRenderLocalVideo(userId: Int, renderView: View?, cameraEventsHandler: CameraEventsHandler?): Int {
        return -1
    }

    override fun stopRenderLocalVideo(userId: Int): Int {
        return -1
    }

    override fun stopRecordingMicrophone(info: com.vallenix.engine.sdk.api.AudioTrackInfo?): RecordingMicrophoneInfo? {
        return null
    }

    /**
     * The room config comes from the ticket's live config, with SDK recording and audio-device
     * handling disabled and the reconnect count set to zero.
     */
    fun getTvRsConfig(): TvRsConfig {
        return TvRsConfig.Builder()
            .setRoomConfig(ticket.liveConfig)
            .setAudioManagerMode(0)
            .setAudioManagerStream(3)
            .setEnableSdkRecording(false)
            .setHandleAudioDevice(false)
            .setRsReconnectCount(0)
            .setRoomConfig(ticket.liveConfig).build()
    }

    override fun openVideo(ids: IntArray, tvPlayerConfig: TvPlayerConfig, view: View?) {
        // When the view is null, preparation is skipped without any error being reported.
        if (view != null) {
            TvEngine.prepareAsync(ids, view, tvPlayerConfig)
        }
    }

    override fun openVideo(type: Int, id: Int, view: View?) {

    }

    override fun startAudio() {
    }

    override fun stopAudio() {
    }

    override fun startVideo(type: Int, userId: Int) {
    }

    override fun pauseVideo(type: Int, userId: Int) {
    }

    override fun sendUserData(bytes: ByteArray?): Boolean {
        // This fails on null input or when TvEngine.sendUserData returns -1, and any other return
        // value counts as success.
        return bytes != null && TvEngine.sendUserData(bytes) != -1
    }

    override fun stop() {
        // The connected flag is cleared before the room is left and before the callbacks are
        // stopped.
        isConnected = false
        destroyLiveEngine()
        stopCallbacks()
    }

    @Throws(IOException::class)
    override fun sendUserData(data: IUserData?): Boolean {
        LogUtils.i("send user data: $data")
        debugLogger.i("engine", "send", data?.type ?: "null", "isConnected", isConnected)
        // The user data is serialized into an in-memory buffer and the bytes go to the ByteArray
        // overload. An IOException from serialize reaches the caller.
        val outputStream = ByteArrayOutputStream()
        UserDataWrapper.serialize(outputStream, data)
        val bs: ByteArray? = outputStream.toByteArray()
        return if (bs != null) {
            sendUserData(bs)
        } else {
            LogUtils.e("serialize failed when send user data")
            false
        }
    }
}
