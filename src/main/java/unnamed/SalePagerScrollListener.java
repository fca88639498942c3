/*
 * Scroll listener for a sale list page. It blocks swipes on the enclosing home sale ViewPager2
 * while the user drags the list and re-enables them in every other scroll state. It acts only
 * while its fragment is resumed and only when the parent fragment is a HomeSaleFragmentNew.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.sale.fragment.HomeSaleFragmentNew;
import com.vallenix.android.zebraenglish.sale.fragment.SalePagerFragmentNew;

import org.jetbrains.annotations.NotNull;

public final class SalePagerScrollListener extends RecyclerView.OnScrollListener {
    public final SalePagerFragmentNew fragment;

    public SalePagerScrollListener(SalePagerFragmentNew salePagerFragment) {
        this.fragment = salePagerFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        boolean enabled;
        super.onScrollStateChanged(recyclerView, newState);
        // Skipped while the fragment is not resumed, so scroll events from a page that is not in
        // front do not change the pager's input state.
        if (this.fragment.isResumed()) {
            // Lock the parent pager's swiping while this list is being dragged
            if (newState != 1) {
                enabled = true;
            } else {
                enabled = false;
            }
            Fragment parentFragment = this.fragment.getParentFragment();
            HomeSaleFragmentNew homeSaleFragment = null;
            if (parentFragment instanceof HomeSaleFragmentNew) {
                homeSaleFragment = (HomeSaleFragmentNew) parentFragment;
            }
            if (homeSaleFragment != null) {
                homeSaleFragment.getBinding().viewPager.setUserInputEnabled(enabled);
            }
        }
    }
}
