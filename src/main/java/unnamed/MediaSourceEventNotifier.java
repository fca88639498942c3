/*
 * Offers six static notify methods, one per media source event, each taking a
 * MediaSourceEventListener, a window index, a media period id and event data. Every body is empty,
 * so no call reaches the listener and every argument is dropped.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

/**
 * No-op default bodies for {@link MediaSourceEventListener} callbacks.
 */
public final class MediaSourceEventNotifier {

    public static void notifyLoadStarted(
            MediaSourceEventListener listener,
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    /**
     * Completed and canceled loads take the same arguments as a started load.
     */
    public static void notifyLoadCompleted(
            MediaSourceEventListener listener,
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    public static void notifyLoadCanceled(
            MediaSourceEventListener listener,
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData) {
    }

    /**
     * The error and the wasCanceled flag are accepted but ignored along with the rest.
     */
    public static void notifyLoadError(
            MediaSourceEventListener listener,
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo,
            MediaLoadData mediaLoadData,
            IOException error,
            boolean wasCanceled) {
    }

    /**
     * Upstream discards carry no LoadEventInfo, only the MediaLoadData.
     */
    public static void notifyUpstreamDiscarded(
            MediaSourceEventListener listener,
            int windowIndex,
            @Nullable MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
    }

    /**
     * Only this method leaves the media period id unmarked as nullable.
     */
    public static void notifyDownstreamFormatChanged(
            MediaSourceEventListener listener,
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            MediaLoadData mediaLoadData) {
    }
}
