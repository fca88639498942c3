/*
 * Opens a sale episode's video as a looping stream that starts at a given offset, in place of the
 * base connector's per-teacher open. connect does not call the base version, so it neither logs
 * nor closes first, and disconnect has an empty body.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents

import com.vallenix.engine.sdk.api.TvPlayerConfig
import com.vallenix.zebra.live.common.data.course.SaleEpisode
import com.vallenix.zebra.live.engine.ILiveEngineCtrl
import com.vallenix.zebra.live.room.RoomBundle
import com.vallenix.zebra.live.room.RoomExtra
import org.webrtc.TextureViewRenderer

class TvVideoConnector(override val engineCtrl: ILiveEngineCtrl,
                       override val roomBundle: RoomBundle,
                       override val textureViewRenderer: TextureViewRenderer,
                       private val roomExtra: RoomExtra,
                       override  val type:Int = 0) :
    VideoConnector(engineCtrl, roomBundle, textureViewRenderer, type) {

    companion object {
        /**
         * 20 * 1024 * 1024 = 20,971,520 bytes, passed to setMaxBytes.
         */
        const val MAX_BYTES = (20*1024*1024).toLong()
        const val TOLERANCE = 2000
    }
    override fun connect() {
        // The episode must be a SaleEpisode or the cast throws; a missing extensionObj or
        // transJobId gives id 0.
        val ids: IntArray = intArrayOf((roomBundle.episode as SaleEpisode).extensionObj?.transJobId?.toInt() ?: 0)
        // With startTime 0 or below, nothing is opened.
        if (roomExtra.startTime > 0) {
            val config: TvPlayerConfig = TvPlayerConfig.Builder()
                .setLoop(true)
                .setMaxBytes(MAX_BYTES)
                .setStartTimeMs(roomExtra.startTime)
                .setToleranceMs(TOLERANCE)
                .build()
            engineCtrl
                .openVideo(ids, config, textureViewRenderer)
        }
    }

    override fun disconnect() {
    }
}
