/*
 * Groups string keys and numeric codes for statistics events by area: recording, camera and
 * rendering, vision algorithms, and transcoding. Each nested class holds only compile-time
 * constants, so callers read them as StatisticsLogKeySet.RecordInfoKeys.X without creating any
 * instance. The string constants name events or parameters. The int and long constants are the
 * codes listed for a sibling key in the same class.
 */
package com.vallenix.engine.common.util;

public class StatisticsLogKeySet {
    //TODO 注意：可能需要备份统计相关keyId、参数，避免无意修改造成数据不一致
    public class RecordInfoKeys {
        //产品模式
        public static final String STAT_KEY_RECORD_MODE = "recordMode";
        /**
         * Codes stored under recordMode; they must stay distinct, since a reader tells the modes
         * apart by number alone.
         */
        public static final int STAT_KEY_SOLO_MODE = 0; //个人练习模式
        public static final int STAT_KEY_CHORUS_MODE = 1; //连麦模式
        public static final int STAT_KEY_SOLO_AUDIO_MODE = 2; //纯录音模式

        /**
         * Several keys pair a start name with an _end name, e.g. rec_pause and rec_pause_end, so
         * renaming one side alone breaks the pair in collected data.
         */
        public static final String STAT_KEY_RECORD_START_TRIGGER = "rec_start";

        public static final String STAT_KEY_START_PREVIEW_TRIGGER = "rec_start_preview";
        public static final String STAT_KEY_RECORD_START_FINISH = "rec_start_end";
        public static final String STAT_KEY_RECORD_INFO = "rec_info";
        public static final String STAT_KEY_RECORD_ID = "recordId";
        public static final String STAT_KEY_RECORD_MERGE_SEGMENT_INFO = "rec_seg_info";

        public static final String STAT_KEY_RECORD_STOP_FINISH = "stopRecordCost";
        public static final String STAT_KEY_RECORD_STOP_TRIGGER = "rec_stop";

        public static final String STAT_KEY_RECORD_PAUSE_TRIGGER = "rec_pause";
        public static final String STAT_KEY_RECORD_PAUSE_FINISH = "rec_pause_end";
        public static final String STAT_KEY_RECORD_RESUME_TRIGGER = "rec_resume";
        public static final String STAT_KEY_RECORD_RESUME_FINISH = "rec_resume_end";

        //录制异常码
        public static final String STAT_KEY_RECORD_ERROR = "errorCode";
    }

    public class CameraAndRenderInfoKeys {

        //本地摄像头默认渲染帧率
        public static final String STAT_KEY_RENDER_FPS_INFO = "render_fps";
        //本地摄像头初始化Camera的渲染帧率
        public static final String STAT_KEY_SURFACE_TEXTURE_FPS_INFO = "texture_fps";
        //摄像头预览帧率
        public static final String STAT_KEY_CAMERA_FPS_INFO = "camera_fps";
        public static final String STAT_KEY_CAMERA_OPEN_COST = "cameraOpenCost";
        //触发startPreview后到收到第一帧的耗时
        public static final String STAT_KEY_CAMERA_FIRST_FRAME_TRIGGER = "firstFrameCaptureCost";
        public static final String STAT_KEY_RENDER_FIRST_FRAME_TRIGGER = "firstFrameRenderCost";

        public static final String STAT_KEY_CODEC_RENDER_COST = "render_codec";
        //美颜每帧处理耗时
        public static final String STAT_KEY_BEAUTY_RENDER_COST = "render_beauty";
        //贴纸每帧处理耗时
        public static final String STAT_KEY_STICKER_RENDER_COST = "render_sticker";

        //初始化Camera相关参数：0为camera 1为camera2
        public static final String STAT_KEY_CAMERA_INIT_TYPE = "cameraType";
        /**
         * Declared as long, so putting one into a HashMap<String, Long> boxes it to Long without a
         * cast, unlike the int codes in the other classes.
         */
        public static final long CAPTYRE_TYPE_CAMERA1 = 0;
        public static final long CAPTYRE_TYPE_CAMERA2 = 1;
    }

    public class CVAlogrithmInfoKeys {
        public static final String STAT_KEY_FACE_DETECT_COST = "cv_facedetect";
    }

    public class TranscodeInfoKeys {
        public static final String STAT_KEY_TRANSCODE_ERROR = "trans_err";
        public static final String STAT_KEY_TRANSCODE_CANCEL = "trans_cancel";
        public static final String STAT_KEY_TRANSCODE_ID = "transcodeId";
        public static final String STAT_KEY_TRANSCODE_LOGO_COST = "logoPrepareCost";
        public static final String STAT_KEY_TRANSCODE_MIX_COST = "mixerFrameCost";

        public static final String STAT_KEY_TRANSCODE_START = "TranscodeStart";
        public static final String STAT_KEY_TRANSCODE_COMPLETE = "TranscodeComplete";

        /**
         * Codes stored under businessType below; as ints, each must be widened to long before
         * going into a Long-valued map.
         */
        public static final int TRANSCODE_TYPE_AUDIO_MXI = 0;
        public static final int TRANSCODE_TYPE_COMPRESS = 1;
        public static final int TRANSCODE_TYPE_ADD_LOGO = 2;
        public static final String STAT_KEY_TRANSCODE_BUSSINESS_TYPE = "businessType";

    }
}
