package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * View helper of the share panel: shows a view by sliding it up into place.
 */
public interface ShareFragmentViewUtil {
    void startViewPopupAnimation(@NotNull View view);
}
