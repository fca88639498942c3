/*
 * Finishes a progress-bar drag on the given fragment. It calls pauseDetect on the eye-protect
 * presenter and shows the controls. If seeks are deferred it only stores the target position;
 * otherwise it seeks the player and resumes playback unless the detect view is showing. Both paths
 * then reset progressMotionCount and schedule a fragment callback on the main thread after 2000
 * ms.
 */
package com.vallenix.android.zebraenglish.fragment;

import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;

import unnamed.PlayerControls;
import unnamed.ViewUtilsKt2;

public final class VideoPlaySeekRunnable implements Runnable {
    public final VideoPlayFragment fragment;
    public final long seekPosition;

    public VideoPlaySeekRunnable(VideoPlayFragment fragment, long seekPosition) {
        this.fragment = fragment;
        this.seekPosition = seekPosition;
    }

    @Override
    public final void run() {
        VideoPlayFragment videoPlayFragment = this.fragment;
        long position = this.seekPosition;
        // A null presenter is skipped here and again below, where it counts as no detect view
        // showing.
        IEyeProtectPresenter iEyeProtectPresenter = videoPlayFragment.eyeProtectPresenter;
        if (iEyeProtectPresenter != null) {
            iEyeProtectPresenter.pauseDetect();
        }
        videoPlayFragment.isProgressMoving = false;
        videoPlayFragment.setControlsVisible(true);
        if (videoPlayFragment.isSeekDeferred) {
            // Keep the position so the seek can be applied later
            videoPlayFragment.pendingSeekPosition = position;
        } else {
            // Each of the view and its mediaPlayer may be null; then the seek is dropped.
            CommonVideoView videoView = videoPlayFragment.getVideoView();
            if (!(videoView == null)) {
                PlayerControls playerControls = videoView.mediaPlayer;
                if (!(playerControls == null)) {
                    playerControls.seekTo(position);
                }
            }
            IEyeProtectPresenter iEyeProtectPresenter2 = videoPlayFragment.eyeProtectPresenter;
            // When isDetectShow returns true, playback stays paused and isPaused keeps its value.
            if (!(iEyeProtectPresenter2 == null ? false : iEyeProtectPresenter2.isDetectShow())) {
                CommonVideoView videoView2 = videoPlayFragment.getVideoView();
                if (!(videoView2 == null)) {
                    videoView2.resume();
                }
                videoPlayFragment.isPaused = false;
            }
        }
        // This runs on both branches, deferred or not.
        videoPlayFragment.progressMotionCount = 0;
        ViewUtilsKt2.postDelayedToMain(2000L, new VideoPlayFragment$onProgressMotionFinish$1$1(videoPlayFragment));
    }
}
