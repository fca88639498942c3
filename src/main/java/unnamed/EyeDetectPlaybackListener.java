/*
 * Links eye-detection events to video playback through the fields of one shared EyeProtectFeature.
 * onDetectShow records in eyeProtectEnabled whether the video was playing, then pauses it.
 * onDetectDismiss reads that flag to decide whether to resume. onDetectShow must therefore run
 * first; while the flag is still null, onDetectDismiss neither resumes nor notifies the feature.
 */
package unnamed;

import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeDetectListener;
import com.zebra.service.projection.ProjectionServiceApi;
import com.zebra.video.player.features.eyeprotect.EyeProtectFeature;
import com.zebra.video.player.videoview.VideoViewDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class EyeDetectPlaybackListener
    implements EyeDetectListener {

    public EyeDetectPlaybackListener(EyeProtectFeature eyeprotectfeature) {
        feature = eyeprotectfeature;
    }

    @Override
    public void onDetectDismiss() {
        // Fails with an uninitialized-property error if playController is not yet set, so the
        // feature must be fully wired before any detection event arrives.
        MediaPlayerWrapper mediaplayerwrapper = feature.playController;
        if (mediaplayerwrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playController");
            throw null;
        }
        // Example: a video paused by onDetectShow has isPlaying false and flag TRUE, so it resumes
        // here unless projection, a ready stateFeature or a blocking gestureFeature stops it; a
        // null stateFeature or gestureFeature does not block.
        if (!mediaplayerwrapper.isPlaying() && Intrinsics.areEqual(feature.eyeProtectEnabled, Boolean.TRUE)) {
            // Resume only when nothing else (projection, other features) holds the playback
            if (!ProjectionServiceApi.INSTANCE.getProjectionManager().isProjecting()) {
                StateFeature statefeature = feature.stateFeature;
                if (!(statefeature != null && statefeature.isReady())) {
                    GestureFeature gesturefeature = feature.gestureFeature;
                    if (!(gesturefeature != null && gesturefeature.isBlockingPlayback())) {
                        PlayController playcontroller = feature.playController;
                        if (playcontroller == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playController");
                            throw null;
                        }
                        playcontroller.resume();
                    }
                }
            }
            // Runs whether or not resume happened, but only when detectFeature exists and is
            // ready.
            DetectFeature detectfeature = feature.detectFeature;
            if (detectfeature != null && detectfeature.isReady()) {
                feature.onDetectDismiss();
            }
        } else if (Intrinsics.areEqual(feature.eyeProtectEnabled, Boolean.FALSE)) {
            DetectFeature detectfeature = feature.detectFeature;
            if (detectfeature != null && !detectfeature.isReady()) {
                feature.onDetectDismiss();
            }
        }
    }

    @Override
    public void onDetectShow() {
        EyeProtectFeature eyeprotectfeature = feature;
        VideoViewDelegate videodelegate = eyeprotectfeature.videoDelegate;
        if (videodelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
            throw null;
        }
        // Flag is true unless the paused state is exactly TRUE, so a null paused value counts as
        // playing.
        boolean flag = !Intrinsics.areEqual(videodelegate.getPlayerController().getPausedState().getValue(), Boolean.TRUE);
        eyeprotectfeature.eyeProtectEnabled = Boolean.valueOf(flag);
        VideoViewDelegate videodelegate1 = feature.videoDelegate;
        if (videodelegate1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
            throw null;
        }
        // Reads the paused state again instead of reusing flag; no pause happens while projecting
        // or when stateFeature is ready.
        if (!Intrinsics.areEqual(videodelegate1.getPlayerController().getPausedState().getValue(), Boolean.TRUE)
                && !ProjectionServiceApi.INSTANCE.getProjectionManager().isProjecting()) {
            StateFeature statefeature = feature.stateFeature;
            if (!(statefeature != null && statefeature.isReady())) {
                PlayController playcontroller = feature.playController;
                if (playcontroller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playController");
                    throw null;
                }
                playcontroller.pause();
            }
        }
    }

    public final EyeProtectFeature feature;
}
