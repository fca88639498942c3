/*
 * Reacts to app bar scrolling on the sale course pack detail screen. It fades the head view in
 * against the tab background, calls the fragment's showInterrupt or hideInterrupt with the
 * AppBarLayout scene near the collapsed end, and switches between the compact and expanded header
 * layouts. Progress is the absolute offset over the total scroll range, so 0 means fully expanded
 * and 1 fully collapsed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.bizencyclopedia.databinding.FragmentSaleCoursePackDetailBinding;
import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailFragment;
import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene;
import com.vallenix.android.zebraenglish.util.ui.ViewLayoutUtils;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zebra.android.common.util.ProductConfigManager;
import kotlin.jvm.internal.Intrinsics;

public final class SaleCoursePackOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /** Part of the scroll range over which the head view fades in. */
    public final float headAlphaRangeRatio;
    public final FragmentSaleCoursePackDetailBinding binding;
    public final SaleCoursePackDetailFragment fragment;

    public SaleCoursePackOffsetListener(float headAlphaRangeRatio, FragmentSaleCoursePackDetailBinding binding, SaleCoursePackDetailFragment fragment) {
        this.headAlphaRangeRatio = headAlphaRangeRatio;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int reverseOffset) {
        float headAlphaRangeRatio = this.headAlphaRangeRatio;
        FragmentSaleCoursePackDetailBinding binding = this.binding;
        SaleCoursePackDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // AppBarLayout reports offsets from 0 down to minus the scroll range as it collapses, so
        // the absolute value is taken.
        float offset = Math.abs(reverseOffset);
        float scrollRange = appBarLayout.getTotalScrollRange();
        // With a scroll range of 0 and an offset of 0 both ratios are NaN, and the expanded branch
        // below runs because NaN >= 1 is false.
        float scrollProgress = offset / scrollRange;
        // Example: a ratio of 0.5 and a range of 400 reach full alpha at offset 200, while offset
        // 100 gives the head 0.5 and the tab background 0.5.
        float headAlpha = Math.min(offset / (headAlphaRangeRatio * scrollRange), 1.0f);
        binding.headView.setAlpha(headAlpha);
        binding.tabBgIv.setAlpha(1 - headAlpha);
        // The interrupt is hidden while more than dpToPx(44) of scroll remains and shown within
        // that last stretch. Example: if dpToPx(44) is 132 and the range is 400, offset 300 leaves
        // 100 and shows it.
        if (scrollRange - offset > ViewUtils2.dpToPx(44)) {
            fragment.hideInterrupt(VideoInterruptScene.AppBarLayout);
        } else {
            fragment.showInterrupt(VideoInterruptScene.AppBarLayout);
        }
        // Only full collapse calls showCompactHeader, and every other offset sets the expanded
        // layout below again on each callback.
        if (scrollProgress >= 1.0f) {
            fragment.showCompactHeader();
        } else {
            View statusBarView = binding.statusBarView;
            Intrinsics.checkNotNullExpressionValue(statusBarView, "statusBarView");
            ViewUtilsKt.gone(statusBarView);
            ConstraintLayout headCl = binding.headCl;
            Intrinsics.checkNotNullExpressionValue(headCl, "headCl");
            ViewUtilsKt.visible(headCl);
            ImageView headBackButton = binding.headBackButton;
            Intrinsics.checkNotNullExpressionValue(headBackButton, "headBackButton");
            ViewUtilsKt.visible(headBackButton);
            ImageView tabBackButton = binding.tabBackButton;
            Intrinsics.checkNotNullExpressionValue(tabBackButton, "tabBackButton");
            ViewUtilsKt.gone(tabBackButton);
            ConstraintLayout tabAreaCl = binding.tabAreaCl;
            Intrinsics.checkNotNullExpressionValue(tabAreaCl, "tabAreaCl");
            ViewLayoutUtils.setBottomMargin(tabAreaCl, 0);
            // When isSpecialDevice is true, the tab layout's start margin is left as it is.
            if (!ProductConfigManager.isSpecialDevice()) {
                TabLayout tabLayout = binding.tabLayout;
                Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
                ViewLayoutUtils.setMarginStart2(tabLayout, 0);
            }
        }
    }
}
