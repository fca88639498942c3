package unnamed;

/**
 * Log tags shared by the web screens.
 */
public final class LogTags {
    public static final String WEB_APP = "WebApp";

    private LogTags() {
    }
}
