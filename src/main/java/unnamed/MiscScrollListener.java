/*
 * Refreshes exposure tracking for the fragment's blocks whenever the watched view scrolls. Each
 * scroll event refreshes the mine items block first. It then refreshes each ParentControlBlockView
 * found directly inside the parent control container, and finally the product mall block. The
 * fragment's binding is read again before every access, so the listener must only fire while the
 * binding is set.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.home.hd.databinding.FragmentHdMineBinding;
import com.zebra.pedia.home.hd.fragment.HDMiscFragment;
import com.zebra.pedia.home.hd.view.ParentControlBlockView;

import kotlin.jvm.internal.Intrinsics;

public final class MiscScrollListener implements View.OnScrollChangeListener {
    public final HDMiscFragment fragment;

    public MiscScrollListener(HDMiscFragment hDMiscFragment) {
        this.fragment = hDMiscFragment;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HDMiscFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        FragmentHdMineBinding binding = fragment.binding;
        // A null binding throws UninitializedPropertyAccessException through the Kotlin lateinit
        // helper, which aborts the remaining refreshes.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.mineItemsBlockView.refreshExposure();
        FragmentHdMineBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Notify every parent control block inside the container
        int childCount = binding1.parentControlContainer.getChildCount();
        for (int index = 0; index < childCount; index++) {
            FragmentHdMineBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View childAt = binding2.parentControlContainer.getChildAt(index);
            // Child views of other types in the container are skipped.
            if (childAt instanceof ParentControlBlockView) {
                ((ParentControlBlockView) childAt).refreshExposure();
            }
        }
        FragmentHdMineBinding binding3 = fragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.productMallBlockView.refreshExposure();
    }
}
