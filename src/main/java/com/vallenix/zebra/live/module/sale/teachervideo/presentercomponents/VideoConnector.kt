/*
 * Attaches a teacher's video stream of a given type to a renderer through the engine controller,
 * and detaches it again.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents

import com.vallenix.zebra.live.engine.ILiveEngineCtrl
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.room.RoomBundle
import org.webrtc.TextureViewRenderer

/***
 * 连接视频流controller
 */
open class VideoConnector(open val engineCtrl: ILiveEngineCtrl,
                          open val roomBundle: RoomBundle,
                          open val textureViewRenderer: TextureViewRenderer,
                          open val type:Int = 0) {
    private val videoCLogger = LiveClogFactory.createBaseLog("VideoConnector")

    open fun connect(){
        videoCLogger.w("try to connect")
        // Each connect closes the same teacherId and type before opening, so calling it again
        // reopens the stream.
        disconnect()
        engineCtrl.openVideo(roomBundle.teacherId, type,textureViewRenderer)
    }

    open fun disconnect() {
        engineCtrl.closeVideo(roomBundle.teacherId, type)
    }
}
