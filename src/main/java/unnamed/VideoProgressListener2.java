/*
 * Relays seek bar events to a video fragment, marking when the user is seeking and sending the
 * final position either to a TV projection or to local playback.
 */
package unnamed;

import com.vallenix.android.projection.tv.AbsTVProjectionViewModel;
import com.vallenix.android.zebraenglish.episode.ui.OnProgressChangeListener;
import com.vallenix.android.zebraenglish.fragment.VideoPlayFragment;
import com.vallenix.android.zebraenglish.fragment.VideoPlaySeekRunnable;

public final class VideoProgressListener2 implements OnProgressChangeListener {
    public final VideoPlayFragment fragment;

    public VideoProgressListener2(VideoPlayFragment videoPlayFragment) {
        this.fragment = videoPlayFragment;
    }

    @Override // com.vallenix.android.zebraenglish.episode.ui.OnProgressChangeListener
    public void onTrackingStopped(long j) {
        VideoPlayFragment videoPlayFragment = this.fragment;
        if (videoPlayFragment.isProjecting()) {
            videoPlayFragment.getLogger().log("currentProgress:" + j);
            AbsTVProjectionViewModel projectionViewModel = videoPlayFragment.getProjectionViewModel();
            if (projectionViewModel != null) {
                projectionViewModel.onIndexChanged((int) (j / 1000));
            }
        } else {
            videoPlayFragment.handler.post(new VideoPlaySeekRunnable(videoPlayFragment, j));
        }
        videoPlayFragment.seeking = false;
    }

    @Override // com.vallenix.android.zebraenglish.episode.ui.OnProgressChangeListener
    public void onProgressChanged(boolean z, long j) {
        VideoPlayFragment videoPlayFragment = this.fragment;
        // seeking is set only on changes where z is true and is never cleared here, while
        // progressUpdated is set on every change.
        if (!videoPlayFragment.seeking && z) {
            videoPlayFragment.seeking = true;
        }
        videoPlayFragment.progressUpdated = true;
    }
}
