/*
 * Binds the recommend-animation layout. inflate reads the layout and passes its root to bind,
 * which finds a center container, a description text, a Lottie animation view, a background image
 * and a progress bar. bind stores them in final fields. The root ConstraintLayout is stored twice:
 * once privately for getRoot and once as the public rootView field, both pointing at the same
 * object. Any missing id stops bind with a NullPointerException naming it.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

public final class ActivityRecommendAnimBinding implements ViewBinding {
    /**
     * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
     * holds the same view.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final LinearLayout centerContainer;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final LottieAnimationView ipIv;

    @NonNull
    public final ImageView ivAnimBg;

    @NonNull
    public final ProgressBar progress;

    /**
     * bind passes one root for both root parameters, so this is always the same ConstraintLayout
     * that getRoot returns. Code may use either name.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private ActivityRecommendAnimBinding(@NonNull ConstraintLayout rootView_, @NonNull LinearLayout centerContainer,
                                         @NonNull TextView descTv, @NonNull LottieAnimationView ipIv,
                                         @NonNull ImageView ivAnimBg, @NonNull ProgressBar progress, @NonNull ConstraintLayout rootView) {
        this.rootView_ = rootView_;
        this.centerContainer = centerContainer;
        this.descTv = descTv;
        this.ipIv = ipIv;
        this.ivAnimBg = ivAnimBg;
        this.progress = progress;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityRecommendAnimBinding inflate(@NonNull LayoutInflater inflate) {
        // Inflates with no parent and no attachment. The caller must attach getRoot before the
        // views can show.
        return inflate(inflate, null, false);
    }

    @NonNull
    public static ActivityRecommendAnimBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null because addView is called on it. If
        // false, parent only shapes the root's layout params.
        View root = inflate.inflate(AppLayoutIds.activity_recommend_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecommendAnimBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break exits with id naming the first
        // view not found. For example, if descTv is missing, ipIv, the background image and
        // progress are never searched.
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

            id = ViewIds.ipIv;
            // Typed as the Lottie library's LottieAnimationView. A view with this id of any other
            // class throws ClassCastException on assignment.
            LottieAnimationView ipIv = ViewBindings.findChildViewById(rootView, id);
            if (ipIv == null) {
                break missingId;
            }

            // The resource id is iv_anim_bg while the field is ivAnimBg. Renaming either side has
            // to keep this mapping in step.
            id = ViewIds.iv_anim_bg;
            ImageView ivAnimBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimBg == null) {
                break missingId;
            }

            id = ViewIds.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The same rootView is cast and passed for both root parameters. A root that is not a
            // ConstraintLayout throws ClassCastException here, after all lookups have passed.
            return new ActivityRecommendAnimBinding((ConstraintLayout) rootView, centerContainer, descTv, ipIv, ivAnimBg, progress, (ConstraintLayout) rootView);
        }
        // Reached only through a break. id then holds the missing id, which getResourceName turns
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
