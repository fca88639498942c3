package unnamed;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

/**
 * Notified when an activity attaches or detaches; the activity is declared non-null.
 */
public interface FragmentCallback {
    void onActivityAttached(@NotNull Activity activity);

    void onActivityDetached(@NotNull Activity activity);
}
