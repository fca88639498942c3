/*
 * Compound view that inflates one layout into itself and exposes four of its children for callers
 * to wire up: a RecyclerView, an empty-state view, a loading view and a SmartRefreshLayout. It
 * holds no logic of its own, so showing, hiding and refreshing are left to whoever uses the fields
 * or getters.
 */
package com.zebra.android.ui.loading.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zebra.android.ui.bare.ZebraEmptyFullScreenView;
import com.zebra.android.ui.loading.ZebraLoadingView;
import com.zebra.zebraui.databinding.IncludeRecyclerPageComponentBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecyclerComponentView extends FrameLayout {
    @NotNull
    public final RecyclerView recyclerView;
    @NotNull
    public final ZebraEmptyFullScreenView emptyView;
    @NotNull
    public final ZebraLoadingView loadingView;
    @NotNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The shorter constructors pass null attributes and a zero default style to the three-argument
     * one, where all setup happens.
     */
    public RecyclerComponentView(@NotNull Context context) {
        this(context, null, 0);
    }

    public RecyclerComponentView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RecyclerComponentView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The two-argument binding inflate attaches the layout's views straight to this frame, so
        // the fields below point at children already in the hierarchy.
        IncludeRecyclerPageComponentBinding binding = IncludeRecyclerPageComponentBinding.inflate(LayoutInflater.from(context), this);
        RecyclerView recyclerView = binding.recyclerView;
        this.recyclerView = recyclerView;
        ZebraEmptyFullScreenView emptyView = binding.emptyView;
        this.emptyView = emptyView;
        ZebraLoadingView loadingView = binding.loadingView;
        this.loadingView = loadingView;
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The fields are public and final, so these getters return the same references the fields
     * hold.
     */
    @NotNull
    public final ZebraEmptyFullScreenView getEmptyView() {
        return this.emptyView;
    }

    @NotNull
    public final ZebraLoadingView getLoadingView() {
        return this.loadingView;
    }

    @NotNull
    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    @NotNull
    public final SmartRefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }
}
