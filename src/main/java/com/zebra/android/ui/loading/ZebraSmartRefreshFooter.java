/*
 * Plugs the footer layout into SmartRefreshLayout as a RefreshFooter and drives the binding's
 * Lottie animation from the layout's callbacks. onInitialized loads the release animation of
 * animStyle, onMoving scrubs its progress while dragging, onReleased plays it and onFinish cancels
 * it. onStateChanged copies every new state into refreshState. onMoving reads it to keep scrubbing
 * in the PullDownToRefresh and PullDownCanceled states after the finger lifts. Because the
 * animation is loaded only in onInitialized, animStyle must be set before the layout initializes
 * this footer; later changes are stored but not loaded.
 */
package com.zebra.android.ui.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public final class ZebraSmartRefreshFooter extends DefaultPullToRefreshFooter implements RefreshFooter {
    /**
     * Starts at None and then holds the latest state from onStateChanged. Observers outside this
     * class can watch it as well.
     */
    @NotNull
    public final MutableLiveData<RefreshState> refreshState = new MutableLiveData<>(RefreshState.None);

    /**
     * Chooses which release animation onInitialized loads. It is set to COLORFUL after super, so
     * it is never null once construction ends.
     */
    @NotNull
    public ZebraSmartRefreshHeader.Style animStyle;

    // Drag progress between 0.5 and 1.0 drives the first quarter of the animation.
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging || this.refreshState.getValue() == RefreshState.PullDownToRefresh || this.refreshState.getValue() == RefreshState.PullDownCanceled) {
            // Worked values: percent 0.3 gives 0, percent 0.8 gives (0.8-0.5)/2 = 0.15, and
            // percent 1.4 is clamped to 0.25.
            this.getBinding().lottieView.setProgress(percent <= 0.5f ? 0.0f : (percent <= 1.0f ? (percent - 0.5f) / 2.0f : 0.25f));
        }

    }

    @Override
    @NotNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move along with the content as it is dragged.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onReleased(@NotNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        // Starts playback of the animation loaded in onInitialized. onMoving had only been
        // scrubbing its progress.
        this.getBinding().lottieView.playAnimation();
    }

    @NotNull
    public final ZebraSmartRefreshHeader.Style getAnimStyle() {
        return this.animStyle;
    }

    @Override
    @NotNull
    public View getView() {
        return this;
    }

    @Override
    public int onFinish(@NotNull RefreshLayout refreshLayout, boolean success) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        this.getBinding().lottieView.cancelAnimation();
        // Stops playback when loading ends. Returning 0 tells the layout that no extra time is
        // needed for a finish animation.
        return 0;
    }

    @Override
    public void onStartAnimator(@NotNull RefreshLayout refreshLayout, int height, int extendHeight) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStateChanged(@NotNull RefreshLayout refreshLayout, @NotNull RefreshState oldState, @NotNull RefreshState newState) {
        Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        Intrinsics.checkNotNullParameter(oldState, "oldState");
        Intrinsics.checkNotNullParameter(newState, "newState");
        // Records every transition with no filtering, so onMoving always sees the layout's latest
        // state.
        this.refreshState.setValue(newState);
    }

    @Override
    public void setPrimaryColors(@NotNull int... colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns false to report that this footer does not handle a no-more-data state.
        return false;
    }

    @Override
    public void onInitialized(@NotNull RefreshKernel kernel, int height, int maxDragHeight) {
        Intrinsics.checkNotNullParameter(kernel, "kernel");
        // Reads animStyle once, here. Changing the style after this point does not reload the
        // animation.
        this.getBinding().lottieView.setAnimation(this.animStyle.getReleaseAnim());
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * Only stores the style. It takes effect only if set before onInitialized runs.
     */
    public final void setAnimStyle(@NotNull ZebraSmartRefreshHeader.Style style) {
        Intrinsics.checkNotNullParameter(style, "<set-?>");
        this.animStyle = style;
    }

    public ZebraSmartRefreshFooter(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Set after super has already inflated the layout and bound the Lottie view.
        this.animStyle = ZebraSmartRefreshHeader.Style.COLORFUL;
    }

    public ZebraSmartRefreshFooter(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        this.animStyle = ZebraSmartRefreshHeader.Style.COLORFUL;
    }

    public ZebraSmartRefreshFooter(@NotNull Context context, @NotNull AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        this.animStyle = ZebraSmartRefreshHeader.Style.COLORFUL;
    }
}
