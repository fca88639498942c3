/*
 * Bridges the player SDK's download callbacks to an EventListener2. The owning PlayerEngine
 * translates each status change, the result is logged, and it is dispatched to the listener only
 * when translation yields a state. The owner, request and listener are fixed at construction and
 * only read afterwards.
 */
package unnamed;

import kotlin.Unit;
import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadStatusForwarder implements YLPlayerDownloaderV2.DownloadListener {
    public final PlayerEngine $owner;
    public final DownloadRequestConfig $request;
    public final EventListener2 $listener;

    public DownloadStatusForwarder(PlayerEngine owner, DownloadRequestConfig downloadRequestConfig, EventListener2 listener) {
        this.$owner = owner;
        this.$request = downloadRequestConfig;
        this.$listener = listener;
    }

    @Override
    public final void onDownloadStatusChanged(YLPlayerDownloaderV2.DownloadStatus downloadStatus) {
        PlayerEngine owner = this.$owner;
        DownloadRequestConfig downloadRequestConfig = this.$request;
        EventListener2 listener = this.$listener;
        Intrinsics.checkNotNullParameter(owner, "");
        Intrinsics.checkNotNullParameter(downloadRequestConfig, "$request");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(downloadStatus, "status");
        // A null result means the raw status has no translated counterpart. It is still logged
        // below but is never dispatched.
        DownloadState translated = owner.toDownloadState(downloadStatus);
        Logger.Tree log = PlayerEngine.EngineLog;
        // The request path goes into the log only as its hashCode, so the line carries a number
        // rather than the path text.
        StringBuilder sb = StringBuilderFactory.create("|PEDIA_OFFLINE_DL| SDK_listener pathHash=");
        sb.append(downloadRequestConfig.path.hashCode());
        sb.append(" rawState=");
        sb.append(downloadStatus.state);
        sb.append("");
        sb.append(downloadStatus.downloadSize);
        sb.append('/');
        sb.append(downloadStatus.totalSize);
        sb.append("");
        sb.append(downloadStatus.downloadSpeed);
        sb.append(" -> translated=");
        String simpleName;
        if (translated != null) {
            simpleName = translated.getClass().getSimpleName();
        } else {
            simpleName = null;
        }
        sb.append(simpleName == null ? "null" : simpleName);
        log.info(sb.toString());
        if (translated == null) {
            return;
        }
        // An exception thrown by the listener is caught, wrapped as a Result failure and logged.
        // It never propagates back into the downloader's callback.
        Object result;
        try {
            listener.dispatch(translated);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            PlayerEngine.EngineLog.error(error, "|PEDIA_OFFLINE_DL| listener.onStatusChanged threw");
        }
    }
}
