/*
 * Sets the bottom gap under each row of a RecyclerView backed by a TvDramaAdapter. The last item
 * gets dpToPx(30) and every other item gets dpToPx(16). Other adapters and unplaced views get no
 * change.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BottomSpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view,
                               @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int itemPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        TvDramaAdapter tvDramaAdapter = adapter instanceof TvDramaAdapter ? (TvDramaAdapter) adapter : null;

        // With no adapter, or an adapter of another type, outRect is left as RecyclerView passed
        // it.
        if (tvDramaAdapter == null) return;
        // -1 is RecyclerView.NO_POSITION, for example for a view that is being removed, and such a
        // view gets no extra gap.
        if (itemPosition != -1) {
            // With 5 items, position 4 gets 30 and positions 0 to 3 get 16.
            boolean isBottom = itemPosition == (tvDramaAdapter.getItemCount() - 1);
            if (isBottom) {
                outRect.bottom = ViewUtils2.dpToPx(30);
            } else {
                outRect.bottom = ViewUtils2.dpToPx(16);
            }
        }
    }
}
