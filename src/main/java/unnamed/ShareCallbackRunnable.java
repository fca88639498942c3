/*
 * Completes a share flow: it reports an empty result to the callback and clears the fragment's
 * current share fragment.
 */
package unnamed;

import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment;

import kotlin.jvm.functions.Function1;

public final class ShareCallbackRunnable implements Runnable {
    public final Function1 callback;
    public final WebAppFragment fragment;

    public ShareCallbackRunnable(Function1 function1, WebAppFragment webAppFragment) {
        this.callback = function1;
        this.fragment = webAppFragment;
    }

    @Override
    public final void run() {
        Function1 function1 = this.callback;
        WebAppFragment webAppFragment = this.fragment;
        // Each part is null-checked separately, so either can be absent and the other step still
        // runs.
        if (function1 != null) {
            // An empty string is passed as the result.
            function1.invoke("");
        }
        if (webAppFragment != null) {
            webAppFragment.setCurrentShareFragment(null);
        }
    }
}
