/*
 * Holds typed references to the views of one inflated layout, so callers do not repeat lookups.
 * inflate builds the view tree from the layout resource and hands it to bind. bind finds each
 * child by id, casts the root to ConstraintLayout and throws at the first required view that is
 * absent. The two guidelines are optional and may be null, so layouts without them still bind;
 * every other view is required. Fields are final, so the object does not change once built.
 */
package com.vallenix.android.pediaarbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.progressview.ProgressView;

import unnamed.ArBookViewIds;
import unnamed.ArBookLayoutIds;

public final class PediaArBookActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView apngLoadingIv;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView failedBtn;

    @NonNull
    public final TextView failedDescTv;

    @NonNull
    public final ImageView failedIv;

    @NonNull
    public final LinearLayout failedTipView;

    /**
     * Nullable because bind looks this guideline up without a missing check, so a layout variant
     * lacking it binds with null here.
     */
    @Nullable
    public final Guideline guideline25;

    @Nullable
    public final Guideline guideline30;

    @NonNull
    public final TextView loadingTipTv;

    @NonNull
    public final ProgressView progressView;

    private PediaArBookActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView apngLoadingIv,
            @NonNull ImageView backIv,
            @NonNull TextView failedBtn,
            @NonNull TextView failedDescTv,
            @NonNull ImageView failedIv,
            @NonNull LinearLayout failedTipView,
            @Nullable Guideline guideline25,
            @Nullable Guideline guideline30,
            @NonNull TextView loadingTipTv,
            @NonNull ProgressView progressView) {
        this.rootView = rootView;
        this.apngLoadingIv = apngLoadingIv;
        this.backIv = backIv;
        this.failedBtn = failedBtn;
        this.failedDescTv = failedDescTv;
        this.failedIv = failedIv;
        this.failedTipView = failedTipView;
        this.guideline25 = guideline25;
        this.guideline30 = guideline30;
        this.loadingTipTv = loadingTipTv;
        this.progressView = progressView;
    }

    @NonNull
    public static PediaArBookActivityBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup being tried, so when a required view is missing, the code
        // after the labelled block can report which one it was.
        int id;
        // Each required lookup breaks out of this block on null. Reaching the end of the block
        // means every required view was found, and the binding is returned.
        missingId: {
            id = ArBookViewIds.apngLoadingIv;
            ImageView apngLoadingIv = ViewBindings.findChildViewById(rootView, id);
            if (apngLoadingIv == null) {
                break missingId;
            }

            id = ArBookViewIds.backIv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = ArBookViewIds.failedBtn;
            TextView failedBtn = ViewBindings.findChildViewById(rootView, id);
            if (failedBtn == null) {
                break missingId;
            }

            id = ArBookViewIds.failedDescTv;
            TextView failedDescTv = ViewBindings.findChildViewById(rootView, id);
            if (failedDescTv == null) {
                break missingId;
            }

            id = ArBookViewIds.failedIv;
            ImageView failedIv = ViewBindings.findChildViewById(rootView, id);
            if (failedIv == null) {
                break missingId;
            }

            id = ArBookViewIds.failedTipView;
            LinearLayout failedTipView = ViewBindings.findChildViewById(rootView, id);
            if (failedTipView == null) {
                break missingId;
            }

            // The guidelines skip the null check, so a lookup that finds nothing passes null
            // straight into the constructor and id is left unchanged.
            Guideline guideline25 = ViewBindings.findChildViewById(rootView, ArBookViewIds.guideline_25);

            Guideline guideline30 = ViewBindings.findChildViewById(rootView, ArBookViewIds.guideline_30);

            id = ArBookViewIds.loadingTipTv;
            TextView loadingTipTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTipTv == null) {
                break missingId;
            }

            id = ArBookViewIds.progressView;
            ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new PediaArBookActivityBinding((ConstraintLayout) rootView, apngLoadingIv, backIv,
                    failedBtn, failedDescTv, failedIv, failedTipView, guideline25, guideline30,
                    loadingTipTv, progressView);
        }
        // Reached only by a break. getResourceName turns the failing id into its full resource
        // name, so a missing backIv, for example, is reported by that name rather than by a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PediaArBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: with a null parent, the inflater gives the root no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PediaArBookActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always passed false, and attaching is done by addView instead, so the
        // same root is bound either way. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(ArBookLayoutIds.pedia_ar_book_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
