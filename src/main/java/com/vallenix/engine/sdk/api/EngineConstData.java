/*
 * Gathers the integer codes that the engine API uses for connections, networks, players,
 * downloads, disconnects, users, tracks, devices, logging, gestures and audio data. Each group is
 * tied to an Android @IntDef annotation with SOURCE retention. Lint can then check that an int
 * marked, for example, @VideoTrackType holds one of the listed values. The annotations are dropped
 * at compile time, so nothing is checked at run time. Some annotations refer to constants declared
 * further down the class.
 */
package com.vallenix.engine.sdk.api;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds no state. Codes are unique only within their group: 0 is SHARED_CONNECTION_CONNECTING,
 * NETWORK_TYPE_UNKNOWN and DOWNLOAD_ERROR_NONE alike, so only the annotation on a value tells
 * which group applies.
 */
public class EngineConstData {
    // 共享连接状态
    public final static int SHARED_CONNECTION_CONNECTING = 0;
    /**
     * The four connection states take 0 to 3 with no gaps, and SharedConnectionState lists all
     * four.
     */
    public final static int SHARED_CONNECTION_CONNECTED = 1;
    public final static int SHARED_CONNECTION_RECONNECTING = 2;
    public final static int SHARED_CONNECTION_DISCONNECTED = 3;

    // 网络参数定义
    public static final int NETWORK_TYPE_UNKNOWN = 0;
    /**
     * Network types take 0 to 5. UNKNOWN is 0, so an int field left at Java's default reads as
     * unknown.
     */
    public static final int NETWORK_TYPE_WIFI = 1;
    public static final int NETWORK_TYPE_2G = 2;
    public static final int NETWORK_TYPE_3G = 3;
    public static final int NETWORK_TYPE_4G = 4;
    public static final int NETWORK_TYPE_ETHERNET = 5;

    // Player类型
    public final static int PLAYER_TYPE_SOUND    = 0;    // 纯声音文件播放
    /**
     * The two player types reuse 0 and 1. The PLAYER_INFO codes that follow form a separate group
     * starting at 701.
     */
    public final static int PLAYER_TYPE_VIDEO    = 1;    // 视频播放(声音视频)
    public final static int PLAYER_INFO_BUFFERING_START = 701;
    public final static int PLAYER_INFO_BUFFERING_END = 702;
    public final static int PLAYER_INFO_DISK_INSUFFICIENT_WARNING = 1001;

    // 下载错误码
    // 失败
    public static final int DOWNLOAD_ERROR_NONE = 0;
    /**
     * Download results are 0 for none and 1 for user cancel, then 101 to 106, then 201 to 203.
     * DownloadErrorCode admits all eleven.
     */
    public static final int DOWNLOAD_ERROR_USER_CANCELED = 1;
    public static final int DOWNLOAD_ERROR_CONNECT_ERROR = 101;
    public static final int DOWNLOAD_ERROR_NETWORK_UNAVAILABLE = 102;
    public static final int DOWNLOAD_ERROR_DISK_INSUFFICIENT = 103;
    public static final int DOWNLOAD_ERROR_FILE_ERROR = 104;
    public static final int DOWNLOAD_ERROR_READ_STREAM_ERROR = 105;
    public static final int DOWNLOAD_ERROR_UNKOWN_ERROR = 106; // 未知错误
    public static final int DOWNLOAD_ERROR_GET_META_ERROR = 201;
    public static final int DOWNLOAD_ERROR_TASK_INCOMPLETE = 202;
    public static final int DOWNLOAD_ERROR_PROJECT_EXCEPTION = 203;  // 中间环节异常

    // 断开连接错误码
    public final static int DISCONNECT_CODE_ACTIVE_DISCONNECT = 200;
    /**
     * Disconnect codes are sparse: 200, 400 to 403, 407, 409 and 500. 409 is declared before 407,
     * so the values, not the order, identify each reason.
     */
    public final static int DISCONNECT_CODE_NETWORK_ERROR = 400;
    public final static int DISCONNECT_CODE_UNAUTHORIZED = 401;
    public final static int DISCONNECT_CODE_OVERTIME = 402;
    public final static int DISCONNECT_CODE_PASSIVE_DISCONNECT = 403;
    public final static int DISCONNECT_CODE_KICK = 409;
    public final static int DISCONNECT_CODE_RECEIVE_ERROR = 407;
    public final static int DISCONNECT_CODE_INTERNAL_ERROR = 500;

    // 用户类型
    public final static int USER_TYPE_UNKNOWN = 0;
    /**
     * User types run 0 to 8 with UNKNOWN at 0, and UserType lists all nine.
     */
    public final static int USER_TYPE_TEACHER = 1;
    public final static int USER_TYPE_STUDENT = 2;
    public final static int USER_TYPE_ADMIN = 3;
    public final static int USER_TYPE_ASSISTANT = 4;
    public final static int USER_TYPE_LDAP = 5;
    public final static int USER_TYPE_MENTOR = 6;
    public final static int USER_TYPE_TEACHER_TOOL = 7;
    public final static int USER_TYPE_USER_TOOL = 8;

    // 音频轨道分类
    public static final int AUDIO_TRACK_TYPE_DEFAULT = 0;
    /**
     * Audio track types take 0 to 5, with DEFAULT at 0.
     */
    public static final int AUDIO_TRACK_TYPE_GROUP = 1;
    public static final int AUDIO_TRACK_TYPE_COMMUNICATION = 2;
    public static final int AUDIO_TRACK_TYPE_MENTOR_QA = 3;
    public static final int AUDIO_TRACK_TYPE_MULTI_VOICE = 4;
    public static final int AUDIO_TRACK_TYPE_REPEATRECORD = 5; // 跟读声音

    /**
     * Video track types run from -1 to 14 with no gaps. UNKNOWN is -1, so a field left at Java's
     * default 0 reads as CAMERA, not as unknown.
     */
    public static final int VIDEO_TRACK_TYPE_UNKNOWN = -1;
    public static final int VIDEO_TRACK_TYPE_CAMERA = 0;
    public static final int VIDEO_TRACK_TYPE_PLAYER = 1;
    public static final int VIDEO_TRACK_TYPE_SCREEN = 2;
    public static final int VIDEO_TRACK_TYPE_MULTI_CLIENT = 3;
    public static final int VIDEO_TRACK_TYPE_CAMERA_HD = 4;
    public static final int VIDEO_TRACK_TYPE_GROUP = 5;
    public static final int VIDEO_TRACK_TYPE_MULTI_CLIENT_HD = 6;
    public static final int VIDEO_TRACK_TYPE_COMMUNICATION = 7;
    public static final int VIDEO_TRACK_TYPE_MULTI_CLIENT_SCREEN = 8;
    public static final int VIDEO_TRACK_TYPE_SUPERVISING = 9; // 监管画面
    public static final int VIDEO_TRACK_TYPE_PREVIEW = 10; // 互动课课件画面
    public static final int VIDEO_TRACK_TYPE_MENTOR_QA = 11; // 问答
    public static final int VIDEO_TRACK_TYPE_ON_MIC_GROUP = 12; // 作答
    public static final int VIDEO_TRACK_TYPE_LOCAL_ROOM = 13; // 本地上课
    public static final int VIDEO_TRACK_TYPE_COMMUNICATION_HD = 14; // 高清小班课、大班课

    @IntDef({VIDEO_TRACK_TYPE_UNKNOWN, VIDEO_TRACK_TYPE_CAMERA, VIDEO_TRACK_TYPE_PLAYER, VIDEO_TRACK_TYPE_SCREEN, VIDEO_TRACK_TYPE_MULTI_CLIENT,
            VIDEO_TRACK_TYPE_CAMERA_HD, VIDEO_TRACK_TYPE_GROUP, VIDEO_TRACK_TYPE_MULTI_CLIENT_HD, VIDEO_TRACK_TYPE_COMMUNICATION, VIDEO_TRACK_TYPE_MULTI_CLIENT_SCREEN, VIDEO_TRACK_TYPE_SUPERVISING,
            VIDEO_TRACK_TYPE_PREVIEW, VIDEO_TRACK_TYPE_MENTOR_QA, VIDEO_TRACK_TYPE_ON_MIC_GROUP, VIDEO_TRACK_TYPE_LOCAL_ROOM, VIDEO_TRACK_TYPE_COMMUNICATION_HD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoTrackType {}

    /**
     * Covers all six audio track types, 0 through 5.
     */
    @IntDef({AUDIO_TRACK_TYPE_DEFAULT, AUDIO_TRACK_TYPE_GROUP, AUDIO_TRACK_TYPE_COMMUNICATION, AUDIO_TRACK_TYPE_MENTOR_QA, AUDIO_TRACK_TYPE_MULTI_VOICE, AUDIO_TRACK_TYPE_REPEATRECORD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioTrackType {}

    /**
     * Refers to the ENGINE_TYPE constants declared near the end of the class, with values -1 to 5.
     */
    @IntDef({ENGINE_TYPE_NONE, ENGINE_TYPE_LIVE, ENGINE_TYPE_REPLAY, ENGINE_TYPE_LOCAL, ENGINE_TYPE_TV, ENGINE_TYPE_STREAMING, ENGINE_TYPE_LIVE_REPLAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EngineType {}

    // 底层主动断开链接原因
    @IntDef({
        // Membership, not order, is what @IntDef checks, so listing 409 before 407 has no effect.
        DISCONNECT_CODE_ACTIVE_DISCONNECT,
        DISCONNECT_CODE_NETWORK_ERROR,
        DISCONNECT_CODE_UNAUTHORIZED,
        DISCONNECT_CODE_OVERTIME,
        DISCONNECT_CODE_PASSIVE_DISCONNECT,
        DISCONNECT_CODE_KICK,
        DISCONNECT_CODE_RECEIVE_ERROR,
        DISCONNECT_CODE_INTERNAL_ERROR,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DisconnectCode {}

    /**
     * Uses the LOG_LEVEL values 1 to 4 from the end of the class, not ENGINE_LOG_LEVEL, which
     * starts at 0. Mixing them shifts a level by one: LOG_LEVEL_ERROR is 1, the same value as
     * ENGINE_LOG_LEVEL_WARNING.
     */
    @IntDef({LOG_LEVEL_ERROR, LOG_LEVEL_WARNING, LOG_LEVEL_INFO, LOG_LEVEL_DEBUG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {}

    /**
     * All four connection states, 0 to 3.
     */
    @IntDef({SHARED_CONNECTION_CONNECTING, SHARED_CONNECTION_CONNECTED, SHARED_CONNECTION_RECONNECTING, SHARED_CONNECTION_DISCONNECTED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SharedConnectionState {}

    // 网络类型说明：无线网络/(2G/3G/4G/以太网)/未知
    @IntDef({
            NETWORK_TYPE_UNKNOWN,
            NETWORK_TYPE_WIFI,
            NETWORK_TYPE_2G,
            NETWORK_TYPE_3G,
            NETWORK_TYPE_4G,
            NETWORK_TYPE_ETHERNET
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface NetWorkType {}

    /**
     * Listed left to right, but the values are not in that order. L3 is 5 and R3 is 6, so a higher
     * value does not mean a position further right.
     */
    @IntDef({SPATIAL_AUDIO_POSITION_L2, SPATIAL_AUDIO_POSITION_L1,  SPATIAL_AUDIO_POSITION_CENTER,
            SPATIAL_AUDIO_POSITION_R1, SPATIAL_AUDIO_POSITION_R2, SPATIAL_AUDIO_POSITION_L3,  SPATIAL_AUDIO_POSITION_R3})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SpatialAudioPos {}

    // 下载结果
    @IntDef({DOWNLOAD_ERROR_NONE, DOWNLOAD_ERROR_USER_CANCELED, DOWNLOAD_ERROR_CONNECT_ERROR, DOWNLOAD_ERROR_NETWORK_UNAVAILABLE, DOWNLOAD_ERROR_DISK_INSUFFICIENT,
            DOWNLOAD_ERROR_FILE_ERROR, DOWNLOAD_ERROR_READ_STREAM_ERROR, DOWNLOAD_ERROR_UNKOWN_ERROR, DOWNLOAD_ERROR_GET_META_ERROR, DOWNLOAD_ERROR_TASK_INCOMPLETE, DOWNLOAD_ERROR_PROJECT_EXCEPTION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadErrorCode {}

    /**
     * Refers to the record error levels 0 to 3 declared further down.
     */
    @IntDef({RECORD_ERROR_LEVEL_NEED_PAUSE, RECORD_ERROR_LEVEL_NEED_STOP, RECORD_ERROR_LEVEL_NEED_RESTART_APP, RECORD_ERROR_LEVEL_NEED_RESTART_DEVICE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RecordErrorLevel {}

    /**
     * The values 701, 702 and 1001 are sparse, so a range check cannot stand in for this list.
     */
    @IntDef({PLAYER_INFO_BUFFERING_START, PLAYER_INFO_BUFFERING_END, PLAYER_INFO_DISK_INSUFFICIENT_WARNING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerInfo {}

    @IntDef({USER_TYPE_UNKNOWN, USER_TYPE_TEACHER, USER_TYPE_STUDENT, USER_TYPE_ADMIN, USER_TYPE_ASSISTANT,
            USER_TYPE_LDAP, USER_TYPE_MENTOR, USER_TYPE_TEACHER_TOOL, USER_TYPE_USER_TOOL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserType {}

    /**
     * Values 0 to 4 run from L2 through CENTER to R2. The outer L3 and R3 take 5 and 6 instead of
     * extending the ends.
     */
    public static final int SPATIAL_AUDIO_POSITION_L2 = 0;
    public static final int SPATIAL_AUDIO_POSITION_L1 = 1;
    public static final int SPATIAL_AUDIO_POSITION_CENTER = 2;
    public static final int SPATIAL_AUDIO_POSITION_R1 = 3;
    public static final int SPATIAL_AUDIO_POSITION_R2 = 4;
    public static final int SPATIAL_AUDIO_POSITION_L3 = 5;
    public static final int SPATIAL_AUDIO_POSITION_R3 = 6;

    /**
     * Screen capture has a single error code, 0.
     */
    public static final int SCREEN_CAPTURE_ERROR_SOURCE_UNAVAILABLE = 0;
    @IntDef({SCREEN_CAPTURE_ERROR_SOURCE_UNAVAILABLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScreenCaptureErrorType {}

    /**
     * Collect data errors take 0 and 1, and the annotation below admits both.
     */
    public static final int COLLECT_DATA_ERROR_FRAME_UNSUITABLE = 0; //数据帧不合适
    public static final int COLLECT_DATA_ERROR_ENCODER_UNAVIABLE = 1; //编码器暂时不可用
    @IntDef({COLLECT_DATA_ERROR_FRAME_UNSUITABLE, COLLECT_DATA_ERROR_ENCODER_UNAVIABLE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CollectLiveDataErrorType {}

    /**
     * Latency modes take 0 to 2, with DEFAULT at 0.
     */
    public static final int AUDIO_DEVICE_LATENCY_MODE_DEFAULT = 0;
    public static final int AUDIO_DEVICE_LATENCY_MODE_LOWLATENCY = 1;
    public static final int AUDIO_DEVICE_LATENCY_MODE_OUTPUT_LOWLATENCY = 2;
    @IntDef({AUDIO_DEVICE_LATENCY_MODE_DEFAULT, AUDIO_DEVICE_LATENCY_MODE_LOWLATENCY, AUDIO_DEVICE_LATENCY_MODE_OUTPUT_LOWLATENCY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioDeviceLatencyMode {}

    /**
     * Playout, recording and loopback are single bits 1, 2 and 4, and DEVICE_TYPE_AUDIO is their
     * OR, 1|2|4 = 7. CAMERA is the next bit, 8.
     */
    public static final int DEVICE_TYPE_AUDIO_PLAYOUT = 1;
    public static final int DEVICE_TYPE_AUDIO_RECORDING = 2;
    public static final int DEVICE_TYPE_AUDIO_LOOPBACK = 4;
    public static final int DEVICE_TYPE_AUDIO = 7;
    public static final int DEVICE_TYPE_CAMERA = 8;
    /**
     * Admits only the five listed values. A combined mask other than 7, for example playout with
     * camera, 1|8 = 9, falls outside DeviceType.
     */
    @IntDef({DEVICE_TYPE_AUDIO_PLAYOUT, DEVICE_TYPE_AUDIO_RECORDING, DEVICE_TYPE_AUDIO_LOOPBACK, DEVICE_TYPE_AUDIO, DEVICE_TYPE_CAMERA})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceType {}

    /**
     * The only device event code is 102.
     */
    public final static int DEVICE_EVENT_CODE_DEVICE_CHANGED = 102;  // 设备变化
    @IntDef({DEVICE_EVENT_CODE_DEVICE_CHANGED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceEventCode {}

    /**
     * Device errors are all negative: -1 for unknown, -1100 for access, and the rest between -3004
     * and -3019.
     */
    public static final int DEVICE_ERROR_UNKNOWN = -1; // Unknown device error
    public static final int DEVICE_ERROR_ACCESS_DENIED = -1100;   // Device has no permission to capture

    /**
     * -3012 lies between the audio mode code -3004 and the init codes, so these codes are not
     * grouped by value range.
     */
    public static final int DEVICE_ERROR_START_EXCEPTION = -3012; // ExceptionDuringRecording

    // ************************** audio device error code *****************************
    public static final int DEVICE_ERROR_MODE_IN_COMMUNICATION_OCCUPIED = -3004;
    // InitRecordingStatus
    public static final int DEVICE_ERROR_INIT_ALREADY_INITIALIZED           = -3014;
    /**
     * Init recording errors run -3014 to -3019. The start mismatch code -3013 sits just above
     * them.
     */
    public static final int DEVICE_ERROR_INIT_BUFFER_SIZE_INVALID           = -3015;
    public static final int DEVICE_ERROR_INIT_CTOR_ILLEGAL_ARGUMENT         = -3016;
    public static final int DEVICE_ERROR_INIT_STATE_NOT_INITIALIZED         = -3017;
    public static final int DEVICE_ERROR_INIT_LOOPBACK_PERMISSION_MISSING   = -3018;
    public static final int DEVICE_ERROR_INIT_LOOPBACK_UNSUPPORTED_SDK      = -3019;

    // StartRecordingStatus
    public static final int DEVICE_ERROR_START_STATE_MISMATCH               = -3013;

    /**
     * Covers all eleven device error codes.
     */
    @IntDef({DEVICE_ERROR_UNKNOWN, DEVICE_ERROR_ACCESS_DENIED,
        DEVICE_ERROR_START_EXCEPTION, DEVICE_ERROR_MODE_IN_COMMUNICATION_OCCUPIED,

        DEVICE_ERROR_INIT_ALREADY_INITIALIZED, DEVICE_ERROR_INIT_BUFFER_SIZE_INVALID,
        DEVICE_ERROR_INIT_CTOR_ILLEGAL_ARGUMENT, DEVICE_ERROR_INIT_STATE_NOT_INITIALIZED,
        DEVICE_ERROR_INIT_LOOPBACK_PERMISSION_MISSING, DEVICE_ERROR_INIT_LOOPBACK_UNSUPPORTED_SDK,

        DEVICE_ERROR_START_STATE_MISMATCH
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceErrorCode {}

    // 引擎日志级别
    public final static int ENGINE_LOG_LEVEL_ERROR = 0;
    /**
     * Engine log levels rise with verbosity from ERROR at 0 to INFO at 2, and this group has no
     * debug level.
     */
    public final static int ENGINE_LOG_LEVEL_WARNING = 1;
    public final static int ENGINE_LOG_LEVEL_INFO = 2;
    @IntDef({ENGINE_LOG_LEVEL_ERROR, ENGINE_LOG_LEVEL_WARNING, ENGINE_LOG_LEVEL_INFO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EngineLogLevel {}

    // 专注度状态定义
    public final static int CONCENTRATION_STATE_INVALID = 0;
    /**
     * INVALID is 0, so an int field left at its default reads as invalid.
     */
    public final static int CONCENTRATION_STATE_ATTENTIVE = 1;
    public final static int CONCENTRATION_STATE_INATTENTIVE = 2;
    @IntDef({CONCENTRATION_STATE_INVALID, CONCENTRATION_STATE_ATTENTIVE, CONCENTRATION_STATE_INATTENTIVE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConcentrationState {}

    // 手势定义
    public static final int HAND_ACTION_NONE = 0;
    /**
     * Hand actions take 0 to 13 with NONE at 0.
     */
    public static final int HAND_ACTION_HEART_A = 1;
    public static final int HAND_ACTION_HEART_B = 2;
    public static final int HAND_ACTION_HEART_C = 3;
    public static final int HAND_ACTION_HEART_D = 4;
    public static final int HAND_ACTION_THUMB_UP = 5;
    public static final int HAND_ACTION_FIST = 6;
    public static final int HAND_ACTION_NUM_ONE = 7;
    public static final int HAND_ACTION_NUM_TWO = 8;
    public static final int HAND_ACTION_NUM_THREE = 9;
    public static final int HAND_ACTION_NUM_FOUR = 10;
    public static final int HAND_ACTION_OK = 11;
    public static final int HAND_ACTION_SWEAR = 12;
    public static final int HADN_ACTION_DOUBLE_FINGER_UP = 13;
    /**
     * Lists all fourteen hand actions, 0 through 13.
     */
    @IntDef({HAND_ACTION_NONE, HAND_ACTION_HEART_A, HAND_ACTION_HEART_B, HAND_ACTION_HEART_C, HAND_ACTION_HEART_D,
            HAND_ACTION_THUMB_UP, HAND_ACTION_FIST, HAND_ACTION_NUM_ONE, HAND_ACTION_NUM_TWO, HAND_ACTION_NUM_THREE,
            HAND_ACTION_NUM_FOUR, HAND_ACTION_OK, HAND_ACTION_SWEAR, HADN_ACTION_DOUBLE_FINGER_UP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface HandAction {}

    /**
     * Audio data exception values are 0, 1 and 3. No constant has 2, so a received 2 matches none
     * of them.
     */
    public final static int AUDIO_DATA_EXCEPTION_NO_DATA = 0; // 无数据
    public final static int AUDIO_DATA_EXCEPTION_AUDIO_CLOCK = 1;
    public final static int AUDIO_DATA_EXCEPTION_LOW_LEVEL = 3;   // 音频电平值太低
    /**
     * Admits only 0, 1 and 3.
     */
    @IntDef({AUDIO_DATA_EXCEPTION_NO_DATA, AUDIO_DATA_EXCEPTION_AUDIO_CLOCK, AUDIO_DATA_EXCEPTION_LOW_LEVEL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AudioDataExceptionType {}

    /**
     * NONE is -1, so 0 already means LIVE, and an int field left at its default reads as LIVE.
     */
    public static final int ENGINE_TYPE_NONE      = -1;
    public static final int ENGINE_TYPE_LIVE      = 0;
    public static final int ENGINE_TYPE_REPLAY    = 1;
    public static final int ENGINE_TYPE_LOCAL     = 2;
    public static final int ENGINE_TYPE_TV        = 3;
    public static final int ENGINE_TYPE_STREAMING = 4;
    public static final int ENGINE_TYPE_LIVE_REPLAY = 5;

    /**
     * Record error levels run 0 to 3.
     */
    public static final int RECORD_ERROR_LEVEL_NEED_PAUSE = 0;
    public static final int RECORD_ERROR_LEVEL_NEED_STOP = 1;
    public static final int RECORD_ERROR_LEVEL_NEED_RESTART_APP = 2;
    public static final int RECORD_ERROR_LEVEL_NEED_RESTART_DEVICE = 3;

    /**
     * LOG_LEVEL starts at 1 and adds DEBUG at 4, so each level is one above the ENGINE_LOG_LEVEL
     * of the same name.
     */
    public static final int LOG_LEVEL_ERROR = 1;
    public static final int LOG_LEVEL_WARNING = 2;
    public static final int LOG_LEVEL_INFO = 3;
    public static final int LOG_LEVEL_DEBUG = 4;
}
