/*
 * Sets spacing around items of a RecyclerView whose adapter is a HomePreOrderAdapter. The dp
 * offsets depend on the view type, on the position, and on whether ProductConfigManager reports a
 * special device. Other adapters, and views without an adapter position, get no offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.pedia.home.preorder.adapter.HomePreOrderAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class HomePreOrderItemDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        HomePreOrderAdapter homePreOrderAdapter;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof HomePreOrderAdapter) {
            homePreOrderAdapter = (HomePreOrderAdapter) adapter;
        } else {
            homePreOrderAdapter = null;
        }
        if (homePreOrderAdapter == null) {
            return;
        }
        // -1 is RecyclerView.NO_POSITION, meaning the view has no adapter position, so there is
        // nothing to measure.
        if (childAdapterPosition == -1) {
            return;
        }
        int itemViewType = homePreOrderAdapter.getItemViewType(childAdapterPosition);
        // Type 0: the first item gets 0dp on top (16dp on special devices) and later ones 14dp
        // (16dp). The bottom is 12dp (20dp), and special devices also get a 13dp left inset.
        // Example: a type-0 item at position 3 on a normal device gets top 14dp and bottom 12dp.
        if (itemViewType == 0) {
            outRect.top = childAdapterPosition == 0 ? ViewUtils2.dpToPx(ProductConfigManager.isSpecialDevice() ? (float) 16 : 0) : ViewUtils2.dpToPx(ProductConfigManager.isSpecialDevice() ? (float) 16 : 14);
            outRect.bottom = ViewUtils2.dpToPx(ProductConfigManager.isSpecialDevice() ? 20 : 12);
            if (ProductConfigManager.isSpecialDevice()) {
                outRect.left = ViewUtils2.dpToPx(13);
                return;
            }
            return;
        }
        // Types 1 and 2: the last item gets a 30dp bottom on any device and the others 16dp (24dp
        // on special devices), and special devices add 13dp on both sides. Other view types leave
        // outRect as it came in.
        if (itemViewType == 1 || itemViewType == 2) {
            if (childAdapterPosition == homePreOrderAdapter.getItemCount() - 1) {
                outRect.bottom = ViewUtils2.dpToPx(30);
            } else {
                outRect.bottom = ViewUtils2.dpToPx(ProductConfigManager.isSpecialDevice() ? (float) 24 : 16);
            }
            if (ProductConfigManager.isSpecialDevice()) {
                float f = 13;
                outRect.right = ViewUtils2.dpToPx(f);
                outRect.left = ViewUtils2.dpToPx(f);
            }
        }
    }
}
