/*
 * Wraps a SystemWebView behind the WebViewWrapper interface and forwards visibility and bridge
 * debug mode straight to it. Asking for the X5 engine fails in the constructor with
 * IllegalArgumentException, so every instance holds a system web view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.vallenix.android.zebramath.web.SystemWebView;

import org.jetbrains.annotations.NotNull;

public final class ZebraWebViewWrapper implements WebViewWrapper {

    @NotNull
    public final SystemWebView webView;
    public ZebraWebViewWrapper(@NotNull Context context, boolean useX5) {
        if (useX5) {
            throw new IllegalArgumentException("Should not use x5webView in google play channel");
        }
        this.webView = new SystemWebView(context);
    }

    @NotNull
    @Override
    public View getRealView() {
        // Uses the interface's default implementation rather than returning the web view directly.
        return WebViewWrapper.DefaultImpls.getRealView(this);
    }

    @NotNull
    @Override
    public BridgeViewHost getWebView() {
        return webView;
    }

    @Override
    public void setVisible(boolean visible) {
        webView.setVisible(visible);
    }

    @Override
    public void setYTKJsBridgeDebugMode(boolean mode) {
        webView.setYTKJsBridgeDebugMode(mode);
    }
}
