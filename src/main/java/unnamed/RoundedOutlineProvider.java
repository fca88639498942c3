/*
 * Outline provider that gives a view a rounded rectangle covering its full width and height, with
 * a fixed corner radius and a fixed outline alpha.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius;
    public final float alpha;

    /**
     * This constructor takes a radius already in pixels and uses full alpha 1.0.
     */
    public RoundedOutlineProvider(float cornerRadius) {
        super();
        this.cornerRadius = cornerRadius;
        this.alpha = 1.0F;
    }

    /**
     * The shadow outline: corner radius in dp, and the alpha of the shadow it casts.
     */
    public RoundedOutlineProvider(int cornerRadiusDp, float alpha) {
        super();
        // The radius is converted once at construction, and getOutline reuses that value.
        this.cornerRadius = ViewUtils2.dpToPx(cornerRadiusDp);
        this.alpha = alpha;
    }

    @Override
    public void getOutline(@NotNull View view, @NotNull Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        // The view's size is read on each call, so a new outline matches the view's current
        // dimensions.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.cornerRadius);
        outline.setAlpha(this.alpha);
    }
}
