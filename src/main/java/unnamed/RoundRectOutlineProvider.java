package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Clips a view to a 16dp rounded rectangle whose height is doubled, so only the top two corners
 * show as rounded.
 */
public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(@NotNull View view, @NotNull Outline outline) {
        // Doubling the height pushes the bottom corners out of view, so only the top corners are rounded.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() * 2, DisplayUtils.dpToPx(16));
    }
}
