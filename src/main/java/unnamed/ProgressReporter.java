/*
 * Runnable that reports a FileDownloadTask's progress on a timer. While the task is not stopped,
 * each run reposts itself on the task's timerHandler 500 ms later, then makes one report. If
 * progressCounter is set, it reports that count with the task map size. Otherwise it reports the
 * sum of progressByUrl values with lastEventTime.
 */
package unnamed;

import android.os.Handler;

import com.vallenix.android.zebra.downloadcomponent.core.FileDownloadTask;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProgressReporter implements Runnable {
    public final FileDownloadTask task;

    public ProgressReporter(FileDownloadTask fileDownloadTask) {
        this.task = fileDownloadTask;
    }

    @Override
    public final void run() {
        if (!this.task.stopped) {
            // reschedules itself every 500 ms until the task is stopped
            Handler handler = this.task.timerHandler;
            // With no handler, this run still reports once but is not scheduled again.
            if (handler != null) {
                handler.postDelayed(this, 500);
            }
            FileDownloadTask fileDownloadTask = this.task;
            // A non-null counter takes precedence, and the method returns without touching the
            // per-URL map.
            AtomicInteger atomicInteger = fileDownloadTask.progressCounter;
            if (atomicInteger != null) {
                // stopped is read again before each report, so no report is made once it is set.
                if (!fileDownloadTask.stopped) {
                    long j = (long) atomicInteger.get();
                    fileDownloadTask.progressReporter.onProgress(j, fileDownloadTask.taskMap.size());
                }
                return;
            }
            Map<String, Long> map = fileDownloadTask.progressByUrl;
            // Sums the per-URL values: entries 100 and 250 give 350, and an empty map reports 0.
            long j2 = 0;
            for (Map.Entry<String, Long> entry : map.entrySet()) {
                j2 += entry.getValue().longValue();
            }
            if (!this.task.stopped) {
                FileDownloadTask fileDownloadTask2 = this.task;
                fileDownloadTask2.progressReporter.onProgress(j2, fileDownloadTask2.lastEventTime);
            }
        }
    }
}
