/*
 * Contract for injecting into a WebView, given an optional activity and a host, and returning an
 * Object.
 */
package unnamed;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebViewBridge {
    @NotNull
    Object inject(@NotNull WebView webView, @Nullable FragmentActivity fragmentActivity, @NotNull WebAppHost webAppHost);
}
