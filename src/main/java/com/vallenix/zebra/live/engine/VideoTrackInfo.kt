/*
 * Mutable video track record holding type, group, user and the main, FEC and NACK SSRCs. It is
 * refreshed in place from a StreamInfo and converted into the engine SDK's VideoTrackInfo.
 */
package com.vallenix.zebra.live.engine

import com.vallenix.zebra.live.common.data.BaseData
import com.vallenix.zebra.live.engine.conan.StreamInfo
import com.vallenix.engine.sdk.api.VideoTrackInfo as EngineVideoTrackInfo

data class VideoTrackInfo @JvmOverloads constructor(
    var type: Int = 0,
    var groupId: Int = 0,
    var userId: Int = 0,
    var ssrc: Long = 0L,
    var fecSsrc: Long = 0L,
    var nackSsrc: Long = 0L
): BaseData() {
    /**
     * A non-null actualType replaces the stored type only in the engine copy, and this object's
     * type stays unchanged.
     */
    fun toEngineVideoTrackInfo(actualType: Int? = null) = EngineVideoTrackInfo(
        actualType ?: type,
        groupId,
        userId,
        ssrc,
        fecSsrc,
        nackSsrc
    )

    fun updateWith(streamInfo: StreamInfo?): VideoTrackInfo {
        return if (streamInfo == null) {
            this
        } else {
            userId = streamInfo.streamKey.userId
            ssrc = streamInfo.ssrc
            fecSsrc = streamInfo.fecSsrc
            nackSsrc = streamInfo.nackSsrc
            this
        }
    }
}
