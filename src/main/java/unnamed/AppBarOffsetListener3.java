package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.vallenix.android.zebraenglish.home.databinding.FragmentHomeCourseBinding;

/**
 * The learn tab's app bar: as it collapses, the collapsed title fades in while the expanded title
 * and the header fade out, and the header scrolls up with the bar.
 */
public final class AppBarOffsetListener3 implements AppBarLayout.OnOffsetChangedListener {
    public final FragmentHomeCourseBinding binding;

    public AppBarOffsetListener3(FragmentHomeCourseBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float abs = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        binding.collapseTitleTv.setAlpha(abs);
        binding.expandTitleTv.setAlpha(1.0f - abs);
        binding.fullHeaderIv.setTranslationY(verticalOffset);
        binding.fullHeaderIv.setAlpha(1.0f - abs);
    }
}
