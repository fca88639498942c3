/*
 * String constants for broadcast-style identifiers; the live and replay class-end values differ
 * only in their live or replay segment.
 */
package com.vallenix.zebra.live.common.constant;

public class BroadcastConst {

    // 下课
    public static final String LIVE_CLASS_END = "com.vallenix.zebra.live.live_class_end";

    public static final String REPLAY_CLASS_END = "com.vallenix.zebra.replay.live_class_end";

    /**
     * Unlike the other three values, this one has no dotted package prefix.
     */
    public static final String LIVE_PARAM_ROOM_ID = "live_param_room_id";

    public static final String AUDIO_RECORD_FAILED = "com.vallenix.zebra.live.audio_record_failed";
}
