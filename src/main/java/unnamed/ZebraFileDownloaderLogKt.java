/*
 * Three static helpers route downloader messages to Logger: logInfo and logError use one fixed
 * tag, while logWithTag takes the caller's tag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ZebraFileDownloaderLogKt {
    public static final void logInfo(@NotNull String msg) {
        logWithTag("zebra_file_downloader", msg);
    }

    public static final void logWithTag(@NotNull String tag, @NotNull String msg) {
        Logger.tag(tag).info(msg);
    }

    public static final void logError(@NotNull String msg, @NotNull Throwable e) {
        Logger.tag("zebra_file_downloader").error(e, msg);
    }
}
