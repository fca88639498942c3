/*
 * Coordinates the engine side of offline tasks. It keeps per-key maps of engine download keys and
 * listeners, and builds StoredTaskRecords stamped by an injectable clock. It resolves expected
 * totals from the state hub. It handles failures by pausing the task, persisting the error,
 * cancelling the engine task, releasing the binding and invoking onFinished. EngineStatusListener
 * calls into it for each engine event, and both share stateHub and the TaskRecordStore singleton.
 */
package com.vallenix.android.encyclopedia.offlinedownload.queue;

import com.vallenix.android.encyclopedia.offlinedownload.data.DownloadError;
import com.vallenix.android.encyclopedia.offlinedownload.data.PauseReason;
import com.vallenix.android.encyclopedia.offlinedownload.data.StoredTaskRecord;
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey;
import com.vallenix.android.encyclopedia.offlinedownload.data.TaskState;
import com.vallenix.android.encyclopedia.offlinedownload.state.DownloadStateHub;
import com.vallenix.android.encyclopedia.offlinedownload.store.TaskRecordStore;
import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DownloadKey;
import unnamed.EventListener2;
import unnamed.OfflineVideoRepository;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger4;
import unnamed.Logger;
import unnamed.PlayerEngine;
import unnamed.TagBuilder;
import unnamed.TagFactory;
import unnamed.TagProvider;
import kotlin.Unit;

public final class TaskExecutor {
    @NotNull
    public static final Logger.Tagged LOG;

    @Nullable
    public Function1<? super TaskKey, Unit> onFinished;

    /**
     * Time source in milliseconds, used for record timestamps and completion times.
     */
    @NotNull
    public final Function0<Long> clock;
    /**
     * Listener per task key. releaseEngineBinding always removes the entry, even when no engine
     * key was held.
     */
    @NotNull
    public final Map<TaskKey, EventListener2> engineListeners;
    /**
     * Engine download key per task key. handleFailure cancels an engine task only while an entry
     * exists here.
     */
    @NotNull
    public final Map<TaskKey, DownloadKey> engineTasks;
    @NotNull
    public final OfflineVideoRepository videoRepository;
    @NotNull
    public final PlayerEngine registry;
    @NotNull
    public final DownloadStateHub stateHub;

    static {
        TagProvider bizTag = TagFactory.createSecondTagged("OfflineTaskExecutor");
        // The tag helper's default arguments resolve to the native container tag.
        ContainerTag containerTag;
        if ((6 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        } else {
            containerTag = null;
        }
        StringBuilder builder = TagBuilder.newTagBuilder(bizTag, "bizTag", containerTag, "containerTag");
        TagBuilder.appendTags(bizTag, builder, '-', containerTag, '-');
        Logger4.Tree tree = TagBuilder.build(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
        // A single tag shared by every executor's log output.
        LOG = new Logger.Tagged("OfflineTaskExecutor", tree);
    }

    public TaskExecutor(PlayerEngine playerEngine, DownloadStateHub downloadStateHub, OfflineVideoRepository videoRepository) {
        // Mask 8 selects the default clock, so the null passed here is never used.
        this(playerEngine, downloadStateHub, videoRepository, null, 8);
    }

    public TaskExecutor(PlayerEngine playerEngine, DownloadStateHub downloadStateHub, OfflineVideoRepository videoRepository, Function0<Long> function0, int mask) {
        Function0<Long> nowMs;
        if ((mask & 8) != 0) {
            nowMs = TaskExecutorClock.INSTANCE;
        } else {
            nowMs = function0;
        }
        // When the clock is passed explicitly, a null one fails here, before any field is set.
        Intrinsics.checkNotNullParameter(nowMs, "nowMs");
        this.registry = playerEngine;
        this.stateHub = downloadStateHub;
        this.videoRepository = videoRepository;
        this.clock = nowMs;
        // Both maps start empty for each executor.
        this.engineTasks = new ConcurrentHashMap<>();
        this.engineListeners = new ConcurrentHashMap<>();
    }

    // Bits of mask select default values for the trailing arguments.
    public static StoredTaskRecord buildRecord$default(TaskExecutor taskExecutor, TaskKey taskKey, StoredTaskRecord.PersistedState persistedState, long downloadedBytes, long totalBytes, String videoUrl, long sizeBytes, long doneAtMs, int errorCode, String errorMessage, int mask) {
        // Only bits 4 through 256 are checked. The executor, key and persisted state are always
        // taken as passed.
        if ((mask & 4) != 0) {
            downloadedBytes = 0;
        }
        if ((mask & 8) != 0) {
            totalBytes = 0;
        }
        if ((mask & 16) != 0) {
            videoUrl = null;
        }
        if ((mask & 32) != 0) {
            sizeBytes = 0;
        }
        if ((mask & 64) != 0) {
            doneAtMs = 0;
        }
        if ((mask & 128) != 0) {
            errorCode = 0;
        }
        if ((mask & 256) != 0) {
            errorMessage = null;
        }
        // The time is read once and used as the update time, and also as the creation time when no
        // record exists yet.
        long nowMs = taskExecutor.clock.invoke().longValue();
        StoredTaskRecord record = TaskRecordStore.INSTANCE.getRecord(taskKey);
        // An existing record's createdAtMs is carried over. For example, for a record created at
        // 1000 and saved again at 5000, the last two arguments are 1000 and 5000.
        return new StoredTaskRecord(taskKey, persistedState, downloadedBytes, totalBytes, videoUrl, sizeBytes, doneAtMs, errorCode, errorMessage, record != null ? record.getCreatedAtMs() : nowMs, nowMs);
    }

    /**
     * Removes the engine key first. If one was held, it removes the player binding and detaches
     * its listener. The entry in engineListeners is removed in every case, so a second call only
     * finds nothing to release.
     */
    public final void releaseEngineBinding(TaskKey taskKey) {
        DownloadKey remove = this.engineTasks.remove(taskKey);
        if (remove != null) {
            PlayerEngine registry = this.registry;
            PlayerEngine.Binding binding;
            // The bindings map is changed only while holding registry.lock. The engine listener is
            // detached after the lock is released.
            synchronized (registry.lock) {
                binding = registry.bindings.remove(remove);
            }
            if (binding != null) {
                // Detaching the engine listener may fail; the failure is only logged.
                try {
                    YLPlayerDownloaderV2.removeDownloadListener(binding.taskId, binding.listener);
                } catch (Throwable e) {
                    PlayerEngine.EngineLog.error(e, "unbindListener failed");
                }
            }
        }
        this.engineListeners.remove(taskKey);
    }

    /**
     * The known total wins over the engine's figure. For example, if the hub holds Downloading
     * with a total of 5000 and the engine reports 4800, the result is 5000. For any other state,
     * including none, a warning is logged and the engine's value is used.
     */
    public final long expectedTotalBytes(TaskKey taskKey, long fallbackFromEngine) {
        TaskState state = this.stateHub.get(taskKey);
        if (state instanceof TaskState.Queued) {
            fallbackFromEngine = ((TaskState.Queued) state).getTotalBytes();
        } else if (state instanceof TaskState.Downloading) {
            fallbackFromEngine = ((TaskState.Downloading) state).getTotalBytes();
        } else if (state instanceof TaskState.Paused) {
            fallbackFromEngine = ((TaskState.Paused) state).getTotalBytes();
        } else {
            LOG.warn("expectedTotalBytesOf: prev not in Queued/Downloading/Paused for " + taskKey + ", prev=" + state + " fallbackFromEngine=" + fallbackFromEngine);
        }
        return fallbackFromEngine;
    }

    public final void handleFailure(TaskKey taskKey, DownloadError error) {
        Logger.Tagged log = LOG;
        log.warn("|PEDIA_OFFLINE_DL| handleFailure: " + taskKey + " errorCode=" + error.getCode() + " message=" + error.getMessage());
        // Code 3002 means no space, and it is the only code that pauses with LOW_SPACE.
        PauseReason reason = error.getCode() == 3002 ? PauseReason.LOW_SPACE : PauseReason.FAILED;
        TaskState state = this.stateHub.get(taskKey);
        Pair<Long, Long> pair;
        // Downloading and Paused keep their progress, and Queued has none, so its progress is 0.
        // Any other state falls back to the stored record's total, or 0 when there is no record.
        if (state instanceof TaskState.Downloading) {
            TaskState.Downloading downloading = (TaskState.Downloading) state;
            pair = new Pair<>(downloading.getDownloadedBytes(), downloading.getTotalBytes());
        } else if (state instanceof TaskState.Paused) {
            TaskState.Paused paused = (TaskState.Paused) state;
            pair = new Pair<>(paused.getDownloadedBytes(), paused.getTotalBytes());
        } else if (state instanceof TaskState.Queued) {
            pair = new Pair<>(0L, ((TaskState.Queued) state).getTotalBytes());
        } else {
            StoredTaskRecord storedRecord = TaskRecordStore.INSTANCE.getRecord(taskKey);
            pair = new Pair<>(0L, storedRecord != null ? storedRecord.getTotalBytes() : 0L);
        }
        long downloadedBytes = pair.component1();
        long totalBytes = pair.component2();
        // The hub is updated before the record is saved, so observers see the pause first.
        this.stateHub.set(taskKey, new TaskState.Paused(downloadedBytes, totalBytes, reason));
        TaskRecordStore taskRecordStore = TaskRecordStore.INSTANCE;
        StoredTaskRecord.PersistedState persistedState = StoredTaskRecord.PersistedState.PAUSED;
        StoredTaskRecord record = taskRecordStore.getRecord(taskKey);
        // Mask 96 is 32|64, so sizeBytes and doneAtMs take their defaults, while the error code
        // and message are persisted.
        taskRecordStore.saveRecord(buildRecord$default(this, taskKey, persistedState, downloadedBytes, totalBytes, record != null ? record.getVideoUrl() : null, 0, 0, error.getCode(), error.getMessage(), 96));
        // The engine key must be read before releaseEngineBinding removes it. In the reverse
        // order, the engine task would never be cancelled.
        DownloadKey downloadKey = this.engineTasks.get(taskKey);
        if (downloadKey != null) {
            log.info("handleFailure: engine.cancel(clearTask) taskKey=" + taskKey + " reason=" + reason);
            this.registry.cancel(downloadKey);
        }
        releaseEngineBinding(taskKey);
        // onFinished fires on failure as well as on completion, so the caller can move on to the
        // next task either way.
        Function1<? super TaskKey, Unit> onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke(taskKey);
        }
    }
}
