/*
 * Item decoration that spaces rows only when the RecyclerView's adapter is a TvDramaAdapter,
 * choosing offsets by item view type. Type 0 gets a bottom gap, and type 1 gets side and bottom
 * gaps plus a top gap near the start. Any other type, and any other adapter, gets no offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SectionSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        TvDramaAdapter tvDramaAdapter;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter instanceof TvDramaAdapter) {
            tvDramaAdapter = (TvDramaAdapter) adapter;
        } else {
            tvDramaAdapter = null;
        }
        if (tvDramaAdapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int itemViewType = tvDramaAdapter.getItemViewType(childAdapterPosition);
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                // Position -1 means the view has no adapter position, and such a view gets no side
                // or bottom gap.
                if (childAdapterPosition != -1) {
                    // 13dp on each side, converted to pixels by ViewUtils2.dpToPx.
                    float horizontal = 13;
                    outRect.right = ViewUtils2.dpToPx(horizontal);
                    outRect.left = ViewUtils2.dpToPx(horizontal);
                    outRect.bottom = ViewUtils2.dpToPx(26);
                }
                // Positions 0 and 1 get a 26dp top gap; because the test is <= 1, -1 passes it as
                // well.
                if (childAdapterPosition <= 1) {
                    outRect.top = ViewUtils2.dpToPx(26);
                }
            }
        } else if (childAdapterPosition != -1) {
            // Type 0 with a valid position gets only a 26dp bottom gap.
            outRect.bottom = ViewUtils2.dpToPx(26);
        }
    }
}
