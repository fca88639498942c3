/*
 * Integer constants for the common mic mode (0), the audio (1) and video (2) media types, and the
 * two reasons a user leaves the mic.
 */
package com.vallenix.zebra.live.engine.conan;

public class MicType {


    public static final int MODE_COMMON = 0;

    /**
     * 1 纯音频
     * 2 视频
     */
    public static final int AUDIO_TYPE = 1;
    public static final int VIDEO_TYPE = 2;

    /**
     * 1 学生主动下麦
     * 2 老师下麦
     */
    public static final int REASON_USER_STOP = 1;
    public static final int REASON_TEACHER_BAN = 2;

}
