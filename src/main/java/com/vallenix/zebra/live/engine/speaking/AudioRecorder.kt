/*
 * Declares two ways to control microphone recording. One start and stop pair takes an optional
 * track, and its start also takes a data callback and a LongArray option. A track-less pair is
 * used for sending. Starts return an Int, and stops return recording info or null.
 */
package com.vallenix.zebra.live.engine.speaking

import com.vallenix.engine.sdk.api.AudioTrackInfo
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback
import com.vallenix.engine.sdk.api.RecordingMicrophoneInfo

interface AudioRecorder {

    /**
     * 开启录音，录音数据通过 callback 回调
     */
    fun startRecordingMicrophone(
        track: AudioTrackInfo? = null,
        callback: MicrophoneRecordingCallback,
        option: LongArray?
    ): Int

    /**
     * 结束录音，并返回录音信息
     */
    fun stopRecordingMicrophone(track: AudioTrackInfo? = null): RecordingMicrophoneInfo?

    /**
     * 没有 track 参数，发送录音用这个开启
     */
    fun audioStartRecordAndSend(): Int

    /**
     * 没有 track 参数，发送录音用这个关闭录音
     */
    fun audioStopRecordAndSend(): RecordingMicrophoneInfo?
}
