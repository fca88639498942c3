/*
 * Binds the home course fragment layout to typed fields: a coordinator root holding an app bar
 * with a collapsing toolbar and titles, two Compose views, and a refreshable list with its header
 * and footer. inflate builds the tree from the layout resource and passes its root to bind. bind
 * finds every child by id and hands them to the private constructor. All twelve child views are
 * required, so a binding that exists never holds a null field.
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

import unnamed.HomeCourseLayoutIds;
import unnamed.HomeCourseViewIds;

/**
 * Each field is final and set once from bind's lookups.
 */
public final class FragmentHomeCourseBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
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
    public final ComposeView noMissionView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZebraSmartRefreshFooter refreshFooter;

    @NonNull
    public final ZebraSmartRefreshHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Stores the views as given; the non-null guarantee comes from the checks in bind.
     */
    private FragmentHomeCourseBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView collapseTitleTv,
            @NonNull PediaZCollapsingToolbarLayout collapsingToolBar,
            @NonNull ComposeView emptyView, @NonNull TextView expandTitleTv,
            @NonNull ImageView fullHeaderIv, @NonNull ComposeView noMissionView,
            @NonNull RecyclerView recyclerView, @NonNull ZebraSmartRefreshFooter refreshFooter,
            @NonNull ZebraSmartRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapseTitleTv = collapseTitleTv;
        this.collapsingToolBar = collapsingToolBar;
        this.emptyView = emptyView;
        this.expandTitleTv = expandTitleTv;
        this.fullHeaderIv = fullHeaderIv;
        this.noMissionView = noMissionView;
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
     * Inflates with no container, so the root stays detached and takes no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root only when attachToParent is true. A null
     * parent in that case throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HomeCourseLayoutIds.fragment_home_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required view in a fixed order and stops at the first one missing. If both
     * emptyView and toolBar are absent, id still holds emptyView's value at the break, so the
     * message names emptyView.
     */
    @NonNull
    public static FragmentHomeCourseBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id.
        int id;
        missingId: {
            id = HomeCourseViewIds.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = HomeCourseViewIds.collapseTitleTv;
            TextView collapseTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (collapseTitleTv == null) {
                break missingId;
            }

            id = HomeCourseViewIds.collapsingToolBar;
            PediaZCollapsingToolbarLayout collapsingToolBar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolBar == null) {
                break missingId;
            }

            id = HomeCourseViewIds.emptyView;
            ComposeView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = HomeCourseViewIds.expandTitleTv;
            TextView expandTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (expandTitleTv == null) {
                break missingId;
            }

            id = HomeCourseViewIds.fullHeaderIv;
            ImageView fullHeaderIv = ViewBindings.findChildViewById(rootView, id);
            if (fullHeaderIv == null) {
                break missingId;
            }

            id = HomeCourseViewIds.noMissionView;
            ComposeView noMissionView = ViewBindings.findChildViewById(rootView, id);
            if (noMissionView == null) {
                break missingId;
            }

            // The field recyclerView is read from the id named recycler_view, unlike the other
            // fields, whose names match their ids.
            id = HomeCourseViewIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = HomeCourseViewIds.refreshFooter;
            ZebraSmartRefreshFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
            if (refreshFooter == null) {
                break missingId;
            }

            id = HomeCourseViewIds.refreshHeader;
            ZebraSmartRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = HomeCourseViewIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = HomeCourseViewIds.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Casting the root means a root that is not a CoordinatorLayout throws
            // ClassCastException even after every lookup succeeds.
            return new FragmentHomeCourseBinding((CoordinatorLayout) rootView, appBarLayout,
                    collapseTitleTv, collapsingToolBar, emptyView, expandTitleTv, fullHeaderIv,
                    noMissionView, recyclerView, refreshFooter, refreshHeader, refreshLayout,
                    toolBar);
        }
        // Reached only by a break, so id holds the missing view; getResourceName gives its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
