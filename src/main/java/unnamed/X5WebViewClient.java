/*
 * Web view client that keeps every navigation inside the same view and reports render-process
 * crashes to a shared helper with the owner's current URL.
 */
package unnamed;

import com.vallenix.android.zebramath.web.X5WebViewWithX5;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zebra.android.webview.utils.RenderProcessGoneHelper;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class X5WebViewClient extends WebViewClient {
    public final X5WebViewWithX5 owner;

    public X5WebViewClient(X5WebViewWithX5 x5WebViewWithX5) {
        this.owner = x5WebViewWithX5;
    }

    @Override
    public boolean onRenderProcessGone(@Nullable WebView webView, @Nullable WebViewClient.RenderProcessGoneDetail renderProcessGoneDetail) {
        // The owning activity is resolved from the web view so the helper can react in that
        // screen's context.
        RenderProcessGoneHelper.INSTANCE.onRenderProcessGone(webView, this.owner.currentUrl, "X5WebViewWithX5", RenderProcessGoneHelper.INSTANCE.findActivity(webView), null, true, new Pair[0], null);
        // Returning true marks the crash as handled, so the host app is not terminated by it.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NotNull WebView webView, @Nullable String str) {
        // Every URL, including a null one, is passed back to loadUrl; returning true stops the
        // default handling.
        webView.loadUrl(str);
        return true;
    }
}
