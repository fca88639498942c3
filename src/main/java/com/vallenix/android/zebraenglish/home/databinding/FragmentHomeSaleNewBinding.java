/*
 * Gives typed access to the views of LayoutResources2.fragment_home_sale_new: a CoordinatorLayout
 * root with an app bar, a collapsing toolbar, two title texts, a header image, a
 * ZebraEmptyFullScreenView, a loading text, a TabLayout and a ViewPager2. Both inflate overloads
 * inflate that layout and delegate to bind, which can also be given a root inflated elsewhere.
 * bind requires all ten child views and stops at the first one missing, throwing with that view's
 * resource name, so a returned binding never holds a null field. The TabLayout and ViewPager2 are
 * only exposed here; nothing in this class links them to each other.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.PediaZCollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zebra.android.ui.bare.ZebraEmptyFullScreenView;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

/**
 * The private constructor leaves bind as the only way to create an instance, and every field is
 * set once.
 */
public final class FragmentHomeSaleNewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView collapseTitleTv;

    @NonNull
    public final PediaZCollapsingToolbarLayout collapsingToolBar;

    @NonNull
    public final TextView expandTitleTv;

    @NonNull
    public final ZebraEmptyFullScreenView failedTipView;

    @NonNull
    public final ImageView fullHeaderIv;

    @NonNull
    public final TextView loadingView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Called only from bind, after all ten lookups have succeeded.
     */
    private FragmentHomeSaleNewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView collapseTitleTv,
            @NonNull PediaZCollapsingToolbarLayout collapsingToolBar,
            @NonNull TextView expandTitleTv, @NonNull ZebraEmptyFullScreenView failedTipView,
            @NonNull ImageView fullHeaderIv, @NonNull TextView loadingView,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapseTitleTv = collapseTitleTv;
        this.collapsingToolBar = collapsingToolBar;
        this.expandTitleTv = expandTitleTv;
        this.failedTipView = failedTipView;
        this.fullHeaderIv = fullHeaderIv;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Each step stores the next id in id and then searches rootView for it. A null result breaks
     * out with id still pointing at the missing view, which the code after the block reports.
     */
    @NonNull
    public static FragmentHomeSaleNewBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return and goes straight to the exception. Leaving
        // it by return means every lookup succeeded.
        missingId: {
            id = HomeViewIds.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = HomeViewIds.collapseTitleTv;
            TextView collapseTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (collapseTitleTv == null) {
                break missingId;
            }

            id = HomeViewIds.collapsingToolBar;
            PediaZCollapsingToolbarLayout collapsingToolBar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolBar == null) {
                break missingId;
            }

            id = HomeViewIds.expandTitleTv;
            TextView expandTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (expandTitleTv == null) {
                break missingId;
            }

            id = HomeViewIds.failedTipView;
            ZebraEmptyFullScreenView failedTipView = ViewBindings.findChildViewById(rootView, id);
            if (failedTipView == null) {
                break missingId;
            }

            id = HomeViewIds.fullHeaderIv;
            ImageView fullHeaderIv = ViewBindings.findChildViewById(rootView, id);
            if (fullHeaderIv == null) {
                break missingId;
            }

            id = HomeViewIds.loadingView;
            TextView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = HomeViewIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = HomeViewIds.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = HomeViewIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView must itself be a CoordinatorLayout. Any other type throws
            // ClassCastException here, after all the child lookups have passed.
            return new FragmentHomeSaleNewBinding((CoordinatorLayout) rootView, appBarLayout,
                    collapseTitleTv, collapsingToolBar, expandTitleTv, failedTipView, fullHeaderIv,
                    loadingView, tabLayout, toolBar, viewPager);
        }
        // Example: if both loadingView and viewPager are missing, loadingView is checked first, so
        // only its resource name, in package:type/entry form, appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentHomeSaleNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeSaleNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root is what bind receives, with layout params
        // built for parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(LayoutResources2.fragment_home_sale_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
