/*
 * Gives typed access to the views of the layout LayoutResources2.fragment_home_explore: a
 * CoordinatorLayout root holding an app bar, a collapsing toolbar, two title texts, a header
 * image, two ComposeView hosts and a pull-to-refresh layout with its header. Both inflate
 * overloads inflate that layout and hand the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up all ten child views by id in a fixed order and builds the
 * object only when every one is found, so no public field of a returned binding is null. A missing
 * view makes bind throw instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.PediaZCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * assigned exactly once.
 */
public final class FragmentHomeExploreBinding implements ViewBinding {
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
    public final TextView exploreTitleTv;

    @NonNull
    public final ComposeView exploreView;

    @NonNull
    public final ImageView fullHeaderIv;

    @NonNull
    public final ZebraSmartRefreshHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Only bind calls this, and only after all ten lookups have returned non-null views.
     */
    private FragmentHomeExploreBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView collapseTitleTv,
            @NonNull PediaZCollapsingToolbarLayout collapsingToolBar,
            @NonNull ComposeView emptyView, @NonNull TextView exploreTitleTv,
            @NonNull ComposeView exploreView, @NonNull ImageView fullHeaderIv,
            @NonNull ZebraSmartRefreshHeader refreshHeader,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapseTitleTv = collapseTitleTv;
        this.collapsingToolBar = collapsingToolBar;
        this.emptyView = emptyView;
        this.exploreTitleTv = exploreTitleTv;
        this.exploreView = exploreView;
        this.fullHeaderIv = fullHeaderIv;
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
     * Before each search, the id being looked up is stored in id. When a lookup returns null and
     * breaks out, id therefore still names the view that was not found, and the error text is
     * built from it.
     */
    @NonNull
    public static FragmentHomeExploreBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single failure exit. Any break skips the return at the end of
        // the block and falls through to the throw below.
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

            id = HomeViewIds.emptyView;
            ComposeView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = HomeViewIds.exploreTitleTv;
            TextView exploreTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (exploreTitleTv == null) {
                break missingId;
            }

            id = HomeViewIds.exploreView;
            ComposeView exploreView = ViewBindings.findChildViewById(rootView, id);
            if (exploreView == null) {
                break missingId;
            }

            id = HomeViewIds.fullHeaderIv;
            ImageView fullHeaderIv = ViewBindings.findChildViewById(rootView, id);
            if (fullHeaderIv == null) {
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

            id = HomeViewIds.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // rootView itself must be a CoordinatorLayout. Any other root type fails here with a
            // ClassCastException, even though every child was found.
            return new FragmentHomeExploreBinding((CoordinatorLayout) rootView, appBarLayout,
                    collapseTitleTv, collapsingToolBar, emptyView, exploreTitleTv, exploreView,
                    fullHeaderIv, refreshHeader, refreshLayout, toolBar);
        }
        // Example: if emptyView and toolBar are both absent, the checks stop at emptyView because
        // it is looked up first. Only its resource name, in package:type/entry form, follows the
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentHomeExploreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, and the root
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeExploreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can build layout params
        // for it while still returning the inflated root rather than the parent. If attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(LayoutResources2.fragment_home_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
