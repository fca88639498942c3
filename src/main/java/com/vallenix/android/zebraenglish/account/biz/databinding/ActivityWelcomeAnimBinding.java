/*
 * Binds the welcome-animation layout. inflate reads the layout resource and passes its root to
 * bind, which finds two linear containers, a description text, a Lottie animation view and a
 * background image by id. bind stores them in final fields. The root ConstraintLayout goes into
 * both a private field used by getRoot and a public rootView field, so the two always refer to one
 * view. Lookups run in a fixed order and stop at the first missing id.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

public final class ActivityWelcomeAnimBinding implements ViewBinding {
    /**
     * Returned by getRoot. It holds the same object as the public rootView field, and the
     * underscore only separates the two names.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final LinearLayout centerContainer;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final LinearLayout dotsContainer;

    @NonNull
    public final LottieAnimationView ipIv;

    @NonNull
    public final ImageView ivAnimBg;

    /**
     * Set from the same argument as rootView_ in bind, so it is the binding's root, not a child
     * view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private ActivityWelcomeAnimBinding(@NonNull ConstraintLayout rootView_, @NonNull LinearLayout centerContainer,
                                       @NonNull TextView descTv, @NonNull LinearLayout dotsContainer,
                                       @NonNull LottieAnimationView ipIv, @NonNull ImageView ivAnimBg, @NonNull ConstraintLayout rootView) {
        this.rootView_ = rootView_;
        this.centerContainer = centerContainer;
        this.descTv = descTv;
        this.dotsContainer = dotsContainer;
        this.ipIv = ipIv;
        this.ivAnimBg = ivAnimBg;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityWelcomeAnimBinding inflate(@NonNull LayoutInflater inflate) {
        // No parent is given, so the root is neither attached nor given container-derived layout
        // params. The caller attaches getRoot.
        return inflate(inflate, null, false);
    }

    @NonNull
    public static ActivityWelcomeAnimBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView runs on it. The
        // inflater itself never attaches, because attachToRoot is false.
        View root = inflate.inflate(AppLayoutIds.activity_welcome_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeAnimBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so breaking out leaves the failing id behind. For
        // example, if dotsContainer is missing, ipIv and ivAnimBg are skipped and the error names
        // dotsContainer.
        missingId:
        {
            id = ViewIds.centerContainer;
            LinearLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
            if (centerContainer == null) {
                break missingId;
            }

            id = ViewIds.descTv;
            TextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = ViewIds.dotsContainer;
            // Typed as LinearLayout, like centerContainer. If the layout switches this id to
            // another container class, the assignment throws ClassCastException here.
            LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
            if (dotsContainer == null) {
                break missingId;
            }

            id = ViewIds.ipIv;
            LottieAnimationView ipIv = ViewBindings.findChildViewById(rootView, id);
            if (ipIv == null) {
                break missingId;
            }

            // The resource is named iv_anim_bg and the field ivAnimBg. Both sides must change
            // together.
            id = ViewIds.iv_anim_bg;
            ImageView ivAnimBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimBg == null) {
                break missingId;
            }

            // One root view fills both root parameters. The cast happens only after all five
            // children are found, and a non-ConstraintLayout root throws ClassCastException.
            return new ActivityWelcomeAnimBinding((ConstraintLayout) rootView, centerContainer, descTv, dotsContainer, ipIv, ivAnimBg, (ConstraintLayout) rootView);
        }
        // getResourceName gives the full name of the id left by the break. The
        // NullPointerException carries that name so the absent view can be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
