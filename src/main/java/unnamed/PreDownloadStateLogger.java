/*
 * Logs the id, state and tags of the first WorkManager job tagged ZbPreDownloadWorker. Also holds
 * static fields for a periodic pre-download request and a running flag.
 */
package unnamed;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.Future;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class PreDownloadStateLogger {
    @Nullable
    public static PeriodicWorkRequest preDownloadRequest;
    public static boolean preDownloadRunning;

    public final static void logPreDownloadState(WorkManager workManager) {
        Future<List<WorkInfo>> workInfos = workManager.getWorkInfosByTag("ZbPreDownloadWorker");
        Intrinsics.checkNotNullExpressionValue(workInfos, "workManager.getWorkInfosByTag(TAG)");
        try {
            // get() blocks the calling thread until WorkManager answers, so a call on the main
            // thread can stall it.
            List<WorkInfo> list = workInfos.get();
            // A null or empty list yields null, and each logged field then prints as null.
            WorkInfo workInfo = list != null ? CollectionsKt.getOrNull(list, 0) : null;
            Logger4.getLogger("ZbPreDownloadWorker").info("workManager id: $" + (workInfo != null ? workInfo.getId() : null) + "; state:" + (workInfo != null ? workInfo.getState() : null) + "; tags:" + (workInfo != null ? workInfo.getTags() : null));
        } catch (Exception e) {
            // Any failure, including interruption or an execution error from get(), is logged
            // rather than thrown.
            Logger4.getLogger("ZbPreDownloadWorker").error(e, "workManager state");
        }
    }
}
