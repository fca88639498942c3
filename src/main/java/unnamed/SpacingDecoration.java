/*
 * RecyclerView decoration that gives each item 3 dp of horizontal spacing on both sides.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Left and right both get 3 dp converted to pixels, so two neighbouring items end up 6 dp
        // apart. Top and bottom keep whatever outRect already held.
        outRect.right = ViewUtils2.dpToPx(3f);
        outRect.left = ViewUtils2.dpToPx(3f);
    }
}
