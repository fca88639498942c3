/*
 * Pauses and resumes a VideoPlayFragment around an eye-detect show and dismiss cycle. onDetectShow
 * records in wasPlayingBeforeEyeDetect whether playback was running. If it was, onDetectShow marks
 * the fragment paused, pauses the player unless projecting or finished, and shows the play icon.
 * onDetectDismiss reads that flag back: it resumes only playback the prompt interrupted, and
 * otherwise just brings up the control bar.
 */
package unnamed;

import android.widget.ImageView;

import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeDetectListener;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;
import com.zebra.service.projection.ProjectionServiceApi;
import kotlin.jvm.internal.Intrinsics;

public final class VideoEyeDetectListener implements EyeDetectListener {

    public final VideoPlayFragment fragment;

    public VideoEyeDetectListener(VideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDetectDismiss() {
        VideoPlayFragment fragment = this.fragment;
        CommonVideoView commonVideoView = fragment.getVideoView();
        boolean paused = commonVideoView != null && !commonVideoView.isPlaying();
        // Requires the view to exist but not be playing, and the flag to be true. isPaused is
        // cleared even when resuming is skipped because of projection, completion or a resume
        // block, and a shown control bar is hidden.
        if (paused && Intrinsics.areEqual(this.fragment.wasPlayingBeforeEyeDetect, true)) {
            VideoPlayFragment fragment2 = this.fragment;
            fragment2.isPaused = false;
            boolean projecting = ProjectionServiceApi.INSTANCE.getProjectionManager().isProjecting();
            if (!projecting && !this.fragment.isPlayCompleted() && !fragment2.isResumeBlocked) {
                fragment2.resumePlay(2);
            }
            VideoPlayFragment fragment3 = this.fragment;
            if (fragment3.isControlBarShown) {
                fragment3.toggleControlBar();
            }
            ImageView imageView = fragment3.getPlayPauseButton();
            if (imageView != null) {
                imageView.setImageResource(R$drawable.ic_all_icon_video_pause);
            }
        } else if (Intrinsics.areEqual(this.fragment.wasPlayingBeforeEyeDetect, false)) {
            VideoPlayFragment fragment2 = this.fragment;
            if (!fragment2.isControlBarShown) {
                fragment2.toggleControlBar();
            }
        }
    }

    @Override
    public void onDetectShow() {
        VideoPlayFragment fragment = this.fragment;
        // Must run before isPaused is changed below, since it captures the state that the dismiss
        // handler restores.
        fragment.wasPlayingBeforeEyeDetect = !fragment.isPaused;
        VideoPlayFragment fragment2 = this.fragment;
        if (!fragment2.isPaused) {
            fragment2.isPaused = true;
            boolean projecting = ProjectionServiceApi.INSTANCE.getProjectionManager().isProjecting();
            if (!projecting && !this.fragment.isPlayCompleted()) {
                this.fragment.pausePlay(2);
            }
            ImageView imageView = this.fragment.getPlayPauseButton();
            if (imageView != null) {
                imageView.setImageResource(R$drawable.ic_all_icon_video_play);
            }
        }
    }
}
