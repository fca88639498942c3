package unnamed;

/**
 * Log tags shared by the web screens.
 */
public final class LogTags {
    public static final String WEB_APP = "WebApp";

    /** The course Unity player's log tag (ZebraUnityPlayerActivity logs under its class name too). */
    public static final String COURSE_TAG = "ZebraCourseUnityPlayerActivity";

    private LogTags() {
    }
}
