/*
 * Forwards player events to the video fragment. Back closes the host activity. Completion clears
 * the ready flag, runs the fragment's end and replay actions, then stops the play tracker's timer.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.vallenix.android.encyclopedia.episode.fragment.PediaVideoFragmentNew;
import com.vallenix.android.encyclopedia.episode.utils.VideoFrogHelper;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PediaVideoFragmentCallbacks implements GlobalEventListener {
    public final PediaVideoFragmentNew fragment;

    public PediaVideoFragmentCallbacks(PediaVideoFragmentNew pediaVideoFragment) {
        this.fragment = pediaVideoFragment;
    }

    @Override
    public void onBackClick() {
        // The fragment may not be attached, so a missing activity makes back a no-op.
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onComplete() {
        PediaVideoFragmentNew pediaVideoFragment = this.fragment;
        // The ready flag is cleared before the callbacks run, so they already see the player as
        // not ready.
        pediaVideoFragment.setPlayerReady(false);
        // The end action and the replay action are each optional and run in this order when set.
        Function0<kotlin.Unit> onPlayEnd = pediaVideoFragment.getPlayEndOperator();
        if (onPlayEnd != null) {
            onPlayEnd.invoke();
        }
        Function0<kotlin.Unit> onReplayClick = pediaVideoFragment.getOnReplayClick();
        if (onReplayClick != null) {
            onReplayClick.invoke();
        }
        // The view and its tracker may both be absent; the timer is stopped only when both exist.
        VideoFrogHelper videoFrogHelper = pediaVideoFragment.videoPlayerView;
        if (videoFrogHelper != null) {
            VideoFrogHelper.ActivityLifecycleTracker videoPlayTracker = videoFrogHelper.getTracker();
            if (videoPlayTracker != null) {
                // Stops the tracker's timer with an empty array of extra event pairs.
                VideoFrogHelper.ActivityLifecycleTracker.stopTimer(videoPlayTracker, 0, new Pair[0], 1, (Object) null);
            }
        }
    }

    @Override
    public void onPlaybackStopped() {
        // Nothing here: the end of playback is handled in onComplete.
    }
}
