/*
 * Exposes the engine SDK's media player as a static facade Java can call; apart from destroy, each
 * method passes its arguments straight to the SDK's own MediaPlayerEngine and returns its result.
 * Callers register a callback, call prepareAsync, then call start once onPrepared fires, and
 * address the player afterwards by its media id. Only destroy behaves differently, running later
 * on the main thread instead of on the caller's thread.
 */
package com.vallenix.zebra.live.engine.player

import android.view.View
import com.vallenix.engine.sdk.api.MediaPlayerCallback
import com.vallenix.engine.sdk.api.VideoTrackInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 音视频播放相关的类
 * 提供播放控制器创建，音效播放，视频配置等接口
 */

object MediaPlayerEngine {
    /**
     * 注册 MediaPlayer 回调函数
     */
    @JvmStatic
    fun registerCallback(mediaPlayerCallback: MediaPlayerCallback) {
        // Registration goes straight to the SDK; no callback is kept in this object.
        com.vallenix.engine.sdk.api.MediaPlayerEngine.registerCallback(mediaPlayerCallback)

    }

    /**
     * 配置完，异步打开流并播放
     *
     * @param fileName       播放文件
     * @param playerView   播放控制类Id
     * @param forceStart    强制开始播放，默认false
     * @param autoAddView   设置是否将 playerView 增加到页面中，默认true
     * @param videoTrackInfo  视频流多实例配置，用于分层级播放不同视频流的控制，视频分辨率配置
     */
    @JvmStatic
    @JvmOverloads
    fun prepareAsync(fileName: String, playerView: View?, forceStart: Boolean = false,autoAddView:Boolean = true, videoTrackInfo: VideoTrackInfo? = null):Int {
        // JvmOverloads gives Java callers overloads that omit trailing arguments, using forceStart
        // false, autoAddView true and no track info.
        return com.vallenix.engine.sdk.api.MediaPlayerEngine.prepareAsync(fileName,playerView,forceStart,autoAddView,videoTrackInfo)

    }

    /**
     * 播放铃声
     */
    @JvmStatic
    fun ringBell(fileName: String,  volume:Double):Int{
        return com.vallenix.engine.sdk.api.MediaPlayerEngine.ringBell(fileName,volume)
    }
    /**
     * 开始播放，需要在触发了 [MediaPlayerCallback.onPrepared] 回调之后调用
     */
    @JvmStatic
    fun start(mediaId: Int): Int{
        return  com.vallenix.engine.sdk.api.MediaPlayerEngine.start(mediaId)
    }

    /**
     * 暂停播放，如果播放准备完成后调用
     */
    @JvmStatic
    fun pause(mediaId: Int): Int {
        return  com.vallenix.engine.sdk.api.MediaPlayerEngine.pause(mediaId)
    }

    const val DEFAULT_SEEK_TO_SEED_ID = 1
    /**
     * 音频播放seekTo
     * @param seekMode 播放器引擎的Seek模式，一般为DEFAULT_SEEK_TO_SEED_ID
     */
    @JvmStatic
    fun seekTo(mediaId: Int,time:Long,seekMode: Int):Int{
        return com.vallenix.engine.sdk.api.MediaPlayerEngine.seekTo(mediaId,time,seekMode)
    }

    /**
     * 设置播放倍速
     */
    @JvmStatic
    fun setSpeed(mediaId: Int,speed:Double):Int{
        return com.vallenix.engine.sdk.api.MediaPlayerEngine.setSpeed(mediaId,speed)
    }

    /**
     * 设置是否循环播放
     */
    @JvmStatic
    fun setLooping(mediaId: Int,isLooping:Boolean):Int{
        return com.vallenix.engine.sdk.api.MediaPlayerEngine.setLooping(mediaId,isLooping)
    }
    /**
     * 运行完成， 调用此方法 销毁此播放id（在主线程异步执行）
     */
    @JvmStatic
    fun destroy(mediaId: Int): Int{
        // GlobalScope ties the destroy to no caller's lifetime, and it runs only after this method
        // has returned; the SDK's own result is discarded.
        GlobalScope.launch(Dispatchers.Main) {
            com.vallenix.engine.sdk.api.MediaPlayerEngine.destroy(mediaId)
        }
        // Always 0, since the real destroy has not run yet, so the player may still exist when the
        // caller sees this.
        return 0
    }

    /**
     * 获取时长
     */
    @JvmStatic
    fun getDurationMs(mediaId: Int):Long{
        // The SDK's getDuration value is returned unchanged; the Ms suffix is this wrapper's
        // naming.
        return com.vallenix.engine.sdk.api.MediaPlayerEngine.getDuration(mediaId)
    }
    /**
     * 获取当前position
     */
    @JvmStatic
    fun getCurrentPositionMs(mediaId: Int):Long{
        // The SDK's getPosition value is returned unchanged.
        return com.vallenix.engine.sdk.api.MediaPlayerEngine.getPosition(mediaId)
    }
}
