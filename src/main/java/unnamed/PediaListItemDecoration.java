/*
 * Item decoration for a KnowPediaFragment list. It adds space below the last item, sized by
 * whether the fragment's view model is free, and a top margin above the first item unless both
 * ProductConfigManager checks are true.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.encyclopedia.pack.sale.fragment.CourseContentFragment;
import com.vallenix.android.encyclopedia.pack.sale.fragment.KnowPediaFragment;
import com.zebra.android.common.util.ProductConfigManager;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PediaListItemDecoration extends RecyclerView.ItemDecoration {
    public final KnowPediaFragment fragment;

    public PediaListItemDecoration(KnowPediaFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        int itemCount = state.getItemCount();
        // A view with no adapter position gives -1 here.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int itemCount2 = itemCount - 1;
        // The itemCount > 0 test matters because with zero items itemCount2 is -1, which would
        // otherwise match a view without a position. The bottom offset ends as 142dp when isFree
        // is true and 104dp otherwise.
        if (itemCount > 0 && childAdapterPosition == itemCount2) {
            outRect.bottom = (!ProductConfigManager.isProduct5000013() || !ProductConfigManager.isSpecialDevice()) ? this.fragment.getViewModel().isFree() ? ViewUtils2.dpToPx(142) : ViewUtils2.dpToPx(104) : 0;
            outRect.bottom = this.fragment.getViewModel().isFree() ? ViewUtils2.dpToPx(142) : ViewUtils2.dpToPx(104);
        }
        // The top margin comes from CourseContentFragment.getItemTopMargin and is skipped only
        // when isProduct5000013 and isSpecialDevice both hold.
        if (childAdapterPosition == 0 && (!ProductConfigManager.isProduct5000013() || !ProductConfigManager.isSpecialDevice())) {
            outRect.top = CourseContentFragment.getItemTopMargin();
        }
    }
}
