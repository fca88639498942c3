/*
 * Holds tracking constants, page names, action names and extra keys, plus static helpers that turn
 * path items into a slash-separated path and log it. logClick and logEvent prefix click or event,
 * log builds the path and sends it through log_2 on a fresh logger from
 * FrogLoggerFactory.createInstance(null), and logWithTeacherId first attaches a teacherId extra.
 */
package com.vallenix.zebra.live.frog;

public class TStat {
    /**
     * CLICK and EVENT are the first path items that logClick and logEvent prepend.
     */
    public static final String CLICK = "click";

    public static final String EVENT = "event";
    /**
     * Page names come in sets of live, online playback and offline playback variants; the literal
     * value, not the constant name, is what any logger receives.
     */
    public static final String PAGE_LESSONLIVE = "lessonLive";
    public static final String PAGE_LESSONONLINEPLAYBACK = "lessonOnlinePlayback";
    public static final String PAGE_LESSONOFFLINEPLAYBACK = "lessonOfflinePlayback";
    public static final String PAGE_TEACHERPROFILEPRODUCTION = "teacherProfileProduction";
    public static final String PAGE_ONETOONELIVE = "1v1Live";
    public static final String PAGE_ONETOONEOFFLINEPLAYBACK = "1v1OfflinePlayback";
    public static final String PAGE_ONETOONEONLINEPLAYBACK = "1v1OnlinePlayback";
    public static final String PAGE_ZHONG_LARGE_LIVE = "zhongLargeLive";
    public static final String PAGE_ZHONG_LARGE_ONLINE_PLAYBACK = "zhongLargeOnlinePlayback";
    public static final String PAGE_ZHONG_LARGE_OFFLINE_PLAYBACK = "zhongLargeOfflinePlayback";

    public static final String PAGE_XIAO_LARGE_LIVE = "xiaoLargeLive";
    public static final String PAGE_XIAO_LARGE_ONLINE_PLAYBACK = "xiaoLargeOnlinePlayback";
    public static final String PAGE_XIAO_LARGE_OFFLINE_PLAYBACK = "xiaoLargeOfflinePlayback";

    public static final String PAGE_ZHONG_SMALL_LIVE = "zhongSmallLive";
    public static final String PAGE_ZHONG_SMALL_ONLINE_PLAYBACK = "zhongSmallOnlinePlayback";
    public static final String PAGE_ZHONG_SMALL_OFFLINE_PLAYBACK = "zhongSmallOfflinePlayback";

    public static final String PAGE_SMALL_LIVE = "smallLive";
    public static final String PAGE_SMALL_ONLINE_REPLAY = "smallOnlinePlayback";
    public static final String PAGE_SMALL_OFFLINE_REPLAY = "smallOfflinePlayback";

    /**
     * Action and extra constants are plain strings and some share a value, e.g. ACTION_DURATION
     * and EXTRA_DURATION are both duration, so the string alone does not tell which was meant.
     */
    public static final String ACTION_SEEK_MARK = "seekMark";
    /**
     * 资源 ID
     */
    public static final String EXTRA_RESOURCE_ID = "resourceId";

    /**
     * PDF 地址
     */
    public static final String EXTRA_PDF_URL = "pdfUrl";

    /**
     * 直播 episode ID
     */
    public static final String EXTRA_EPISODE_ID = "episodeId";

    public static final String ACTION_VIEW_MARK = "viewMark";
    public static final String ACTION_BEGIN_PDF_DOWNLOAD = "beginPdfDownload";
    public static final String ACTION_END_PDF_DOWNLOAD = "endPdfDownload";
    public static final String ACTION_BEGIN_PDF_RENDER = "beginPdfRender";
    public static final String ACTION_END_PDF_RENDER = "endPdfRender";
    public static final String EXTRA_CODE = "code";
    public static final String ACTION_FREQUENT_MARK = "frequentMark";
    public static final String ACTION_MARK = "mark";
    public static final String ACTION_DISPLAY = "display";
    /**
     * 导航音频脚本开始播放
     */
    public static final String ACTION_BEGIN_NA_KEYNOTE = "beginNAKeynote";
    /**
     * 导航音频脚本播放结束
     */
    public static final String ACTION_END_NA_KEYNOTE = "endNAKeynote";
    /**
     * 导航音频指令开始播放
     */
    public static final String ACTION_BEGIN_NA_COMMAND = "beginNACommand";
    /**
     * 导航音频指令结束播放
     */
    public static final String ACTION_END_NA_COMMAND = "endNACommand";
    /**
     * 导航音频开始播放，不区分脚本和指令
     */
    public static final String ACTION_BEGIN_NA_AUDIO = "beginNAAudio";
    /**
     * 导航音频结束播放，不区分脚本和指令
     */
    public static final String ACTION_END_NA_AUDIO = "endNAAudio";
    /**
     * 导航视频开始播放
     */
    public static final String ACTION_BEGIN_NA_VIDEO = "beginNAVideo";
    /**
     * 导航视频结束播放
     */
    public static final String ACTION_END_NA_VIDEO = "endNAVideo";
    /**
     * 提交题目
     */
    public static final String ACTION_SUBMIT_QUIZ = "submitQuiz";
    /**
     * app layer screenshot
     */
    public static final String ACTION_APP_SCREEN_SHOT = "appScreenshot";
    /**
     * system layer screenshot
     */
    public static final String ACTION_SYS_SCREEN_SHOT = "systemScreenshot";
    /**
     * 日间模式 - 结束
     */
    public static final String ACTION_EXIT_DAY_MODE = "exitDayMode";
    /**
     * 黑夜模式 - 结束
     */
    public static final String ACTION_EXIT_NIGHT_MODE = "exitNightMode";

    /**
     * 加载成功
     */
    public static final String ACTION_LOADING_SUCCEED = "loadingSucceed";


    /**
     * 勿扰模式
     */
    public static final String EXTRA_AVOID_DISTURB = "avoidDisturb";

    /**
     * 勿扰模式功能
     */
    public static final String ACTION_AVOID_DISTURB = "avoidDisturb";

    /**
     * 退出勿扰模式
     */
    public static final String ACTION_EXIT_AVOID_DISTURB = "exitAvoidDisturb";
    public static final String ACTION_EXIT = "exit";
    public static final String ACTION_HANDS_UP = "handsUp";
    /**
     * 发送消息
     */
    public static final String ACTION_SEND_MESSAGE = "sendMessage";

    public static final String ACTION_ON_MIC = "onMic";

    //排行榜查看
    public static final String ACTION_SCORE_RANK_VIEW = "scoreRankView";
    public static final String ACTION_COIN_RANK_VIEW = "coinRankView";

    // 只看老师
    public static final String ACTION_ONLY_TEACHER = "onlyTeacher";

    //视频倍速
    public static final String ACTION_SPEEDPLAY = "speedPlay";
    public static final String ACTION_EXITSPEED = "exitSpeed";

    //视频展示
    public static final String ACTION_CHATDURATION = "chatDuration";
    public static final String ACTION_WEBCAMFULLSCREEN = "webcamFullscreen";
    public static final String ACTION_WEBCAMDURATION = "webcamDuration";
    //时长
    public static final String ACTION_DURATION = "duration";

    // 字段
    public static final String EXTRA_DURATION = "duration";
    /**
     * 倍数
     */
    public static final String EXTRA_SPEED = "speed";

    /*
    自定义字段
     */
    public static final String EXTRA_USER_ID = "userId";


    /**
     * Pairs each result with an int read through getCode; the numbers repeat, e.g.
     * CONVERT_IMAGE_ERROR shares 1 with CANCEL and CONVERT_BITMAP_ERROR shares 2 with
     * RENAME_FILE_ERROR, so only the constant itself tells them apart.
     */
    public enum Code {
        /**
         * 成功
         */
        SUCCESS(0),
        /**
         * 取消
         */
        CANCEL(1),
        /**
         * 重命名错误
         */
        RENAME_FILE_ERROR(2),
        /**
         * 写入文件错误
         */
        WRITE_FILE_ERROR(3),
        /**
         * 内容错误
         */
        CONTENT_ERROR(4),
        /**
         * 超时错误
         */
        TIMEOUT_ERROR(5),
        /**
         * 无网络错误
         */
        NO_NETWORK_ERROR(6),
        /**
         * 图片转换错误
         */
        CONVERT_IMAGE_ERROR(1),
        /**
         * 位图转换错误
         */
        CONVERT_BITMAP_ERROR(2);

        /**
         * Set once by the constructor and never changed; getCode just returns it.
         */
        private int code;

        private Code(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Joins items with slashes after a leading slash: buildUrl("click", "exit") gives
     * "/click/exit", no items give "/", a null item is appended as the text null, and a null array
     * throws NullPointerException at items.length.
     */
    public static String buildUrl(String... items) {
        StringBuilder sb = new StringBuilder();
        sb.append("/");
        for (int i = 0; i < items.length; i++) {
            sb.append(items[i]);
            // Keeps a slash off the end, so the last item closes the path.
            if (i < items.length - 1) {
                sb.append("/");
            }
        }
        return sb.toString();
    }

    /**
     * Prepends first. A null varargs array yields just [first].
     */
    private static String[] joinStrings(String first, String... strings) {
        // Example: joinStrings("click", "a", "b") sizes the array at 3 and copies a and b into
        // slots 1 and 2.
        String[] newArray = new String[1 + (strings != null ? strings.length : 0)];
        newArray[0] = first;
        if (strings != null) {
            System.arraycopy(strings, 0, newArray, 1, strings.length);
        }
        return newArray;
    }

    @Deprecated
    public static void log(String... map) {
        // Each call builds a new logger with a null name; without an installed factory every call
        // also raises the fallback alarm.
        FrogLoggerFactory.createInstance(null).log_2(TStat.buildUrl(map));
    }

    @Deprecated
    public static void logClick(String... items) {
        // logClick("exit") logs "/click/exit"; with no items it logs "/click".
        String[] allItems = joinStrings(CLICK, items);
        log(allItems);
    }

    @Deprecated
    public static void logEvent(String... items) {
        // Same as logClick but under the event prefix, e.g. logEvent("display") logs
        // "/event/display".
        String[] allItems = joinStrings(EVENT, items);
        log(allItems);
    }

    private static void logWithExtra(String key, int value, String head, String[] tails) {
        // The int goes in as an extra through extra_2 before log_2 sends the path, so it travels
        // with that one entry; empty or null tails leave just "/" plus head.
        String[] allItems = joinStrings(head, tails);
        FrogLoggerFactory.createInstance(null)
                .extra_2(key, value)
                .log_2(buildUrl(allItems));
    }

    @Deprecated
    public static void logWithTeacherId(int teacherId, String head, String... tails) {
        // teacherId becomes the extra key and head plus tails form the path, e.g. (7, "click",
        // "exit") logs "/click/exit" with teacherId 7.
        logWithExtra("teacherId", teacherId, head, tails);
    }
}
