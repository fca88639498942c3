/*
 * Groups one static hook for each DRM session event: session acquired, keys loaded, keys restored,
 * keys removed, manager error and session released. Each hook takes an ExoPlayer DRM event
 * listener, a window index and a media period id that may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public final class DrmEventNotifier {

    public static void drmSessionAcquired(DrmSessionEventListener eventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void drmKeysLoaded(DrmSessionEventListener eventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void drmKeysRestored(DrmSessionEventListener eventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void drmKeysRemoved(DrmSessionEventListener eventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * Only the error hook also receives an Exception, after the same three arguments.
     */
    public static void drmSessionManagerError(DrmSessionEventListener eventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
    }

    public static void drmSessionReleased(DrmSessionEventListener eventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    }

}
