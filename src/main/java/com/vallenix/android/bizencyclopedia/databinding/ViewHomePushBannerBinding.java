/*
 * Binds a banner layout whose ConstraintLayout root holds three TextViews, two ImageViews and a
 * plain View. inflate reads Layout2.view_home_push_banner, adds the view to parent only on request
 * and hands it to bind. bind walks the six children in the order the fields are declared and stops
 * at the first missing one with a NullPointerException. Along the way it also casts the root to
 * stand in as pushCardRoot. Only a fully resolved set reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ViewHomePushBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBannerCta;

    @NonNull
    public final ImageView ivBannerImage;

    @NonNull
    public final ImageView ivBannerIp;

    /**
     * Set from the root view, not from a child lookup, so it is the same object as rootView and
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout pushCardRoot;

    @NonNull
    public final TextView tvBannerSubtitle;

    @NonNull
    public final TextView tvBannerTitle;

    @NonNull
    public final View vBannerHandle;

    /**
     * bind is the only caller of this private constructor, and it passes a non-null value for each
     * of the eight parameters.
     */
    private ViewHomePushBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnBannerCta, @NonNull ImageView ivBannerImage,
            @NonNull ImageView ivBannerIp, @NonNull ConstraintLayout pushCardRoot,
            @NonNull TextView tvBannerSubtitle, @NonNull TextView tvBannerTitle,
            @NonNull View vBannerHandle) {
        this.rootView = rootView;
        this.btnBannerCta = btnBannerCta;
        this.ivBannerImage = ivBannerImage;
        this.ivBannerIp = ivBannerIp;
        this.pushCardRoot = pushCardRoot;
        this.tvBannerSubtitle = tvBannerSubtitle;
        this.tvBannerTitle = tvBannerTitle;
        this.vBannerHandle = vBannerHandle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomePushBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomePushBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so parent only supplies layout params.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(Layout2.view_home_push_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomePushBannerBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id of the first one not found.
        int id;
        missingId: {
            id = IdRes4.btnBannerCta;
            TextView btnBannerCta = ViewBindings.findChildViewById(rootView, id);
            if (btnBannerCta == null) {
                break missingId;
            }

            id = IdRes4.ivBannerImage;
            ImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerImage == null) {
                break missingId;
            }

            id = IdRes4.ivBannerIp;
            ImageView ivBannerIp = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerIp == null) {
                break missingId;
            }

            // This cast sits between the ImageView and TextView lookups. A root that is not a
            // ConstraintLayout throws ClassCastException here only after the first three children
            // were found.
            ConstraintLayout pushCardRoot = (ConstraintLayout) rootView;

            id = IdRes4.tvBannerSubtitle;
            TextView tvBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerSubtitle == null) {
                break missingId;
            }

            id = IdRes4.tvBannerTitle;
            TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTitle == null) {
                break missingId;
            }

            id = IdRes4.vBannerHandle;
            // Declared as View, so this check fails only when the id is absent, not because of the
            // child's class.
            View vBannerHandle = ViewBindings.findChildViewById(rootView, id);
            if (vBannerHandle == null) {
                break missingId;
            }

            return new ViewHomePushBannerBinding((ConstraintLayout) rootView, btnBannerCta,
                    ivBannerImage, ivBannerIp, pushCardRoot, tvBannerSubtitle, tvBannerTitle,
                    vBannerHandle);
        }
        // For example, with btnBannerCta and both images found but no subtitle, id is
        // IdRes4.tvBannerSubtitle, and later views such as the title are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
