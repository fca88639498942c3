package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * What the app's web view client asks of the app: the configured http-intercept switch value, and
 * routing a native:// url.
 */
public interface WebViewAbility {
    int getAppConfigValue();

    boolean openRoute(@Nullable String path, @Nullable String tag);
}
