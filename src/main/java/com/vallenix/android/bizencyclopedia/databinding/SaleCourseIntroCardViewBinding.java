/*
 * Binds the sale_course_intro_card_view layout to six typed children: two nested
 * ConstraintLayouts, left and right spacers, a LinearLayout and a TextView. Callers either inflate
 * it, which creates the ConstraintLayout root and optionally adds it to a parent, or call bind on
 * a root they already have. bind looks each child up by id in a fixed order and throws a
 * NullPointerException naming the first absent id, so a returned binding always has every field
 * set.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class SaleCourseIntroCardViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up among rootView's descendants, so it is a different view from rootView even though
     * both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout introCard;

    @NonNull
    public final ConstraintLayout introCardWrap;

    @NonNull
    public final Space padLeftSpace;

    @NonNull
    public final Space padRightSpace;

    @NonNull
    public final LinearLayout tagRoot;

    @NonNull
    public final TextView topicNameTv;

    private SaleCourseIntroCardViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout introCard, @NonNull ConstraintLayout introCardWrap,
            @NonNull Space padLeftSpace, @NonNull Space padRightSpace,
            @NonNull LinearLayout tagRoot, @NonNull TextView topicNameTv) {
        this.rootView = rootView;
        this.introCard = introCard;
        this.introCardWrap = introCardWrap;
        this.padLeftSpace = padLeftSpace;
        this.padRightSpace = padRightSpace;
        this.tagRoot = tagRoot;
        this.topicNameTv = topicNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaleCourseIntroCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaleCourseIntroCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, it only supplies LayoutParams for the root because attachToRoot is
        // false; the inflated root, not parent, is what gets bound.
        View root = inflater.inflate(Layout2.sale_course_intro_card_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when the flag is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaleCourseIntroCardViewBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block is the single failure path; it bypasses the constructor
        // call and leaves id set to the lookup that returned null.
        missingId: {
            id = IdRes4.introCard;
            ConstraintLayout introCard = ViewBindings.findChildViewById(rootView, id);
            if (introCard == null) {
                break missingId;
            }

            id = IdRes4.introCardWrap;
            ConstraintLayout introCardWrap = ViewBindings.findChildViewById(rootView, id);
            if (introCardWrap == null) {
                break missingId;
            }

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

            id = IdRes4.tagRoot;
            LinearLayout tagRoot = ViewBindings.findChildViewById(rootView, id);
            if (tagRoot == null) {
                break missingId;
            }

            id = IdRes4.topicNameTv;
            TextView topicNameTv = ViewBindings.findChildViewById(rootView, id);
            if (topicNameTv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout last, so a wrong root type is only detected
            // when all six children exist.
            return new SaleCourseIntroCardViewBinding((ConstraintLayout) rootView, introCard,
                    introCardWrap, padLeftSpace, padRightSpace, tagRoot, topicNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
