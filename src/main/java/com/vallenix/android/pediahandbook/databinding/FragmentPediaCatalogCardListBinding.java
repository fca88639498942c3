/*
 * Binds the views of the card-list fragment layout to typed final fields so callers do not repeat
 * lookups. Both inflate overloads inflate the layout and pass the new view to bind. bind searches
 * the tree for each required child and wraps the two container children in their own nested
 * binding types. It then builds the instance through the private constructor. If any child is
 * absent, bind throws rather than returning a partly filled binding, so every field of a returned
 * object is non-null.
 */
package com.vallenix.android.pediahandbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zebra.android.ui.loading.LottieLoadingView;

import unnamed.IdRes3;
import unnamed.LayoutIds;

public final class FragmentPediaCatalogCardListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final ImageView ivBack;

    /**
     * Holds a nested binding made from the found container child, not the raw view, so that
     * child's own views are reached through this object.
     */
    @NonNull
    public final PediaViewNoNetworkBinding loadFailContainer;

    @NonNull
    public final LottieLoadingView loadingView;

    /**
     * Like loadFailContainer, this holds a nested binding for the child rather than the child view
     * itself.
     */
    @NonNull
    public final PediaViewCardListNotLoginBinding loginContainer;

    @NonNull
    public final RecyclerView rvCardList;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 vpCardCarousel;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded.
     */
    private FragmentPediaCatalogCardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
            @NonNull ImageView ivBack, @NonNull PediaViewNoNetworkBinding loadFailContainer,
            @NonNull LottieLoadingView loadingView, @NonNull PediaViewCardListNotLoginBinding loginContainer,
            @NonNull RecyclerView rvCardList, @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle,
            @NonNull ViewPager2 vpCardCarousel) {
        this.rootView = rootView;
        this.bgIv = bgIv;
        this.ivBack = ivBack;
        this.loadFailContainer = loadFailContainer;
        this.loadingView = loadingView;
        this.loginContainer = loginContainer;
        this.rvCardList = rvCardList;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.vpCardCarousel = vpCardCarousel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPediaCatalogCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the inflated root gets no layout params from a container and is
        // not attached; the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPediaCatalogCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: a non-null parent only supplies layout params.
        // Attaching is done by hand below so that bind receives the inflated layout root; with
        // true, inflate would return the parent instead.
        View root = inflater.inflate(LayoutIds.fragment_pedia_catalog_card_list, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPediaCatalogCardListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = IdRes3.bgIv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = IdRes3.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = IdRes3.load_fail_container;
            View loadFailContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadFailContainer == null) {
                break missingId;
            }
            // The child is kept only as its nested binding type, which is what the field exposes.
            PediaViewNoNetworkBinding binding_loadFailContainer = PediaViewNoNetworkBinding.bind(loadFailContainer);

            id = IdRes3.loading_view;
            LottieLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = IdRes3.loginContainer;
            View loginContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginContainer == null) {
                break missingId;
            }
            PediaViewCardListNotLoginBinding binding_loginContainer = PediaViewCardListNotLoginBinding.bind(loginContainer);

            id = IdRes3.rv_card_list;
            RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
            if (rvCardList == null) {
                break missingId;
            }

            id = IdRes3.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = IdRes3.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = IdRes3.vp_card_carousel;
            ViewPager2 vpCardCarousel = ViewBindings.findChildViewById(rootView, id);
            if (vpCardCarousel == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, even after every child lookup has passed.
            return new FragmentPediaCatalogCardListBinding((ConstraintLayout) rootView, bgIv, ivBack,
                    binding_loadFailContainer, loadingView, binding_loginContainer, rvCardList, titleBar, tvTitle,
                    vpCardCarousel);
        }
        // This line is reached only through a break, so id still holds the lookup that failed. For
        // example, if bgIv is found but the iv_back lookup returns null, id is IdRes3.iv_back and
        // the message ends with that id's resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
