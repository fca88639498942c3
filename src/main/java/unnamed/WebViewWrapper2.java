/*
 * Picks X5WebView or SystemWebView once, at construction, from useX5, and forwards visibility and
 * JS bridge debug mode to that BridgeViewHost. getRealView is resolved through
 * WebViewWrapper.Util.getRealViewFrom with this wrapper.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.vallenix.android.zebramath.web.SystemWebView;
import com.vallenix.android.zebramath.web.X5WebView;

import org.jetbrains.annotations.NotNull;

public final class WebViewWrapper2 implements WebViewWrapper {
    @NotNull
    public final BridgeViewHost webView;

    public WebViewWrapper2(@NotNull Context context, boolean useX5) {
        // The choice cannot change later because the field is final.
        this.webView = useX5 ? new X5WebView(context) : new SystemWebView(context);
    }

    @Override
    @NotNull
    public View getRealView() {
        return WebViewWrapper.Util.getRealViewFrom(this);
    }

    @Override
    @NotNull
    public BridgeViewHost getWebView() {
        return this.webView;
    }

    @Override
    public void setVisible(boolean visible) {
        this.webView.setVisible(visible);
    }

    @Override
    public void setYTKJsBridgeDebugMode(boolean debugMode) {
        this.webView.setYTKJsBridgeDebugMode(debugMode);
    }
}
