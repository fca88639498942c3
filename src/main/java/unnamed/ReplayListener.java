package unnamed;

import com.vallenix.android.encyclopedia.episode.fragment.PediaVideoFragmentNew;

import kotlin.jvm.functions.Function0;

/**
 * The replay feature's listener for PediaVideoFragmentNew: a tap on "continue / replay" is passed
 * to the fragment's replay callback, when one is set.
 */
public final class ReplayListener implements Task2 {
    public final PediaVideoFragmentNew fragment;

    public ReplayListener(PediaVideoFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Function0<kotlin.Unit> onReplayClick = fragment.getOnReplayClick();
        if (onReplayClick != null) {
            onReplayClick.invoke();
        }
    }
}
