/*
 * On a playback skip, marks a progress update as pending on the fragment, records the current
 * time, and runs the fragment's skip-click action if one is set.
 */
package unnamed;

import com.vallenix.android.encyclopedia.episode.fragment.PediaVideoFragmentNew;

import kotlin.jvm.functions.Function0;

public final class PediaVideoFragmentCallback implements PlaybackCallback {
    public final PediaVideoFragmentNew fragment;

    public PediaVideoFragmentCallback(PediaVideoFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSkipping() {
        fragment.pendingProgressUpdate = true;
        fragment.lastProgressUpdateMillis = System.currentTimeMillis();
        Function0<?> onSkipClick = fragment.onSkipClick;
        if (onSkipClick != null) {
            onSkipClick.invoke();
        }
    }
}
