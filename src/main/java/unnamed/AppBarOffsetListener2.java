/*
 * Links the explore page's collapsing app bar to its header views. As the bar scrolls, the
 * collapsed title fades in while the large title and header image fade out, and the header image
 * moves by the same offset. The view model's pull-to-refresh flag follows whether the bar is fully
 * expanded.
 */
package unnamed;

import com.vallenix.android.zebraenglish.home.databinding.FragmentHomeExploreBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.zebra.pedia.home.explore.HomeExploreFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener2 implements AppBarLayout.OnOffsetChangedListener {
    public final FragmentHomeExploreBinding binding;
    public final HomeExploreFragment fragment;

    public AppBarOffsetListener2(FragmentHomeExploreBinding fragmentHomeExploreBinding, HomeExploreFragment homeExploreFragment) {
        this.binding = fragmentHomeExploreBinding;
        this.fragment = homeExploreFragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener, com.google.android.material.appbar.AppBarLayout.BaseOnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        FragmentHomeExploreBinding fragmentHomeExploreBinding = this.binding;
        HomeExploreFragment homeExploreFragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragmentHomeExploreBinding, "$this_with");
        Intrinsics.checkNotNullParameter(homeExploreFragment, "this$0");
        // Share of the scroll range used so far, from 0 when expanded to 1 when collapsed;
        // verticalOffset is zero or negative, so its absolute value is taken, e.g. offset -150
        // with a range of 300 gives 0.5, setting both title alphas to 0.5.
        float abs = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        fragmentHomeExploreBinding.collapseTitleTv.setAlpha(abs);
        fragmentHomeExploreBinding.exploreTitleTv.setAlpha(1.0f - abs);
        // The raw negative offset shifts the header image up by exactly the distance the bar has
        // scrolled.
        fragmentHomeExploreBinding.fullHeaderIv.setTranslationY(verticalOffset);
        fragmentHomeExploreBinding.fullHeaderIv.setAlpha(1.0f - abs);
        // The refresh flag is true only at offset 0, that is while the app bar is fully expanded,
        // and false at any other position.
        homeExploreFragment.getViewModel().getPullRefreshing().setValue(Boolean.valueOf(verticalOffset == 0));
    }
}
