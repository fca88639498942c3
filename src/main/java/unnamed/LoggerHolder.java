package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the share module's log sink. It stays null until the host sets one; callers then skip
 * the log line.
 */
public final class LoggerHolder {
    @Nullable
    public static LogSink logger;

    private LoggerHolder() {
    }
}
