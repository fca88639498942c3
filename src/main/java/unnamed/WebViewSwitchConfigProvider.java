/*
 * Forwards web view switch config reads and the X5 initialized flag to one of two holders. The
 * holder is chosen by whether VendorUtils reports a Google Play build.
 */
package unnamed;

import com.vallenix.android.zebraenglish.mathwebview.config.X5WebViewSwitchConfig;
import com.vallenix.android.zebraenglish.mathwebview.config.X5WebViewSwitchConfigProvider;
import com.zebra.android.common.util.VendorUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewSwitchConfigProvider implements X5SwitchHolder {
    @NotNull
    public static final WebViewSwitchConfigProvider instance = new WebViewSwitchConfigProvider();
    /**
     * Chosen once when the shared instance is created, so later changes to the vendor flag are not
     * seen.
     */
    public final X5SwitchHolder delegate = (VendorUtils.INSTANCE.getIS_GOOGLE_PLAY() ? AppStartupHelper.INSTANCE : X5WebViewSwitchConfigProvider.INSTANCE);

    @Override
    @Nullable
    public X5WebViewSwitchConfig getSwitchConfig() {
        return this.delegate.getSwitchConfig();
    }

    @Override
    public void setX5Initialized(boolean z) {
        this.delegate.setX5Initialized(z);
    }
}
