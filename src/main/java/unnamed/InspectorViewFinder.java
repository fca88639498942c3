package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewRootForInspector;

import org.jetbrains.annotations.Nullable;

public final class InspectorViewFinder {

    /**
     * Delegates to findComposeView, so it currently yields null too.
     */
    public static AbstractComposeView getComposeView(ViewRootForInspector inspector) {
        return findComposeView(inspector);
    }

    /**
     * Delegates to findView, so it currently yields null too.
     */
    public static View getView(ViewRootForInspector inspector) {
        return findView(inspector);
    }

    // No lookup is done here; always returns null.
    @Nullable
    public static AbstractComposeView findComposeView(ViewRootForInspector inspector) {
        return null;
    }

    // No lookup is done here; always returns null.
    @Nullable
    public static View findView(ViewRootForInspector inspector) {
        return null;
    }
}
