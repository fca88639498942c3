/*
 * Reacts to app bar scrolling on the sale course pack page, unless a tab switch is in progress. It
 * fades in the header, toggles a video interruption near the collapsed state and manages the
 * status bar.
 */
package unnamed;

import com.vallenix.android.bizencyclopedia.databinding.FragmentSaleCoursePackDetailV2Binding;
import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailFragmentV2;
import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.appbar.AppBarLayout;

public final class SaleBannerOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final SaleCoursePackDetailFragmentV2 fragment;
    /**
     * headerRatio shortens the distance over which the header fades: alpha reaches 1 after
     * scrolling (1 − headerRatio) of the range.
     */
    public final float headerRatio;
    public final FragmentSaleCoursePackDetailV2Binding binding;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        SaleCoursePackDetailFragmentV2 saleCoursePackDetailFragmentV2 = this.fragment;
        float f2 = this.headerRatio;
        FragmentSaleCoursePackDetailV2Binding fragmentSaleCoursePackDetailV2Binding = this.binding;
        Intrinsics.checkNotNullParameter(saleCoursePackDetailFragmentV2, "");
        Intrinsics.checkNotNullParameter(fragmentSaleCoursePackDetailV2Binding, "$this_with");
        if (!saleCoursePackDetailFragmentV2.isTabSwitching()) {
            float abs = (float) Math.abs(verticalOffset);
            float totalScrollRange = (float) appBarLayout.getTotalScrollRange();
            // Example: range 600, headerRatio 0.5 and offset -150 give abs 150, alpha 150 / 300 =
            // 0.5 and f3 = 0.25; at offset -300 alpha is capped at 1.
            float min = Math.min(abs / (totalScrollRange * (1.0f - f2)), 1.0f);
            float f3 = abs / totalScrollRange;
            fragmentSaleCoursePackDetailV2Binding.headView.setAlpha(min);
            // Video playback is interrupted once less than 44dp of the app bar remains visible.
            if (totalScrollRange - abs > ((float) ViewUtils2.dpToPx(44))) {
                saleCoursePackDetailFragmentV2.hideInterrupt(VideoInterruptScene.AppBarLayout);
            } else {
                saleCoursePackDetailFragmentV2.showInterrupt(VideoInterruptScene.AppBarLayout);
            }
            // f3 reaches 1 only when the bar is fully collapsed, for example offset -600 of 600,
            // which forces the status bar to show; otherwise its visibility is recomputed.
            if (f3 >= 1.0f) {
                saleCoursePackDetailFragmentV2.showStatusBar();
            } else {
                saleCoursePackDetailFragmentV2.updateStatusBarVisibility();
            }
        }
    }

    public SaleBannerOffsetListener(SaleCoursePackDetailFragmentV2 fragment, float headerRatio, FragmentSaleCoursePackDetailV2Binding binding) {
        this.fragment = fragment;
        this.headerRatio = headerRatio;
        this.binding = binding;
    }
}
