/*
 * Binds the views of the fragment_pager_sale_new layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * Bind looks up nine child views by id, checks that each is present, and builds the binding with
 * the root cast to ConstraintLayout. All fields are final and set once by the private constructor,
 * so every binding comes from bind after all lookups succeed. A missing child aborts binding with
 * a NullPointerException that names that view's resource.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.bare.ZebraEmptyFullScreenView;
import com.zebra.android.ui.button.ZButton;
import com.zebra.android.ui.loading.ZebraSmartRefreshHeader;

import unnamed.HomeViewIds;
import unnamed.LayoutResources;

public final class FragmentPagerSaleNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyIv;

    @NonNull
    public final TextView emptyTipTv;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final ZebraEmptyFullScreenView failedTipView;

    @NonNull
    public final TextView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZebraSmartRefreshHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ZButton toAllTabTv;

    /**
     * Private, so that every instance is built by bind after all nine lookups have returned
     * non-null; the constructor only stores references and checks nothing itself.
     */
    private FragmentPagerSaleNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIv, @NonNull TextView emptyTipTv, @NonNull ConstraintLayout emptyView, @NonNull ZebraEmptyFullScreenView failedTipView, @NonNull TextView loadingView, @NonNull RecyclerView recyclerView, @NonNull ZebraSmartRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout, @NonNull ZButton toAllTabTv) {
        this.rootView = rootView;
        this.emptyIv = emptyIv;
        this.emptyTipTv = emptyTipTv;
        this.emptyView = emptyView;
        this.failedTipView = failedTipView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.toAllTabTv = toAllTabTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPagerSaleNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPagerSaleNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can generate layout params for the root.
        // Attachment is always false here and is done by hand below, so root is the inflated view
        // and not the parent. When attachToParent is true the parent must be non-null, or
        // parent.addView throws a NullPointerException.
        View root = inflater.inflate(LayoutResources.fragment_pager_sale_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPagerSaleNewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each lookup that returns null breaks out of this labeled block, which skips the
        // constructor and falls through to the error path. Lookups run in field order, so if both
        // recyclerView and toAllTabTv are absent the message names recyclerView.
        missingId: {
            id = HomeViewIds.emptyIv;
            ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
            if (emptyIv == null) {
                break missingId;
            }

            id = HomeViewIds.emptyTipTv;
            TextView emptyTipTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTipTv == null) {
                break missingId;
            }

            id = HomeViewIds.emptyView;
            ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = HomeViewIds.failedTipView;
            ZebraEmptyFullScreenView failedTipView = ViewBindings.findChildViewById(rootView, id);
            if (failedTipView == null) {
                break missingId;
            }

            id = HomeViewIds.loadingView;
            TextView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = HomeViewIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            id = HomeViewIds.toAllTabTv;
            ZButton toAllTabTv = ViewBindings.findChildViewById(rootView, id);
            if (toAllTabTv == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of any other type fails here with
            // a ClassCastException even when all the children were found.
            return new FragmentPagerSaleNewBinding((ConstraintLayout) rootView, emptyIv, emptyTipTv,
                    emptyView, failedTipView, loadingView, recyclerView, refreshHeader, refreshLayout,
                    toAllTabTv);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
