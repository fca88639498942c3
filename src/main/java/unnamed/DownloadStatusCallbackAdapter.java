/*
 * Adapts a consumer callback to the player SDK's status listener. The SDK's status array is
 * turned, in order, into a list of EngineStatusSnapshot values, and the callback receives that
 * list once per report. Raw and translated counts are both logged, so entries that were dropped
 * show up as a difference.
 */
package unnamed;

import com.vallenix.engine.playerv2.YLPlayerDownloadRequest;
import com.vallenix.engine.playerv2.YLPlayerDownloaderV2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the consumer callback into the SDK's {@link YLPlayerDownloaderV2.DownloadStatusListener}
 * shape and runs a translation pass before invoking the consumer.
 */
public final class DownloadStatusCallbackAdapter
        implements YLPlayerDownloaderV2.DownloadStatusListener {
    public final Function1 callback;
    public final PlayerEngine owner;

    public DownloadStatusCallbackAdapter(Function1 callback, PlayerEngine owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void onCompleted(YLPlayerDownloaderV2.DownloadStatus[] downloadStatusArr) {
        // Checks the captured callback and owner as well as the argument; a null in any of them
        // fails before translation begins.
        Intrinsics.checkNotNullParameter(this.callback, "$callback");
        Intrinsics.checkNotNullParameter(this.owner, "$this_runCatching");
        Intrinsics.checkNotNullParameter(downloadStatusArr, "statuses");
        int rawCount = downloadStatusArr.length;
        PlayerEngine.EngineLog.log("queryAllStatuses: SDK lambda invoked rawCount=" + rawCount);
        ArrayList arr = new ArrayList();
        for (YLPlayerDownloaderV2.DownloadStatus status : downloadStatusArr) {
            // Translate each SDK status back to an EngineStatusSnapshot(url, state),
            // keyed by the non-empty path of its download request.
            EngineStatusSnapshot snapshot = null;
            YLPlayerDownloadRequest request = status.request;
            if (request != null) {
                String path = request.path;
                if (path != null) {
                    // An empty path counts as no URL, so that status is skipped just like a null
                    // request or path.
                    String url = path.length() > 0 ? path : null;
                    if (url != null) {
                        // The owner maps the status to a state; a null result also drops the
                        // status.
                        DownloadState state = this.owner.toDownloadState(status);
                        if (state != null) {
                            PlayerEngine.EngineLog.log("queryAllStatuses: URL_DUMP sdk sdkUrl=" + url
                                    + " state=" + state.getClass().getSimpleName());
                            snapshot = new EngineStatusSnapshot(url, state);
                        }
                    }
                }
            }
            if (snapshot != null) {
                arr.add(snapshot);
            }
        }
        PlayerEngine.EngineLog.log("queryAllStatuses: translated snapshotCount=" + arr.size());
        // Invoked even when nothing survives, with an empty list. Example: three statuses, one
        // with a null request and one the owner maps to null, log rawCount=3 and snapshotCount=1
        // and deliver a one-element list.
        this.callback.invoke(arr);
    }
}
