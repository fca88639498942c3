/*
 * On a player error, tells the quality feature's video monitor to complete, when monitoring is
 * enabled and a monitor exists.
 */
package unnamed;

import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
import com.zebra.video.player.features.quality.QualityFeature;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class QualityFeatureErrorListener implements PlayerListener {
    public final QualityFeature feature;

    public QualityFeatureErrorListener(QualityFeature qualityFeature) {
        this.feature = qualityFeature;
    }

    @Override
    public void onError(int i2, @NotNull Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        QualityFeature qualityFeature = this.feature;
        // The error code is not read and the exception is only null-checked; with monitoring off
        // nothing happens.
        if (qualityFeature.monitorEnabled) {
            VideoDelegate videoDelegate = qualityFeature.getVideoDelegate();
            VideoMonitor videoMonitor = videoDelegate.getVideoMonitor();
            // A delegate without a monitor ends the call quietly.
            if (videoMonitor == null) {
                return;
            }
            videoMonitor.onComplete();
        }
    }
}
