/*
 * Declares the replay player strategy. It starts producers for user data, audio and video
 * RTP/RTCP, and radio data. It counts a producer as required for readiness when its type is user
 * data, audio media, video media or radio.
 */
package com.vallenix.zebra.live.replay.player

import com.vallenix.zebra.live.common.data.episode.ReplayDataType
import com.vallenix.zebra.live.replay.player.stream.ReplayPacketProducer

/**
 * 默认播放器策略
 * 用户数据、音频、视频、收音机数据 都需要播放
 */
open class DefaultReplayPacketPlayerStrategy : IReplayPacketPlayerStrategy {

    /**
     * List order becomes producer order in ReplayPacketStream, which breaks npt ties toward
     * earlier types.
     */
    private val initializedTypes: ArrayList<ReplayDataType> = arrayListOf(
        ReplayDataType.USER_DATA,
        ReplayDataType.AUDIO_RTP,
        ReplayDataType.AUDIO_RTCP,
        ReplayDataType.VIDEO_RTP,
        ReplayDataType.VIDEO_RTCP,
        ReplayDataType.RADIO_DATA
    )

    override fun getInitializedTypes() = initializedTypes

    /**
     * 判断该生产者是否可用
     */
    override fun getPredicateAvailableProducer(): (ReplayPacketProducer) -> Boolean =
        {
            ReplayDataType.isUserDataType(it.replayDataType) ||
                    ReplayDataType.isAudioMediaType(it.replayDataType) ||
                    ReplayDataType.isVideoMediaType(it.replayDataType) ||
                    ReplayDataType.isRadioType(it.replayDataType)
        }
}
