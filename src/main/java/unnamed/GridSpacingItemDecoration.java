/*
 * Sets spacing around each cell of a grid RecyclerView. It works out the item's row from its
 * adapter position and the span count. Every cell gets equal left and right insets. Row 0 gets a
 * larger top inset and the last row gets a 60 dp bottom inset. Each dp value other than 60 is
 * larger whenever ProductConfigManager.isSpecialDevice() returns true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.NotNull;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The number of columns; it must be non-zero, because the divisions in getItemOffsets throw
     * ArithmeticException when it is 0.
     */
    public final int spanCount;

    public GridSpacingItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // Row count is the ceiling of itemCount / spanCount: 10 items with spanCount 3 give 3 full
        // rows plus 1 left over, so 4 rows.
        int itemCount = state.getItemCount() / this.spanCount;
        if (state.getItemCount() % this.spanCount > 0) {
            itemCount++;
        }
        // Index of the last row; with 4 rows it is 3.
        int i = itemCount - 1;
        // Row of this item: position 7 with spanCount 3 gives row 2. A position of -1 also gives 0
        // under Java integer division, so an unbound view is treated as row 0.
        int i2 = childAdapterPosition / this.spanCount;
        // Rows before the last are separated by 16 dp, or 23 dp on special devices. The last row
        // gets 60 dp below it instead, so the final items leave a larger margin at the end of the
        // list.
        if (i2 < i) {
            rect.bottom = ViewUtils2.dpToPx(ProductConfigManager.isSpecialDevice() ? 23 : 16);
        } else {
            rect.bottom = ViewUtils2.dpToPx(60);
        }
        // Only the first row gets the larger top inset, 32 dp or 36 dp. Every other row gets 16 dp
        // or 23 dp, the same as the bottom gap between rows.
        if (i2 == 0) {
            rect.top = ViewUtils2.dpToPx(ProductConfigManager.isSpecialDevice() ? 36 : 32);
        } else {
            rect.top = ViewUtils2.dpToPx(ProductConfigManager.isSpecialDevice() ? 23 : 16);
        }
        // Left and right insets are the same (8 dp, or 9 dp on special devices).
        rect.left = ViewUtils2.dpToPx(ProductConfigManager.isSpecialDevice() ? 9 : 8);
        rect.right = ViewUtils2.dpToPx(ProductConfigManager.isSpecialDevice() ? 9 : 8);
    }
}
