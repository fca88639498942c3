/*
 * Outline provider that gives a rounded rectangle the size of the stored view, with the corner
 * radius converted from dp to pixels.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import org.jetbrains.annotations.Nullable;

public final class RoundRectOutlineProvider3 extends ViewOutlineProvider {
    public final View view;
    public final int radius;

    public RoundRectOutlineProvider3(View view, int radius) {
        this.view = view;
        this.radius = radius;
    }

    @Override
    public void getOutline(@Nullable View view, @Nullable Outline outline) {
        if (outline != null) {
            outline.setRoundRect(0, 0, this.view.getWidth(), this.view.getHeight(), ViewUtils2.dpToPx(this.radius));
        }
    }
}
