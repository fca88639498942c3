/*
 * Logs download task callbacks under one debug tag, writing a progress line only when the reported
 * count changes.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class DownloadProgressListener implements TaskDownloadListener {
    public volatile long lastProgress;

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(long total, long max) {
        // Skips logging when total repeats the last logged value, so repeated callbacks with the
        // same count add no log lines.
        if (total != lastProgress) {
            Logger4.tag("debug_ang_download").log("task onProgress: " + total + "  " + max);
            lastProgress = total;
        }
    }

    @Override
    public void onFraction(float percent) {
        Logger4.tag("debug_ang_download").log("task percent : " + percent);
    }

    @Override
    public void onResult(@NotNull DownloadResult downLoadResult) {
        Logger4.tag("debug_ang_download").log("task onEnd: success size " + downLoadResult.successList.size() + " fail size " + downLoadResult.failedList.size());
    }
}
