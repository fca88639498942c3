/*
 * Item decoration for a grid of spanCount columns that sets each cell's gaps from its row, with a
 * wider top gap on the first row, a 60 bottom gap on the last row and fixed left and right gaps.
 * Each of the other values has two sizes picked by ProductConfigManager.isSpecialDevice, and every
 * value is passed through ViewUtils2.dpToPx.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.android.common.util.ProductConfigManager;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int spanCount;

    public GridSpacingItemDecoration2(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = recyclerView.getChildAdapterPosition(view);
        // The count is rounded up to whole rows, so 10 items in 3 columns give 3, then 4 after the
        // remainder check, and spanCount must not be 0.
        int rowCount = state.getItemCount() / this.spanCount;
        rowCount = state.getItemCount() % this.spanCount > 0 ? ++rowCount : rowCount;
        // Example: position 7 with 3 columns is row 2, and a position of -1 also gives row 0
        // because Java division truncates toward zero.
        int row = position / this.spanCount;
        // the last row gets a larger bottom spacing
        if (row < --rowCount) {
            // --rowCount has turned the count into the last row's index, so with 4 rows, rows 0 to
            // 2 come here and row 3 gets the 60 bottom.
            float f = ProductConfigManager.isSpecialDevice() ? 23 : 16;
            rect.bottom = ViewUtils2.dpToPx(f);
        } else {
            rect.bottom = ViewUtils2.dpToPx(60);
        }
        // A grid of a single row is both first and last, so it gets the first-row top and the 60
        // bottom.
        if (row == 0) {
            int top = ProductConfigManager.isSpecialDevice() ? 36 : 32;
            rect.top = ViewUtils2.dpToPx(top);
        } else {
            float f = ProductConfigManager.isSpecialDevice() ? 23 : 16;
            rect.top = ViewUtils2.dpToPx(f);
        }
        float horizontal = ProductConfigManager.isSpecialDevice() ? 29 : 8;
        rect.left = ViewUtils2.dpToPx(horizontal);
        horizontal = ProductConfigManager.isSpecialDevice() ? 29 : 8;
        rect.right = ViewUtils2.dpToPx(horizontal);
    }
}
