/*
 * Collects per-stream audio and video track info from room user-data messages and serves it as
 * engine SDK track objects. liveControllerCallback feeds errors and user data in. handleUserData
 * unwraps enter results and room infos recursively until it reaches stream infos. onStreamInfo
 * then stores each stream info under its StreamKey in both maps. Lookups by user id pick the first
 * key that matches both the user and the stream type. An error empties both maps.
 */
package com.vallenix.zebra.live.room

import android.util.Log

import com.vallenix.live.proto.userdata.UserDatasProto
import com.vallenix.zebra.live.engine.AudioTrackInfo
import com.vallenix.zebra.live.engine.ILiveControllerCallback
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter
import com.vallenix.zebra.live.engine.VideoTrackInfo
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.RoomOnMicState
import com.vallenix.zebra.live.engine.conan.StreamInfo
import com.vallenix.zebra.live.engine.conan.StreamKey
import com.vallenix.zebra.live.engine.conan.basic.AdminEnterResult
import com.vallenix.zebra.live.engine.conan.basic.StudentInfo
import com.vallenix.zebra.live.engine.conan.basic.TeacherEnterResult
import com.vallenix.zebra.live.engine.conan.common.PlayingState
import com.vallenix.zebra.live.engine.conan.large.RoomInfo
import com.vallenix.zebra.live.engine.conan.large.StudentEnterResult
import com.vallenix.zebra.live.engine.conan.large.TeacherInfo

class RoomAVTrackInfoBundle : AVTrackInfoProvider {

    // 音频流信息, 要区分流
    private val userIdAudioTrackInfoMap: MutableMap<StreamKey, AudioTrackInfo> by lazy { mutableMapOf() }

    //视频流信息, 要区分流
    private val userIdVideoTrackInfoMap: MutableMap<StreamKey, VideoTrackInfo> by lazy { mutableMapOf() }

    /**
     * Only onError and onUserData are overridden here. Every other controller callback is left to
     * the adapter.
     */
    val liveControllerCallback: ILiveControllerCallback by lazy {
        object : LiveControlCallbackAdapter() {

            override fun onError(errorCode: Int, extra: Int) {
                handleError()
            }

            override fun onUserData(iUserData: IUserData?) {
                handleUserData(iUserData)
            }

        }
    }

    /**
     * Audio lookups always use the DEFAULT stream type. mutableMapOf keeps insertion order, so
     * when several keys match, the earliest inserted key wins.
     */
    private fun getAudioStreamKey(userId: Int) = userIdAudioTrackInfoMap.keys.firstOrNull {
        it.userId == userId && it.streamType == UserDatasProto.StreamKeyProto.StreamType.DEFAULT
    }

    /**
     * The track type is mapped first. For example, type 2 finds the user's SCREEN_CAPTURE key, and
     * an unmapped type such as 5 looks for UNKNOWN.
     */
    private fun getVideoStreamKey(userId: Int, videoTrackType: Int) = userIdVideoTrackInfoMap.keys.firstOrNull {
        it.userId == userId && it.streamType == mapVideoTrackType2StreamType(videoTrackType)
    }

    /**
     * After an error, both maps stay empty until further user data arrives.
     */
    fun handleError() {
        userIdAudioTrackInfoMap.clear()
        userIdVideoTrackInfoMap.clear()
    }

    /**
     * Wrapper messages recurse into their nested parts, and leaf messages pass their stream info
     * to onStreamInfo. Several packages reuse the same class names, so the fully qualified
     * branches pick the variant. The first matching branch wins, and unlisted types are ignored.
     */
    fun handleUserData(iUserData: IUserData?) {
        if (iUserData == null) return
        when (iUserData) {
            is StudentEnterResult -> handleUserData(iUserData.roomInfo)
            is RoomInfo -> {
                // These parts are stored in this order, so if two of them carry the same
                // StreamKey, the playing state's entry overwrites the others.
                handleUserData(iUserData.teacherInfoproto)
                handleUserData(iUserData.roomOnMicState)
                handleUserData(iUserData.playingState)
            }
            is RoomOnMicState -> {
                // A null onMicUser gives null here, which onStreamInfo ignores.
                onStreamInfo(iUserData.onMicUser?.streamInfo)
            }
            is PlayingState -> {
                onStreamInfo(iUserData.streamInfo)
            }
            is TeacherInfo -> {
                onStreamInfo(iUserData.userInfo.streamInfo)
            }
            is com.vallenix.zebra.live.engine.conan.basic.RoomInfo -> {
                handleUserData(iUserData.teacherInfo)
                handleUserData(iUserData.studentInfo)
                handleUserData(iUserData.playingState)
            }
            is com.vallenix.zebra.live.engine.conan.basic.TeacherInfo -> {
                onStreamInfo(iUserData.streamInfo)
            }
            is StudentInfo -> {
                onStreamInfo(iUserData.streamInfo)
            }
            is com.vallenix.zebra.live.engine.conan.basic.StudentEnterResult -> {
                handleUserData(iUserData.roomInfo)
            }
            is TeacherEnterResult -> {
                handleUserData(iUserData.roomInfo)
            }
            is AdminEnterResult -> {
                handleUserData(iUserData.roomInfo)
            }
            is com.vallenix.zebra.live.engine.conan.large.AdminEnterResult -> {
                handleUserData(iUserData.roomInfo)
            }
            is com.vallenix.zebra.live.engine.conan.sell.StudentEnterResult -> {
                // For this variant only the teacher info inside the room info is read.
                handleUserData(iUserData.roomInfo.teacherInfoproto)
            }
            is com.vallenix.zebra.live.engine.conan.sell.TeacherInfo -> {
                onStreamInfo(iUserData.streamInfo)
            }
            is com.vallenix.zebra.live.engine.conan.aioral.StudentEnterResult -> {
                handleUserData(iUserData.roomInfo)
            }
            is com.vallenix.zebra.live.engine.conan.aioral.TeacherEnterResult -> {
                handleUserData(iUserData.roomInfo)
            }
            is com.vallenix.zebra.live.engine.conan.aioral.RoomInfo -> {
                // For this variant only teacher and student info are read; no playing state is
                // handled.
                handleUserData(iUserData.teacherInfo)
                handleUserData(iUserData.studentInfo)
            }
            is com.vallenix.zebra.live.engine.conan.aioral.TeacherInfo -> {
                onStreamInfo(iUserData.streamInfo)
            }
            is com.vallenix.zebra.live.engine.conan.aioral.StudentInfo -> {
                onStreamInfo(iUserData.streamInfo)
            }
            else -> {
            }
        }
    }

    /**
     * 视频轨道类型映射为流类型
     */
    private fun mapVideoTrackType2StreamType(trackType: Int): UserDatasProto.StreamKeyProto.StreamType {
        // Example: track type 1 gives VIDEO_PLAY, and -1 gives UNKNOWN.
        return when (trackType) {
            0 -> UserDatasProto.StreamKeyProto.StreamType.DEFAULT
            1 -> UserDatasProto.StreamKeyProto.StreamType.VIDEO_PLAY
            2 -> UserDatasProto.StreamKeyProto.StreamType.SCREEN_CAPTURE
            else -> UserDatasProto.StreamKeyProto.StreamType.UNKNOWN
        }
    }

    /**
     * Each call replaces both entries for the key with new objects built from this stream info.
     * Earlier values for that key are not merged in.
     */
    private fun onStreamInfo(streamInfo: StreamInfo?) {
        if (streamInfo == null) return
        Log.e("onStreamInfoX", streamInfo.toString())
        userIdAudioTrackInfoMap[streamInfo.streamKey] = AudioTrackInfo().updateWith(streamInfo)
        userIdVideoTrackInfoMap[streamInfo.streamKey] = VideoTrackInfo().updateWith(streamInfo)
    }

    override fun getClonedEngineUserIdVideoMap(): Map<StreamKey, com.vallenix.engine.sdk.api.VideoTrackInfo>? {
        // A new map is built on every call, so callers do not hold the internal map. The result is
        // never null here despite the nullable type.
        return userIdVideoTrackInfoMap.mapValues { it.value.toEngineVideoTrackInfo() }
    }

    override fun getEngineAudioTrackInfo(userId: Int): com.vallenix.engine.sdk.api.AudioTrackInfo {
        // If there is no DEFAULT key or no entry for the user, a fallback is built from 0, 0, the
        // user id and the user id as a Long.
        return userIdAudioTrackInfoMap[getAudioStreamKey(userId)]?.toEngineAudioTrackInfo() ?: com.vallenix.engine.sdk.api.AudioTrackInfo(
            0,
            0,
            userId,
            userId.toLong()
        )
    }

    override fun getEngineVideoTrackInfo(userId: Int, videoTrackType: Int): com.vallenix.engine.sdk.api.VideoTrackInfo? {
        // Returns null when no key matches. The caller's videoTrackType is passed on to the
        // conversion.
        val streamType = getVideoStreamKey(userId, videoTrackType) ?: return null
        return userIdVideoTrackInfoMap[streamType]?.toEngineVideoTrackInfo(videoTrackType)
    }

    override fun removeAudioTrackInfo(userId: Int) {
        // Only the first matching key is removed. If no key matches, nothing happens.
        userIdAudioTrackInfoMap.remove(getAudioStreamKey(userId) ?: return)
    }

    override fun removeVideoTrackInfo(userId: Int, videoTrackType: Int) {
        userIdVideoTrackInfoMap.remove(getVideoStreamKey(userId, videoTrackType) ?: return)
    }
}
