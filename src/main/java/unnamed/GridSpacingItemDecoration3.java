/*
 * Sets fixed dp margins around each RecyclerView grid item. Items in the final row get a larger
 * bottom margin plus an extra amount, which countProvider supplies on every layout pass.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class GridSpacingItemDecoration3 extends RecyclerView.ItemDecoration {
    @NotNull
    public final Function0<Integer> countProvider;
    public final int spacing;

    public GridSpacingItemDecoration3(int spacing, @NotNull Function0<Integer> countProvider) {
        this.spacing = spacing;
        this.countProvider = countProvider;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Here spacing acts as the number of items per row, so it must be nonzero. The row count
        // rounds up: for example, 10 items with spacing 3 give 3 full rows plus 1 for the
        // remainder, which makes 4 rows.
        int rowCount = state.getItemCount() / this.spacing;
        if (state.getItemCount() % this.spacing > 0) {
            rowCount++;
        }
        // Items in the last row get the larger bottom offset plus the provided extra
        if (position / this.spacing < rowCount - 1) {
            outRect.bottom = ViewUtils2.dpToPx(8);
        } else {
            // In that example, position 9 sits in row 9 / 3 = 3, which is not below 3, so it takes
            // this last-row branch.
            outRect.bottom = ViewUtils2.dpToPx(24) + this.countProvider.invoke().intValue();
        }
        outRect.top = ViewUtils2.dpToPx(16);
        outRect.left = ViewUtils2.dpToPx(8f);
        outRect.right = ViewUtils2.dpToPx(8f);
    }
}
