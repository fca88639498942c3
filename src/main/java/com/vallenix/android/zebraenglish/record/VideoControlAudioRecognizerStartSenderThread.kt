/*
 * Sends a start message and then streamed audio over a new WebSocket for
 * VideoControlAudioRecognizer. The socket is stored in recognizer.socketRef and given a
 * VideoControlSocketListener, and the thread blocks on recognizer.sendQueue before sending
 * anything. Audio is polled from recognizer.callback while recognizer.sending is true, and each
 * buffer goes out as an indexed VideoControlUpstreamMessage.
 */
package com.vallenix.android.zebraenglish.record

import com.vallenix.android.zebraenglish.record.websocket.data.BaseUpstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.VideoControlUpstreamMessage
import com.vallenix.android.zebraenglish.record.websocket.data.VideoControlDownstreamMessage
import unnamed.ByteBufferHolder
import unnamed.GsonUtils
import unnamed.Logger
import unnamed.VideoControlSocketListener
import com.vallenix.android.network.websocket.WebSocketClient

internal class VideoControlAudioRecognizerStartSenderThread(
    private val recognizer: VideoControlAudioRecognizer,
    private val message: BaseUpstreamMessage
) : () -> Unit {
    override fun invoke() {
        Logger.tag("VideoControlAudioRec").i(
            "startSenderThread, isConnected: " + recognizer.socketRef.get()?.isConnected())
        val socket = object : WebSocketClient(recognizer.url, false, false) {
            // The server's messages are VideoControlDownstreamMessage JSON.
            override fun parse(bytes: ByteArray): Any? =
                GsonUtils.fromJson2(String(bytes, Charsets.UTF_8), VideoControlDownstreamMessage::class.java)
        }
        recognizer.socketRef.set(socket)
        socket.listener = VideoControlSocketListener(socket, recognizer)
        socket.connect()
        socket.autoReconnect=false
        // take blocks this thread until an element is put into sendQueue, so the start message
        // waits for that; the element taken is discarded.
        recognizer.sendQueue.take()
        Logger.tag("VideoControlAudioRec").i("socket connect")
        recognizer.lastTimestamp = recognizer.recognizerListener.timeMillis
        recognizer.sendMessage(message)
        var packetIndex = 0
        while (recognizer.sending.get()) {
            val holder: ByteBufferHolder? = recognizer.callback?.data
            val data = holder?.data
            if (holder == null || data == null) {
                if (!recognizer.sending.get()) {
                    break
                }
                try {
                    Thread.sleep(20)
                } catch (e: InterruptedException) {
                    Logger.tag("VideoControlAudioRec").error(e, "thread is interrupted")
                }
                // With no data the thread sleeps 20 ms and polls again. An interrupt is only
                // logged, so the loop keeps running until sending is false.
                continue
            }
            val videoControlUpstreamMessage = VideoControlUpstreamMessage()
            // Each packet carries the lastTimestamp set at the previous send, and lastTimestamp is
            // refreshed afterwards. The first audio packet gets index 0, since the start message
            // has no index.
            videoControlUpstreamMessage.setPacketData(data, holder.length, recognizer.lastTimestamp)
            videoControlUpstreamMessage.setPacketIndex(packetIndex)
            recognizer.lastTimestamp = recognizer.recognizerListener.timeMillis
            recognizer.sendMessage(videoControlUpstreamMessage)
            packetIndex++
        }
    }
}
