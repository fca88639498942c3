/*
 * Wraps another outline provider and keeps the outline it produces, but sets the outline's alpha
 * to zero, so the view keeps its shape while casting no visible shadow.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import org.jetbrains.annotations.Nullable;

public final class ShadowOutlineProvider extends ViewOutlineProvider {
    public final ViewOutlineProvider delegate;

    public ShadowOutlineProvider(ViewOutlineProvider provider) {
        super();
        this.delegate = provider;
    }

    @Override
    public void getOutline(@Nullable View view, @Nullable Outline outline) {
        this.delegate.getOutline(view, outline);
        // A null outline is passed to the delegate but not modified.
        if (outline != null) {
            outline.setAlpha(0.0F);
        }
    }
}
