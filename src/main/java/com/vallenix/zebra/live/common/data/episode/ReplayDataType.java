/*
 * Names the kinds of replay data chunk, each with a local key and a URL key. fromLocalKey looks a
 * constant up by its local key, and the static predicates sort the constants into audio, video,
 * slim video, RTP, radio and user-data groups. isMediaType is the union of the audio, video and
 * slim video groups, so RADIO_DATA and USER_DATA are not media.
 */
package com.vallenix.zebra.live.common.data.episode;

public enum ReplayDataType {
    VIDEO_RTP("replay_video_rtp_chunk", "video-rtp-chunks"),
    VIDEO_RTCP("replay_video_rtcp_chunk", "video-rtcp-chunks"),
    AUDIO_RTP("replay_audio_rtp_chunk", "audio-rtp-chunks"),
    AUDIO_RTCP("replay_audio_rtcp_chunk", "audio-rtcp-chunks"),
    VIDEO_SLIM_RTP("replay_video_slim_rtp_chunk", "video-slim-rtp-chunks"),
    VIDEO_SLIM_RTCP("replay_video_slim_rtcp_chunk", "video-slim-rtcp-chunks"),
    RADIO_DATA("replay_radio_chunk", "radio-data-chunks"),
    USER_DATA("replay_cmd_chunk", "user-data-chunks");
    
    /**
     * localKey has no getter and is read only by fromLocalKey; urlKey is exposed through
     * getUrlKey.
     */
    private String localKey;
    private String urlKey;

    ReplayDataType(String localKey, String urlKey) {
        this.localKey = localKey;
        this.urlKey = urlKey;
    }

    /**
     * Returns null rather than a default when no key matches, so callers must check for it; a null
     * argument also gives null, because equals(null) is false. For example,
     * "replay_audio_rtcp_chunk" gives AUDIO_RTCP.
     */
    public static ReplayDataType fromLocalKey(String localKey) {
        for (ReplayDataType replayDataType : values()) {
            if (replayDataType.localKey.equals(localKey)) {
                return replayDataType;
            }
        }
        return null;
    }

    public static boolean isAudioMediaType(ReplayDataType replayDataType) {
        if (replayDataType == AUDIO_RTP || replayDataType == AUDIO_RTCP) {
            return true;
        }
        return false;
    }

    public static boolean isMediaType(ReplayDataType replayDataType) {
        return isAudioMediaType(replayDataType) || isVideoMediaType(replayDataType) || isSlimVideoMediaType(replayDataType);
    }

    public static boolean isRadioType(ReplayDataType replayDataType) {
        if (replayDataType == RADIO_DATA) {
            return true;
        }
        return false;
    }

    /**
     * Only the RTP member of each media group counts; the RTCP constants are media but not RTP.
     * Every predicate returns false for null.
     */
    public static boolean isRtpMediaType(ReplayDataType replayDataType) {
        if (replayDataType == AUDIO_RTP || replayDataType == VIDEO_RTP || replayDataType == VIDEO_SLIM_RTP) {
            return true;
        }
        return false;
    }

    public static boolean isSlimVideoMediaType(ReplayDataType replayDataType) {
        if (replayDataType == VIDEO_SLIM_RTP || replayDataType == VIDEO_SLIM_RTCP) {
            return true;
        }
        return false;
    }

    public static boolean isUserDataType(ReplayDataType replayDataType) {
        if (replayDataType == USER_DATA) {
            return true;
        }
        return false;
    }

    public static boolean isVideoMediaType(ReplayDataType replayDataType) {
        if (replayDataType == VIDEO_RTP || replayDataType == VIDEO_RTCP) {
            return true;
        }
        return false;
    }

    public String getUrlKey() {
        return this.urlKey;
    }
}
