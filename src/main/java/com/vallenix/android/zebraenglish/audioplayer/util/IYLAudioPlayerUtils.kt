package com.vallenix.android.zebraenglish.audioplayer.util

/**
 * @Description: 音频播放util
 */
interface IYLAudioPlayerUtils {

    /**
     * 播放
     * @param url 音频地址
     * @param repeat 是否循环播放
     * @param fromCache 优先取缓存
     * @param onEnd 播放结束回调 返回tag和title
     * @param onError 播放出错回调 返回错误码和error信息
     * @param interval 进度回调间隔
     * @param onProgress 进度回调 返回当前进度、tag和title

     * @return 返回tag标识
     */
    fun play(
        url: String,
        repeat: Boolean = false,
        fromCache: Boolean = false,
        preload: Boolean = true,
        tag: String = "",
        title: String = "",
        onEnd: (tag: String, title: String) -> Unit = { _, _ -> },
        onError: (code: Int, error: String) -> Unit = { _, _ -> },
        timeout: Long = -1,
        startTime: Long = 0,
        interval: Long = 200,
        onProgress: (currentPosition: Long, tag: String, title: String) -> Unit = { _, _, _ -> }
    ): String


    /**
     * 停止播放中的音频
     * @param url 音频地址
     */
    fun stop(url: String)

    /**
     * 暂停播放
     * @param url 音频地址
     */
    fun pause(url: String)

    /**
     * 恢复播放
     * @param url 音频地址
     */
    fun resume(url: String)

    /**
     * 获取音频时长 不播放
     */
    fun getDuration(url: String): Long
}
