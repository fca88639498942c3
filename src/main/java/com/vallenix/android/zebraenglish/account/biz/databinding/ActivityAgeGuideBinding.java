/*
 * Holds typed references to the views of the age-guide layout, created either by inflating that
 * layout or by binding a view that is already inflated. bind looks up ten child views by id in a
 * fixed order and builds the binding only when every lookup succeeds. The first missing view ends
 * the search and raises an exception that names its resource. The layout root must itself be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.AppLayoutIds;
import unnamed.AppViewIds;

public final class ActivityAgeGuideBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FrameLayout guideIndicator1;

    @NonNull
    public final FrameLayout guideIndicator2;

    @NonNull
    public final TextView guideSkip;

    @NonNull
    public final LinearLayout indicators;

    @NonNull
    public final TextView infoClearTip;

    @NonNull
    public final Space padTabLeftSpace;

    @NonNull
    public final Space padTabRightSpace;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from inflate or bind, which make sure every argument was
     * found in the view tree.
     */
    private ActivityAgeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content, @NonNull FrameLayout guideIndicator1, @NonNull FrameLayout guideIndicator2, @NonNull TextView guideSkip, @NonNull LinearLayout indicators, @NonNull TextView infoClearTip, @NonNull Space padTabLeftSpace, @NonNull Space padTabRightSpace, @NonNull ImageView topBg, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.content = content;
        this.guideIndicator1 = guideIndicator1;
        this.guideIndicator2 = guideIndicator2;
        this.guideSkip = guideSkip;
        this.indicators = indicators;
        this.infoClearTip = infoClearTip;
        this.padTabLeftSpace = padTabLeftSpace;
        this.padTabRightSpace = padTabRightSpace;
        this.topBg = topBg;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params on the root tag are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the returned view is the layout root
        // rather than the parent, which is what bind needs. Attaching is then done by hand.
        // Passing parent still lets its layout params apply.
        View root = inflater.inflate(AppLayoutIds.activity_age_guide, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgeGuideBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a view is missing it still holds that view's
        // id for the error message. For example, if topBg is absent, the lookups from content
        // through padTabRightSpace succeed and id ends as AppViewIds.topBg.
        int id = AppViewIds.content;
        // findChildViewById searches rootView's descendants and returns null when none matches,
        // and that null drives the nested checks.
        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = AppViewIds.guide_indicator_1;
            FrameLayout guideIndicator1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (guideIndicator1 != null) {
                id = AppViewIds.guide_indicator_2;
                FrameLayout guideIndicator2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (guideIndicator2 != null) {
                    id = AppViewIds.guide_skip;
                    TextView guideSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (guideSkip != null) {
                        id = AppViewIds.indicators;
                        LinearLayout indicators = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (indicators != null) {
                            id = AppViewIds.info_clear_tip;
                            TextView infoClearTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (infoClearTip != null) {
                                id = AppViewIds.padTabLeftSpace;
                                Space padTabLeftSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                                if (padTabLeftSpace != null) {
                                    id = AppViewIds.padTabRightSpace;
                                    Space padTabRightSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                                    if (padTabRightSpace != null) {
                                        id = AppViewIds.topBg;
                                        ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (topBg != null) {
                                            id = AppViewIds.viewPager;
                                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                            if (viewPager != null) {
                                                // The root is cast directly, so a layout whose root
                                                // is not a ConstraintLayout throws
                                                // ClassCastException here, after all the children
                                                // were found.
                                                return new ActivityAgeGuideBinding((ConstraintLayout) rootView, content, guideIndicator1, guideIndicator2, guideSkip, indicators, infoClearTip, padTabLeftSpace, padTabRightSpace, topBg, viewPager);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
