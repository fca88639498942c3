/*
 * Gives typed access to the three children of the layout LayoutIds.home_hd_banner_view: a pager, a
 * plain background view and a dot indicator. inflate builds the tree and hands its root to bind.
 * bind looks up the children in order and either returns a fully set binding or throws naming the
 * first id it cannot find.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.pager.YtkViewPager;
import com.zebra.pedia.home.hd.view.ZebraBannerDotIndicator;

import unnamed.ViewIds;
import unnamed.LayoutIds;

public final class HomeHdBannerViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final YtkViewPager bannerViewPager;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View defaultBg;

    @NonNull
    public final ZebraBannerDotIndicator indicator;

    private HomeHdBannerViewBinding(@NonNull FrameLayout rootView,
            @NonNull YtkViewPager bannerViewPager, @NonNull View defaultBg,
            @NonNull ZebraBannerDotIndicator indicator) {
        this.rootView = rootView;
        this.bannerViewPager = bannerViewPager;
        this.defaultBg = defaultBg;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeHdBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params even when not attached. When attachToParent is true, parent
     * must be non-null, because addView is called on it.
     */
    @NonNull
    public static HomeHdBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.home_hd_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout, since it is cast when building the binding. The lookups run
     * as pager, background, then indicator.
     */
    @NonNull
    public static HomeHdBannerViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out with its id.
        int id;
        missingId: {
            id = ViewIds.banner_view_pager;
            YtkViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            id = ViewIds.default_bg;
            View defaultBg = ViewBindings.findChildViewById(rootView, id);
            if (defaultBg == null) {
                break missingId;
            }

            id = ViewIds.indicator;
            ZebraBannerDotIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            return new HomeHdBannerViewBinding((FrameLayout) rootView, bannerViewPager, defaultBg,
                    indicator);
        }
        // For example, if banner_view_pager is found but default_bg is not, id still equals
        // ViewIds.default_bg, and its full resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
