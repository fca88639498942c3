/*
 * Relays a download task's start, progress, fraction and result events to the task's
 * downloadConfig, logging progress and the end. onProgress also blends the task's step counter
 * with byte progress into one fraction and forwards that through onFraction only when it grows.
 */
package unnamed;

import com.vallenix.android.zebra.downloadcomponent.core.FileDownloadTask;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public final class DownloadProgressListener2 implements TaskDownloadListener {

    public final FileDownloadTask task;

    public DownloadProgressListener2(FileDownloadTask fileDownloadTask) {
        this.task = fileDownloadTask;
    }

    @Override
    public void onFraction(float f) {
        // Only changes the callback; progressPercent is updated by onProgress.
        this.task.downloadConfig.onFraction(f);
    }

    @Override
    public void onResult(@NotNull DownloadResult result) {
        this.task.logger.d("MATHLOADTAG", "internalTaskProgressListener:onEnd");
        this.task.downloadConfig.onResult(result);
    }

    @Override
    public void onProgress(long downloadSize, long totalSize) {
        FileDownloadTask fileDownloadTask = this.task;
        fileDownloadTask.logger.d("zebra_file_downloader", "task onProgress: " + downloadSize + "  " + totalSize);
        this.task.downloadConfig.onProgress(downloadSize, totalSize);
        FileDownloadTask fileDownloadTask2 = this.task;
        AtomicInteger pendingCount = fileDownloadTask2.pendingCount;
        int progressStep = fileDownloadTask2.progressStep;
        // 10% weight for the step counter, 90% for the byte progress
        float f = (progressStep == 0 ? 0.0f : 0.1f * (pendingCount.floatValue() / progressStep))
                + (totalSize == 0L ? 0.0f : (float) downloadSize / totalSize * 0.9f);
        // Example: pendingCount 2, progressStep 4, 50 of 100 bytes gives 0.05 + 0.45 = 0.5, which
        // is sent and stored only if above progressPercent; a value of 0 is always sent, and a
        // zero step or total drops that term.
        if (this.task.progressPercent < f || f == 0.0f) {
            onFraction(f);
            this.task.progressPercent = f;
        }
    }

    @Override
    public void onStart() {
        this.task.downloadConfig.onStart();
    }
}
