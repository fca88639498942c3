/*
 * Drives the sale detail header from the app bar's collapse offset: it fades the head view in,
 * toggles a video interrupt near full collapse, and switches between expanded and collapsed header
 * views. With a scroll range of 300, fadeRatio 0.5 and offset -75, the collapsed fraction is 0.25
 * and the head alpha is 75/150 = 0.5. Alpha reaches 1 once the bar has collapsed by fadeRatio of
 * its range. If the range is 0, both ratios are NaN, so the alpha becomes NaN and the
 * fully-collapsed branch is not taken.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.bizencyclopedia.databinding.FragmentSaleCoursePackDetailHdBinding;
import com.vallenix.android.encyclopedia.pack.sale.activity.HDSaleCoursePackDetailFragment;
import com.vallenix.android.encyclopedia.pack.sale.view.banner.VideoInterruptScene;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.google.android.material.appbar.AppBarLayout;

public final class HeadOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final float fadeRatio;
    public final FragmentSaleCoursePackDetailHdBinding binding;
    public final HDSaleCoursePackDetailFragment fragment;

    public HeadOffsetListener(float f, FragmentSaleCoursePackDetailHdBinding fragmentSaleCoursePackDetailHdBinding, HDSaleCoursePackDetailFragment hDSaleCoursePackDetailFragment) {
        this.fadeRatio = f;
        this.binding = fragmentSaleCoursePackDetailHdBinding;
        this.fragment = hDSaleCoursePackDetailFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float f = this.fadeRatio;
        FragmentSaleCoursePackDetailHdBinding fragmentSaleCoursePackDetailHdBinding = this.binding;
        HDSaleCoursePackDetailFragment hDSaleCoursePackDetailFragment = this.fragment;
        float abs = ((float) Math.abs(verticalOffset)) / ((float) appBarLayout.getTotalScrollRange());
        float min = Math.min(((float) Math.abs(verticalOffset)) / (((float) appBarLayout.getTotalScrollRange()) * f), 1.0f);
        fragmentSaleCoursePackDetailHdBinding.headView.setAlpha(min);
        // Remaining scroll distance before full collapse; the interrupt is shown only once it is
        // within the 44-unit threshold from dpToPx.
        float abs2 = ((float) appBarLayout.getTotalScrollRange()) - ((float) Math.abs(verticalOffset));
        float dpToPx = ViewUtils2.dpToPx(44);
        if (abs2 > dpToPx) {
            hDSaleCoursePackDetailFragment.hideInterrupt(VideoInterruptScene.AppBarLayout);
        } else {
            hDSaleCoursePackDetailFragment.showInterrupt(VideoInterruptScene.AppBarLayout);
        }
        // Fully collapsed: the fragment shows its head views and the manual visibility changes
        // below are skipped.
        if (abs >= 1.0f) {
            hDSaleCoursePackDetailFragment.showHeadViews();
            return;
        }
        View view = fragmentSaleCoursePackDetailHdBinding.statusBarView;
        ViewUtilsKt.gone(view);
        ConstraintLayout constraintLayout = fragmentSaleCoursePackDetailHdBinding.headCl;
        ViewUtilsKt.visible(constraintLayout);
        ImageView imageView = fragmentSaleCoursePackDetailHdBinding.headBackButton;
        ViewUtilsKt.visible(imageView);
    }
}
