package unnamed;

import android.app.Activity;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Flag and key checks, plus opening a page from an Activity; the view may be null.
 */
public interface WebAppStackAbility {
    boolean checkFlag(@NotNull String s, boolean z);

    boolean hasKey(@Nullable String str);

    void openPage(@NotNull Activity activity, @Nullable View view);
}
