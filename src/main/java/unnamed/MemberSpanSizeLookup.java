/*
 * Span size lookup for the member fragment's grid that reads the view type of each position from
 * the adapter currently set on the fragment's recycler view.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.bizencyclopedia.databinding.FragmentHomeMemberHdBinding;
import com.vallenix.android.encyclopedia.member.HomeMemberHDFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MemberSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HomeMemberHDFragment fragment;

    public MemberSpanSizeLookup(HomeMemberHDFragment homeMemberHDFragment) {
        this.fragment = homeMemberHDFragment;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanSize(int position) {
        FragmentHomeMemberHdBinding binding = this.fragment.binding;
        Integer viewType = null;
        if (binding == null) {
            // Throws if the fragment's binding is not set yet, so the lookup must only run after
            // the view is bound.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        // With no adapter the view type stays null, so the item gets 2 spans.
        if (adapter != null) {
            viewType = adapter.getItemViewType(position);
        }
        // items of view type 1 take one column, all others the full width
        return viewType == null || viewType.intValue() != 1 ? 2 : 1;
    }
}
