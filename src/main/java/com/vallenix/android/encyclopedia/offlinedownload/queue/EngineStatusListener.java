/*
 * Receives the engine's DownloadState events for one task key and turns them into TaskState
 * updates on the executor's state hub, TaskRecordStore records and failure handling. Idle events
 * are ignored, and downloading events change only in-memory state. Paused and done events also
 * save a record that keeps the previously stored video URL. A done event also releases the engine
 * binding and fires onFinished. A failed event classifies its cause into a DownloadError and hands
 * it to handleFailure, which does its own persisting and cleanup.
 */
package com.vallenix.android.encyclopedia.offlinedownload.queue;

import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadError;
import com.vallenix.android.encyclopedia.offlinedownload.data.StoredTaskRecord;
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey;
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState;
import com.vallenix.android.encyclopedia.offlinedownload.engine.EngineDownloadException;
import com.vallenix.android.encyclopedia.offlinedownload.engine.EngineErrorCategory;
import com.vallenix.android.encyclopedia.offlinedownload.store.TaskRecordStore;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

import unnamed.DownloadState;
import unnamed.EventListener2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EngineStatusListener implements EventListener2 {
    public final TaskExecutor executor;
    public final TaskKey key;

    @Override
    public final void dispatch(@NotNull DownloadState downloadState) {
        TaskExecutor executor = this.executor;
        TaskKey key = this.key;
        // Idle carries no progress, so the hub state is left as it is.
        if (Intrinsics.areEqual(downloadState, DownloadState.IdleState.INSTANCE)) {
            return;
        }
        if (downloadState instanceof DownloadState.DownloadingState) {
            DownloadState.DownloadingState downloadingState = (DownloadState.DownloadingState) downloadState;
            // If the hub holds Queued, Downloading or Paused, the total is taken from it, and the
            // engine's reported total is used only as a fallback.
            long expectedTotalBytes = executor.expectedTotalBytes(key, downloadingState.totalBytes);
            TaskExecutor.LOG.info("onEngineStatus: DOWNLOADING " + key + " bytes=" + downloadingState.downloadedBytes + '/' + expectedTotalBytes + " speedBps=" + downloadingState.speedBps);
            // Nothing is persisted here, so the store keeps only the last paused, done or failed
            // record.
            executor.stateHub.set(key, new TaskState.Downloading(downloadingState.downloadedBytes, expectedTotalBytes, downloadingState.speedBps));
            return;
        }
        if (downloadState instanceof DownloadState.PausedState) {
            DownloadState.PausedState pausedState = (DownloadState.PausedState) downloadState;
            long expectedTotalBytes2 = executor.expectedTotalBytes(key, pausedState.totalBytes);
            TaskExecutor.LOG.info("onEngineStatus: PAUSED " + key + " downloaded=" + pausedState.downloadedBytes + '/' + expectedTotalBytes2);
            // The paused state is produced through EnginePausedTransform from the engine event and
            // the resolved total, rather than being set directly.
            executor.stateHub.update(key, new EnginePausedTransform(downloadState, expectedTotalBytes2));
            TaskRecordStore taskRecordStore = TaskRecordStore.INSTANCE;
            StoredTaskRecord.PersistedState persistedState = StoredTaskRecord.PersistedState.PAUSED;
            long downloadedBytes = pausedState.downloadedBytes;
            String videoUrl = null;
            // The stored video URL is read again so that the new record does not lose it when it
            // replaces the old one.
            StoredTaskRecord record = taskRecordStore.getRecord(key);
            if (record != null) {
                videoUrl = record.getVideoUrl();
            }
            // Mask 480 is 32|64|128|256, so sizeBytes, doneAtMs, errorCode and errorMessage take
            // their defaults. The byte counts and video URL are kept as passed.
            taskRecordStore.saveRecord(TaskExecutor.buildRecord$default(executor, key, persistedState, downloadedBytes, expectedTotalBytes2, videoUrl, 0, 0, 0, null, 480));
            return;
        }
        if (downloadState instanceof DownloadState.DoneState) {
            // The clock is read once, so the Done state and the saved record carry the same
            // completion time.
            long nowMs = executor.clock.invoke().longValue();
            TaskExecutor.LOG.info("|PEDIA_OFFLINE_DL| onEngineStatus: DONE " + key + " sizeBytes=" + ((DownloadState.DoneState) downloadState).sizeBytes);
            executor.stateHub.set(key, new TaskState.Done(((DownloadState.DoneState) downloadState).sizeBytes, nowMs));
            TaskRecordStore taskRecordStore2 = TaskRecordStore.INSTANCE;
            StoredTaskRecord.PersistedState persistedState2 = StoredTaskRecord.PersistedState.DONE;
            long sizeBytes = ((DownloadState.DoneState) downloadState).sizeBytes;
            String videoUrl2 = null;
            StoredTaskRecord record2 = taskRecordStore2.getRecord(key);
            if (record2 != null) {
                videoUrl2 = record2.getVideoUrl();
            }
            // Mask 384 is 128|256, so only the error fields take defaults. sizeBytes is used as
            // the downloaded bytes, the total and the size.
            taskRecordStore2.saveRecord(TaskExecutor.buildRecord$default(executor, key, persistedState2, sizeBytes, sizeBytes, videoUrl2, ((DownloadState.DoneState) downloadState).sizeBytes, nowMs, 0, null, 384));
            // The engine binding and listener are dropped before onFinished runs, so the callback
            // sees the key already unbound.
            executor.releaseEngineBinding(key);
            Function1<? super TaskKey, Unit> onFinished = executor.onFinished;
            if (onFinished != null) {
                onFinished.invoke(key);
                return;
            }
            return;
        }
        if (downloadState instanceof DownloadState.FailedState) {
            Throwable exception = ((DownloadState.FailedState) downloadState).cause;
            DownloadError error;
            // A failure with no cause gets the generic code 1000.
            if (exception == null) {
                error = new DownloadError(1000, "下载失败，请重试", null);
            } else if (exception instanceof EngineDownloadException) {
                EngineDownloadException engineException = (EngineDownloadException) exception;
                EngineErrorCategory category = engineException.getCategory();
                // EngineDownloadException is itself an IOException, so this branch must stay ahead
                // of the IOException branch. Otherwise the category would be ignored and the code
                // would come from searching the message.
                switch (category) {
                    case DISK_FULL:
                        error = new DownloadError(3002, "设备空间不足，请清理后重试", engineException);
                        break;
                    case DISK_OPS:
                        error = new DownloadError(3003, "存储读写异常", engineException);
                        break;
                    case NETWORK:
                        error = new DownloadError(3000, "网络已断开，下载已暂停", engineException);
                        break;
                    case UNKNOWN:
                        error = new DownloadError(2000, "下载失败，请重试", engineException);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else if (exception instanceof HttpException && ((HttpException) exception).code() == 403) {
                error = new DownloadError(2001, "下载链接已过期，请重新下载", exception);
            } else if (exception instanceof UnknownHostException || exception instanceof SocketException) {
                error = new DownloadError(3000, "网络已断开，下载已暂停", exception);
            } else if (exception instanceof IOException) {
                String message = ((IOException) exception).getMessage();
                if (message == null) {
                    message = "";
                }
                // A case-insensitive match on "ENOSPC" or "space" gives 3002. Any other
                // IOException gives 3003, including one with a null message, which is treated as
                // empty.
                error = StringsKt.contains(message, "ENOSPC", true) || StringsKt.contains(message, "space", true) ? new DownloadError(3002, "设备空间不足，请清理后重试", exception) : new DownloadError(3003, "存储读写异常", exception);
            } else if (exception instanceof OutOfMemoryError) {
                // An OutOfMemoryError is reported with the storage error code 3003.
                error = new DownloadError(3003, "存储读写异常", exception);
            } else {
                error = new DownloadError(2000, "下载失败，请重试", exception);
            }
            // handleFailure turns code 3002 into a LOW_SPACE pause and every other code into
            // FAILED.
            executor.handleFailure(key, error);
        }
    }

    public EngineStatusListener(TaskExecutor executor, TaskKey key) {
        this.executor = executor;
        this.key = key;
    }
}
