package unnamed;

import com.vallenix.engine.playerv2.YLPlayerDownloadRequest;
import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;
import com.vallenix.android.encyclopedia.offlinedownload.engine.EngineDownloadException;
import com.vallenix.android.encyclopedia.offlinedownload.engine.EngineErrorCategory;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The offline downloads' adapter over the engine downloader (YLPlayerDownloaderV2): starts, pauses,
 * resumes and clears one request per DownloadKey, keeps the listener bound to each, and translates
 * the engine's statuses into DownloadState.
 */
public final class PlayerEngine {
    public static final Logger.Tree EngineLog = new Logger.Tagged("OfflinePlayerEngine", TagBuilder.tag(TagFactory.createSecondTagged("OfflinePlayerEngine"), ContainerTag.NativeContainer));

    /** The request and engine listener bound to a started download. */
    public static final class Binding {
        public final YLPlayerDownloadRequest taskId;
        public final YLPlayerDownloaderV2.DownloadListener listener;

        public Binding(YLPlayerDownloadRequest taskId, YLPlayerDownloaderV2.DownloadListener listener) {
            this.taskId = taskId;
            this.listener = listener;
        }
    }

    public final Object lock = new Object();
    public final Map<DownloadKey, Binding> bindings = new HashMap<>();

    /** Initialises the engine downloader for the user once; later calls leave it as it is. */
    public void ensureInitialized(int userId) {
        if (YLPlayerDownloaderV2.isInitialized()) {
            return;
        }
        YLPlayerDownloaderV2.Config config = new YLPlayerDownloaderV2.Config();
        config.userId = userId;
        EngineLog.info("ensureInitialized: userId=" + userId + " ok=" + YLPlayerDownloaderV2.initDownloader(config));
    }

    public DownloadKey startEngineDownload(DownloadRequestConfig config, EventListener2 listener) {
        YLPlayerDownloadRequest request = new YLPlayerDownloadRequest();
        request.path = config.path;
        request.sourceID = config.sourceID;
        request.keyServer = config.keyServer;
        request.preferH265 = true;
        request.enableEvicted = false;
        DownloadStatusForwarder forwarder = new DownloadStatusForwarder(this, config, listener);
        DownloadKey key = new DownloadKey(config.path);
        synchronized (lock) {
            bindings.put(key, new Binding(request, forwarder));
        }
        // The listener is added before the request, so the first status change already reaches it.
        YLPlayerDownloaderV2.addDownloadListener(request, forwarder);
        YLPlayerDownloaderV2.addDownloadRequest(request);
        return key;
    }

    public void pauseEngineDownload(DownloadKey key) {
        Binding binding = bindingOf(key);
        if (binding != null) {
            YLPlayerDownloaderV2.pause(binding.taskId);
        }
    }

    public void resumeEngineDownload(DownloadKey key) {
        Binding binding = bindingOf(key);
        if (binding != null) {
            YLPlayerDownloaderV2.resume(binding.taskId);
        }
    }

    /** Clears the engine task of the key; the binding itself is released by releaseEngineBinding. */
    public void cancel(DownloadKey key) {
        Binding binding = bindingOf(key);
        if (binding != null) {
            YLPlayerDownloaderV2.clearTask(binding.taskId);
        }
    }

    /** Drops the binding and detaches its listener, leaving the engine task and its cache in place. */
    public void releaseEngineBinding(DownloadKey key) {
        Binding binding;
        synchronized (lock) {
            binding = bindings.remove(key);
        }
        if (binding != null) {
            YLPlayerDownloaderV2.removeDownloadListener(binding.taskId, binding.listener);
        }
    }

    /** Hands the callback one EngineStatusSnapshot per engine request, on the downloader's handler. */
    public void queryAllStatuses(Function1<? super List<EngineStatusSnapshot>, Unit> callback) {
        YLPlayerDownloaderV2.getDownloadStatus(new DownloadStatusCallbackAdapter(callback, this));
    }

    /** Null for the states that carry nothing for a task (removing, or an unknown value). */
    public DownloadState toDownloadState(YLPlayerDownloaderV2.DownloadStatus status) {
        switch (status.state) {
            case YLPlayerDownloaderV2.DOWNLOAD_STATE_PAUSE:
                return new DownloadState.PausedState(status.downloadSize, status.totalSize);
            case YLPlayerDownloaderV2.DOWNLOAD_STATE_PENDING:
                return DownloadState.IdleState.INSTANCE;
            case YLPlayerDownloaderV2.DOWNLOAD_STATE_DOWNLOADING:
                return new DownloadState.DownloadingState(status.downloadSize, status.totalSize, status.downloadSpeed);
            case YLPlayerDownloaderV2.DOWNLOAD_STATE_COMPLETED:
                return new DownloadState.DoneState(status.totalSize);
            case YLPlayerDownloaderV2.DOWNLOAD_STATE_ERROR:
                return new DownloadState.FailedState(new EngineDownloadException(categoryOf(status.error), "engine download error " + status.error, null));
            default:
                return null;
        }
    }

    private static EngineErrorCategory categoryOf(int error) {
        switch (error) {
            case YLPlayerDownloaderV2.DOWNLOAD_ERROR_DISK_FULL:
                return EngineErrorCategory.DISK_FULL;
            case YLPlayerDownloaderV2.DOWNLOAD_ERROR_DISK_OPS_ERROR:
                return EngineErrorCategory.DISK_OPS;
            case YLPlayerDownloaderV2.DOWNLOAD_ERROR_NETWORK_ERROR:
                return EngineErrorCategory.NETWORK;
            default:
                return EngineErrorCategory.UNKNOWN;
        }
    }

    private Binding bindingOf(DownloadKey key) {
        synchronized (lock) {
            return bindings.get(key);
        }
    }
}
