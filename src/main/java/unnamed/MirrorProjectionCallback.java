/*
 * Player control hook that ends screen mirroring on release or pause unless the TV side is in a
 * state worth keeping; all other playback commands are ignored, and intercept returns the shared
 * default result.
 */
package unnamed;

import com.zebra.video.player.features.control.InterceptResult;
import com.zebra.video.player.features.projection.mirror.MirrorProjectionFeature;
import com.zebra.video.player.videoview.ZebraVideoPlayController;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MirrorProjectionCallback implements PlayerControl2 {
    public final MirrorProjectionFeature feature;

    public MirrorProjectionCallback(MirrorProjectionFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void release() {
        ZebraVideoPlayController controller = feature.playController;
        // areEqual treats a null state value as not playing. Mirroring survives release only when
        // the local player reports playing and the TV feature exists, is not playing, and is
        // ready; in every other case, including a null tvFeature or a TV already playing,
        // stopMirror runs.
        if (Intrinsics.areEqual(controller.getPlayingState().getValue(), true)) {
            ControlView controlView;
            controlView = feature.tvFeature;
            if (!(controlView != null && controlView.isPlaying())) {
                controlView = feature.tvFeature;
                if (controlView != null && controlView.isReady()) {
                    return;
                }
            }
        }
        feature.stopMirror();
    }

    @Override
    public final void pause() {
        ControlView controlView;
        controlView = feature.tvFeature;
        // Pause keeps mirroring only when the TV feature exists and is both playing and ready; a
        // null tvFeature, or a TV that is not playing, stops it here.
        if (!(controlView != null && controlView.isPlaying())) {
            feature.stopMirror();
            return;
        }
        controlView = feature.tvFeature;
        // Reached only when the TV is playing, so this stops the mirror if it is playing but not
        // ready.
        if (!(controlView != null && controlView.isReady())) {
            feature.stopMirror();
        }
    }

    /**
     * Play, stop, progress, duration, seek and mute are no-ops, so none of them affects the
     * mirror.
     */
    @Override
    public final void play() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void setProgress(long j) {
    }

    @Override
    public final void setDuration(long j) {
    }

    @Override
    public final void seekTo(long j) {
    }

    @Override
    public final void setMuted(boolean z) {
    }

    @Override
    @NotNull
    public final InterceptResult intercept() {
        return Defaults.defaultIntercept();
    }
}
