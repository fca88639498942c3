/*
 * Gives a view a rectangle outline as wide as the view and twice its height, so the lower edge
 * lies below the view, with corner radius dpToPx(0).
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    @Override
    public void getOutline(@NotNull View view, @NotNull Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() * 2, DisplayUtils.dpToPx(0));
    }
}
