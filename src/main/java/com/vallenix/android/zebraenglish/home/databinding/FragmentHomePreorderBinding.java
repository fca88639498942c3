/*
 * Gives typed access to the views of LayoutResources2.fragment_home_preorder: a CoordinatorLayout
 * root with an app bar, a collapsing toolbar, title texts, a header image, two ComposeView hosts,
 * a RecyclerView and a refresh layout with both a header and a footer. The inflate overloads
 * inflate that layout and pass the root to bind, which also accepts a root inflated elsewhere.
 * bind requires ten of the child views and throws, naming the first one it cannot find.
 * collapseTitleTv and toolBar are looked up but allowed to be absent, so those two fields are the
 * only ones a caller must null-check.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.PediaZCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.loading.ZebraSmartRefreshFooter;
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

/**
 * Instances come only from bind, since the constructor is private. Fields are final and never
 * reassigned.
 */
public final class FragmentHomePreorderBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Null when the inflated layout has no view with this id; bind does not fail because of it.
     */
    @Nullable
    public final TextView collapseTitleTv;

    @NonNull
    public final PediaZCollapsingToolbarLayout collapsingToolBar;

    @NonNull
    public final ComposeView emptyView;

    @NonNull
    public final TextView expandTitleTv;

    @NonNull
    public final ImageView fullHeaderIv;

    @NonNull
    public final ComposeView noPreOrderView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZebraSmartRefreshFooter refreshFooter;

    @NonNull
    public final ZebraSmartRefreshHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Like collapseTitleTv, this may be null. The fully qualified type is the same Toolbar class
     * that is imported above.
     */
    @Nullable
    public final androidx.appcompat.widget.Toolbar toolBar;

    /**
     * Only bind calls this. By then the ten required arguments are non-null, while collapseTitleTv
     * and toolBar may be null.
     */
    private FragmentHomePreorderBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @Nullable TextView collapseTitleTv,
            @NonNull PediaZCollapsingToolbarLayout collapsingToolBar,
            @NonNull ComposeView emptyView, @NonNull TextView expandTitleTv,
            @NonNull ImageView fullHeaderIv, @NonNull ComposeView noPreOrderView,
            @NonNull RecyclerView recyclerView, @NonNull ZebraSmartRefreshFooter refreshFooter,
            @NonNull ZebraSmartRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
            @Nullable Toolbar toolBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapseTitleTv = collapseTitleTv;
        this.collapsingToolBar = collapsingToolBar;
        this.emptyView = emptyView;
        this.expandTitleTv = expandTitleTv;
        this.fullHeaderIv = fullHeaderIv;
        this.noPreOrderView = noPreOrderView;
        this.recyclerView = recyclerView;
        this.refreshFooter = refreshFooter;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in field order. For a required view, a null result breaks out of the labeled
     * block with id still holding that view's id, and the throw below turns that id into a
     * resource name.
     */
    @NonNull
    public static FragmentHomePreorderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = HomeViewIds.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Optional view; may be absent in some layout variants
            id = HomeViewIds.collapseTitleTv;
            TextView collapseTitleTv = ViewBindings.findChildViewById(rootView, id);

            // id is reassigned here before any later break. A missing collapseTitleTv can
            // therefore never be the id named in the error.
            id = HomeViewIds.collapsingToolBar;
            PediaZCollapsingToolbarLayout collapsingToolBar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolBar == null) {
                break missingId;
            }

            id = HomeViewIds.emptyView;
            ComposeView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = HomeViewIds.expandTitleTv;
            TextView expandTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (expandTitleTv == null) {
                break missingId;
            }

            id = HomeViewIds.fullHeaderIv;
            ImageView fullHeaderIv = ViewBindings.findChildViewById(rootView, id);
            if (fullHeaderIv == null) {
                break missingId;
            }

            id = HomeViewIds.noPreOrderView;
            ComposeView noPreOrderView = ViewBindings.findChildViewById(rootView, id);
            if (noPreOrderView == null) {
                break missingId;
            }

            // The id looked up is recycler_view, which is spelled differently from the field.
            // Renaming either one must keep the lookup matched to the layout.
            id = HomeViewIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = HomeViewIds.refreshFooter;
            ZebraSmartRefreshFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
            if (refreshFooter == null) {
                break missingId;
            }

            id = HomeViewIds.refreshHeader;
            ZebraSmartRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = HomeViewIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Optional view; may be absent in some layout variants
            id = HomeViewIds.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);

            // Example: if toolBar is absent and everything else is present, toolBar is null here
            // and construction still succeeds. rootView must itself be a CoordinatorLayout, or the
            // cast throws ClassCastException.
            return new FragmentHomePreorderBinding((CoordinatorLayout) rootView, appBarLayout,
                    collapseTitleTv, collapsingToolBar, emptyView, expandTitleTv, fullHeaderIv,
                    noPreOrderView, recyclerView, refreshFooter, refreshHeader, refreshLayout,
                    toolBar);
        }
        // This is reached only through a break, so id names the first required view, in lookup
        // order, that was not found. For example, a missing recyclerView with all earlier views
        // present puts its full resource name into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentHomePreorderBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a container, so it gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomePreorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root and not the parent, and
        // bind always receives the view it expects. If attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(LayoutResources2.fragment_home_preorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
