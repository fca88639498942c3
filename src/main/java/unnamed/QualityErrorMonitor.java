/*
 * A player listener that, on a player error, tells the feature's video monitor to complete when
 * monitoring is on.
 */
package unnamed;

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
import com.zebra.video.player.features.quality.QualityLanguageFeature;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class QualityErrorMonitor implements PlayerListener {
    public final QualityLanguageFeature feature;

    public QualityErrorMonitor(QualityLanguageFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onError(int errCode, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Nothing happens when monitorEnabled is false or the video delegate returns no monitor.
        // The exception must be non-null, or the check above throws.
        if (this.feature.monitorEnabled) {
            VideoMonitor localVideoMonitor = this.feature.getVideoDelegate().getVideoMonitor();
            if (localVideoMonitor != null) {
                localVideoMonitor.onComplete();
            }
        }
    }
}
