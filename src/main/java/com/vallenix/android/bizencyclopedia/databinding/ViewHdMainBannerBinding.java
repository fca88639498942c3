/*
 * Exposes the views of a FrameLayout root containing a RoundRelativeLayout wrapper, a
 * YtkViewPager, a default background View and a ZebraExplorePediaBannerIndicator. Binding starts
 * either from inflate or from bind on a view built elsewhere. inflate inflates
 * Layout2.view_hd_main_banner without attaching, adds it to parent when attachToParent is true and
 * calls bind. bind checks the children in declaration order and builds the immutable binding only
 * once all four are found.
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

public final class ViewHdMainBannerBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundRelativeLayout bannerRoundWrapper;

    @NonNull
    public final YtkViewPager bannerViewPager;

    @NonNull
    public final View defaultBg;

    @NonNull
    public final ZebraExplorePediaBannerIndicator indicator;

    private ViewHdMainBannerBinding(@NonNull FrameLayout rootView,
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
    public static ViewHdMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is left detached and
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHdMainBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the addView step below alone controls
        // attaching.
        View root = inflater.inflate(Layout2.view_hd_main_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHdMainBannerBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id of the first one not found.
        int id;
        missingId: {
            id = IdRes4.banner_round_wrapper;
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
            // This is the last lookup, so reaching the constructor below means none of the four
            // children were null.
            ZebraExplorePediaBannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            return new ViewHdMainBannerBinding((FrameLayout) rootView, bannerRoundWrapper,
                    bannerViewPager, defaultBg, indicator);
        }
        // If, say, the pager is absent, the first lookup has passed and id holds
        // IdRes4.banner_view_pager, whose resource name ends the exception message.
        // getResourceName itself throws Resources.NotFoundException if the id is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
