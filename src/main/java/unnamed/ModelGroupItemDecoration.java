/*
 * Sets the spacing around each item in a RecyclerView. Every item gets 8 dp on both sides. Each
 * item except the one at adapter position 0 gets 24 dp above it. The three card view classes get 6
 * dp below them, and other views get none.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.encyclopedia.newhome.view.LiveCardItemView;
import com.vallenix.android.encyclopedia.newhome.view.LiveNoticeItemView;
import com.vallenix.android.encyclopedia.newhome.view.MiddleCardItemView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ModelGroupItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int adapterPosition;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.ViewHolder containingViewHolder = parent.findContainingViewHolder(view);
        // A view with no holder counts as position 0 and gets no top gap; a holder not yet bound
        // reports -1 and so gets the 24 dp gap.
        if (containingViewHolder != null) {
            adapterPosition = containingViewHolder.getAdapterPosition();
        } else {
            adapterPosition = 0;
        }
        outRect.top = adapterPosition == 0 ? ViewUtils2.dpToPx(0) : ViewUtils2.dpToPx(24);
        // The bottom gap depends on the view's class, not on its position.
        outRect.bottom = view instanceof MiddleCardItemView ? ViewUtils2.dpToPx(6) : view instanceof LiveCardItemView ? ViewUtils2.dpToPx(6) : view instanceof LiveNoticeItemView ? ViewUtils2.dpToPx(6) : 0;
        outRect.left = ViewUtils2.dpToPx(8.0F);
        outRect.right = ViewUtils2.dpToPx(8.0F);
    }
}
