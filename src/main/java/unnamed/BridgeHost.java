/*
 * Extends BridgeBase so a bridge can reach its hosting web-app activity and the WebView it serves.
 */
package unnamed;

import android.webkit.WebView;

import com.vallenix.android.zebraenglish.web.BaseWebAppActivity;

import org.jetbrains.annotations.NotNull;

public interface BridgeHost extends BridgeBase {
    @NotNull
    BaseWebAppActivity getActivity();

    @NotNull
    WebView getWebView();
}
