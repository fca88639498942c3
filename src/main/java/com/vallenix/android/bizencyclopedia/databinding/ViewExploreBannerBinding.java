/*
 * Binds a banner layout with a FrameLayout root that holds a rounded wrapper, a YtkViewPager, a
 * default background view and a ZebraExplorePediaBannerIndicator. inflate builds the tree from
 * Layout2.view_explore_banner, attaches it to parent only on request and passes it to bind. bind
 * resolves the four children in a fixed order, so the first failing id is the one reported. Only a
 * complete set reaches the private constructor.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.newhome.view.banner.ZebraExplorePediaBannerIndicator;
import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;
import com.vallenix.android.zebraenglish.ui.pager.YtkViewPager;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ViewExploreBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundRelativeLayout bannerRoundWrapper;

    @NonNull
    public final YtkViewPager bannerViewPager;

    /**
     * Typed as plain View, so any view class with this id passes the lookup.
     */
    @NonNull
    public final View defaultBg;

    @NonNull
    public final ZebraExplorePediaBannerIndicator indicator;

    private ViewExploreBannerBinding(@NonNull FrameLayout rootView,
            @NonNull RoundRelativeLayout bannerRoundWrapper,
            @NonNull YtkViewPager bannerViewPager, @NonNull View defaultBg,
            @NonNull ZebraExplorePediaBannerIndicator indicator) {
        this.rootView = rootView;
        this.bannerRoundWrapper = bannerRoundWrapper;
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
    public static ViewExploreBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewExploreBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and parent, if given, only shapes the layout params. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(Layout2.view_explore_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExploreBannerBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id of the first one not found.
        int id;
        missingId: {
            id = IdRes4.banner_round_wrapper;
            // The generic return of findChildViewById takes its type from this assignment, so a
            // child of another class causes a ClassCastException here rather than a null.
            RoundRelativeLayout bannerRoundWrapper = ViewBindings.findChildViewById(rootView, id);
            if (bannerRoundWrapper == null) {
                break missingId;
            }

            id = IdRes4.banner_view_pager;
            YtkViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            id = IdRes4.default_bg;
            View defaultBg = ViewBindings.findChildViewById(rootView, id);
            if (defaultBg == null) {
                break missingId;
            }

            id = IdRes4.indicator;
            ZebraExplorePediaBannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // The root cast to FrameLayout happens only after all four lookups succeed.
            return new ViewExploreBannerBinding((FrameLayout) rootView, bannerRoundWrapper,
                    bannerViewPager, defaultBg, indicator);
        }
        // For example, if the wrapper and pager are found but default_bg is not, id is
        // IdRes4.default_bg and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
