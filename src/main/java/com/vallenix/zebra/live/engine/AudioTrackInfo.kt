/*
 * Mutable audio track record whose user and SSRC are refreshed in place from a StreamInfo and
 * converted into the engine SDK's AudioTrackInfo.
 */
package com.vallenix.zebra.live.engine

import com.vallenix.zebra.live.common.data.BaseData
import com.vallenix.zebra.live.engine.conan.StreamInfo
import com.vallenix.engine.sdk.api.AudioTrackInfo as EngineAudioTrackInfo

data class AudioTrackInfo @JvmOverloads constructor(
    var type: Int = 0,
    var groupId: Int = 0,
    var userId: Int = 0,
    var ssrc: Long = 0L
): BaseData() {
    fun toEngineAudioTrackInfo() = EngineAudioTrackInfo(type, groupId, userId, ssrc)

    /**
     * Returns this same instance so calls can chain, and a null streamInfo leaves every field
     * unchanged.
     */
    fun updateWith(streamInfo: StreamInfo?): AudioTrackInfo {
        return if (streamInfo == null) {
            this
        } else {
            userId = streamInfo.streamKey.userId
            ssrc = streamInfo.ssrc
            this
        }
    }
}
