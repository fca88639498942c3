/*
 * Holds typed references to the views of the Layout2.activity_pedia_course_trial_end layout: a
 * ConstraintLayout root, a Group, four ImageViews and two TextViews. Callers either inflate the
 * layout through one of the inflate overloads, which end in bind, or pass an already inflated root
 * straight to bind. bind checks each required id in turn and builds the instance only when all
 * seven children are found; otherwise it throws, naming the first id it could not find. Every
 * field is final and set once in the private constructor, so an instance stays tied to one view
 * tree.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class ActivityPediaCourseTrialEndBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, which shows or hides the views it references together rather than
     * holding them as children.
     */
    @NonNull
    public final Group failGroup;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivButton;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvDesc;

    private ActivityPediaCourseTrialEndBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull Group failGroup, @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivButton, @NonNull ImageView ivIcon, @NonNull TextView tvCountDown, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.failGroup = failGroup;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivButton = ivButton;
        this.ivIcon = ivIcon;
        this.tvCountDown = tvCountDown;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPediaCourseTrialEndBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPediaCourseTrialEndBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false in this call, so root stays the layout's own top view
        // instead of the parent; parent only supplies layout params. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(Layout2.activity_pedia_course_trial_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPediaCourseTrialEndBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each missing view breaks out with id still holding that view's id. For
        // example, if ivIcon is absent, the first four lookups succeed and the message names
        // ivIcon.
        missingId: {
            id = IdRes4.failGroup;
            Group failGroup = ViewBindings.findChildViewById(rootView, id);
            if (failGroup == null) {
                break missingId;
            }

            id = IdRes4.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = IdRes4.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = IdRes4.ivButton;
            ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
            if (ivButton == null) {
                break missingId;
            }

            id = IdRes4.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = IdRes4.tvCountDown;
            TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = IdRes4.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityPediaCourseTrialEndBinding((ConstraintLayout) rootView, failGroup, ivBack,
                    ivBg, ivButton, ivIcon, tvCountDown, tvDesc);
        }
        // Reached only by a break; getResourceName turns the numeric id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
