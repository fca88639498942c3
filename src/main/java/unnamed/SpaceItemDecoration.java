/*
 * RecyclerView decoration that spaces items with a top gap only.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.NotNull;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        // The first adapter item gets no gap. Other items get 12 dp on special devices and 8 dp
        // otherwise, converted to pixels.
        rect.top = recyclerView.getChildAdapterPosition(view) == 0 ? 0 : ProductConfigManager.isSpecialDevice() ? ViewUtils2.dpToPx(12) : ViewUtils2.dpToPx(8);
        rect.bottom = 0;
    }
}
