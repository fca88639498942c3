package unnamed;

import com.vallenix.android.encyclopedia.episode.fragment.PediaVideoFragmentNew;

/**
 * The trial feature's listener for PediaVideoFragmentNew. onStart comes from a tap on the trial
 * panel's buy link (the purchase page opens over the video), onStop when the trial time is used up
 * (the feature has already paused the player and opened the trial end page).
 */
public final class TrialCallback implements StartStopListener {
    public final PediaVideoFragmentNew fragment;

    public TrialCallback(PediaVideoFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // The video does not play on behind the purchase page.
        fragment.pausePlayback();
    }

    @Override
    public void onStop() {
        // The trial end pause counts as a user pause, so nothing resumes the video by itself.
        fragment.setUserPaused(true);
    }
}
