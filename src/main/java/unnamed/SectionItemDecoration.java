/*
 * Adds a top gap above every list item except the one at adapter position 0, sized by the
 * product's layout flags. The bottom offset is zeroed and the side offsets are not touched.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.android.common.util.ProductConfigManager;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SectionItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        int top;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            top = 0;
        } else {
            // Large and wide gives 36dp, large only 12dp, wide only 28dp and neither 8dp. A view
            // with no adapter position (-1) also gets a gap.
            top = ProductConfigManager.isLargeLayout()
                    ? ProductConfigManager.isWideLayout() ? ViewUtils2.dpToPx(36) : ViewUtils2.dpToPx(12)
                    : ProductConfigManager.isWideLayout() ? ViewUtils2.dpToPx(28) : ViewUtils2.dpToPx(8);
        }
        rect.top = top;
        rect.bottom = 0;
    }
}
