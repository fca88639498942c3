package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.zebra.service.config.ConfigServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The app's side of a web app stack: switches come from the config service; a page asks for its view to
 * follow the window insets (soft keyboard) with a url query flag.
 */
public final class WebAppStackAbilityImpl implements WebAppStackAbility {
    // The query flag with which a page asks to follow the window insets.
    private static final String QUERY_OBSERVE_WINDOW_INSET = "observeWindowInset";

    @Override
    public boolean isSwitchOn(@NotNull String key, boolean defaultValue) {
        return ConfigServiceApi.INSTANCE.getSwitchManager().getBoolean(key, defaultValue);
    }

    @Override
    public boolean shouldObserveWindowInset(@Nullable String url) {
        try {
            return url != null && Uri.parse(url).getBooleanQueryParameter(QUERY_OBSERVE_WINDOW_INSET, false);
        } catch (UnsupportedOperationException e) {
            // An opaque url (mailto:) has no query.
            return false;
        }
    }

    @Override
    public void observeWindowInsets(@NotNull Activity activity, @Nullable View view) {
        new InsetsListenerInstaller(activity, view);
    }
}
