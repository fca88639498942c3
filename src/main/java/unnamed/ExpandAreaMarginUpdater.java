/*
 * Sets the end margin of the fragment's expand area so that the area keeps the expandRatio share
 * of the root view's width. The root width is read when run() executes, not at construction.
 * Before layout the width is 0, so the margin becomes 0.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.HDAiPediaCatalogDetailFragment;

public final class ExpandAreaMarginUpdater implements Runnable {

        public final HDAiPediaCatalogDetailFragment fragment;
        public final double expandRatio;

        public ExpandAreaMarginUpdater(HDAiPediaCatalogDetailFragment fragment, double expandRatio) {
            this.fragment = fragment;
            this.expandRatio = expandRatio;
        }

        @Override
        public final void run() {
            double expandRatio = this.expandRatio;

            // Nothing changes when the root is not a ViewGroup.
            ViewGroup rootView = fragment.getBinding().getRoot() instanceof ViewGroup ? (ViewGroup) fragment.getBinding().getRoot() : null;
            if (rootView != null) {
                // For a 1000 px root and ratio 0.7, the margin is (int)(1000 * 0.3) = 300 px. The
                // cast truncates toward zero.
                int margin = (int) ((double) rootView.getWidth() * (1.0 - expandRatio));
                ViewGroup.LayoutParams params = fragment.getBinding().expandAreaLayout.getLayoutParams();
                // The margin is applied only when the params are ConstraintLayout params. Other
                // params leave the view untouched.
                ConstraintLayout.LayoutParams layoutParams = params instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) params : null;
                if (layoutParams != null) {
                    layoutParams.setMarginEnd(margin);
                    // Setting the params back makes the view request a new layout with the new
                    // margin.
                    fragment.getBinding().expandAreaLayout.setLayoutParams(layoutParams);
                }
            }
        }
 }
