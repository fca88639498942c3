/*
 * View host that wraps another bridge host. Util.getRealViewFrom goes through getWebView and
 * returns the inner host's real view, not the wrapper's own.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface WebViewWrapper extends BridgeViewHost {

    public final class Util {
        public Util() {
        }

        @NotNull
        public static View getRealViewFrom(@NotNull WebViewWrapper webViewWrapper) {
            return webViewWrapper.getWebView().getRealView();
        }
    }

    @Override
    @NotNull
    View getRealView();

    @NotNull
    BridgeViewHost getWebView();
}
