package unnamed;

import android.app.Activity;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What a web app stack asks of the app: a switch value, and whether and how a page's view follows the
 * window insets (soft keyboard); the view may be null.
 */
public interface WebAppStackAbility {
    boolean isSwitchOn(@NotNull String s, boolean z);

    boolean shouldObserveWindowInset(@Nullable String str);

    void observeWindowInsets(@NotNull Activity activity, @Nullable View view);

    default void attach(@NotNull Activity activity, @Nullable View view) {
        observeWindowInsets(activity, view);
    }
}
