/*
 * Gives typed access to the sale_course_banner_view layout: left and right spacer Spaces, an
 * indicator TextView, a bottom-mask FrameLayout and a ViewPager2. inflate builds the layout's own
 * ConstraintLayout root, adds it to parent only on request, and hands it to bind. bind requires
 * all five children and otherwise throws with the name of the first one missing.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class SaleCourseBannerViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Space padLeftSpace;

    @NonNull
    public final Space padRightSpace;

    @NonNull
    public final TextView tvIndicator;

    @NonNull
    public final FrameLayout videoBottomMask;

    @NonNull
    public final ViewPager2 viewPager;

    private SaleCourseBannerViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Space padLeftSpace, @NonNull Space padRightSpace, @NonNull TextView tvIndicator,
            @NonNull FrameLayout videoBottomMask, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.padLeftSpace = padLeftSpace;
        this.padRightSpace = padRightSpace;
        this.tvIndicator = tvIndicator;
        this.videoBottomMask = videoBottomMask;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaleCourseBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no LayoutParams are built from the root's layout
        // attributes and the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaleCourseBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false regardless of the flag; parent only supplies LayoutParams for the
        // root, and the flag is honoured by the addView call below.
        View root = inflater.inflate(Layout2.sale_course_banner_view, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaleCourseBannerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Children are checked in this fixed order; the first null lookup ends the block, and
            // its id is the one named in the exception.
            id = IdRes4.padLeftSpace;
            Space padLeftSpace = ViewBindings.findChildViewById(rootView, id);
            if (padLeftSpace == null) {
                break missingId;
            }

            id = IdRes4.padRightSpace;
            Space padRightSpace = ViewBindings.findChildViewById(rootView, id);
            if (padRightSpace == null) {
                break missingId;
            }

            id = IdRes4.tvIndicator;
            TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvIndicator == null) {
                break missingId;
            }

            id = IdRes4.videoBottomMask;
            FrameLayout videoBottomMask = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomMask == null) {
                break missingId;
            }

            id = IdRes4.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Cast after all lookups succeed; a root of any other type throws ClassCastException
            // here.
            return new SaleCourseBannerViewBinding((ConstraintLayout) rootView, padLeftSpace,
                    padRightSpace, tvIndicator, videoBottomMask, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
