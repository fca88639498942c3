/*
 * Exposes an optional X5 WebView switch configuration, which may be null, and receives the flag
 * recording whether X5 has been initialized.
 */
package unnamed;

import com.vallenix.android.zebraenglish.mathwebview.config.X5WebViewSwitchConfig;

import org.jetbrains.annotations.Nullable;

public interface X5SwitchHolder {
    @Nullable
    X5WebViewSwitchConfig getSwitchConfig();

    void setX5Initialized(boolean x5Initialized);
}
