/*
 * Stacks a LottieLoadingView and a ZebraEmptyFullScreenView in one FrameLayout, both filling it,
 * and switches between a loading state and a load-failed state. The main constructor fills in
 * omitted arguments from a bit mask. It presets the failed view's message from a string resource
 * and its image from the current ThemeManager theme, hides the failed view and adds both children.
 * A loading view created by default also starts hidden, so nothing inside shows until
 * showLoadingView or showFailedView is called. Both of those also make this container visible. The
 * other public methods forward to a child, mostly the failed view, so its text, image, buttons and
 * click handlers can be set from here.
 */
package com.zebra.android.ui.loading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.android.lib.zebraUi.ThemeManager;
import com.zebra.android.ui.bare.ZebraEmptyFullScreenView;
import com.zebra.android.ui.util.ZButtonStyle;
import com.zebra.curry.resources.LangUtils;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Provider;
import unnamed.StringResources3;
import kotlin.Unit;

/**
 * 通用的全屏loading view。
 */
public final class ZebraLoadingView extends FrameLayout {
    /**
     * Looks the theme up through ThemeManager on every call instead of caching it. The
     * constructor's call therefore uses whatever theme is current at construction time.
     */
    private final Provider getTheme() {
        return ThemeManager.getTheme().getLoadingViewTheme();
    }

    @NotNull
    public final LottieLoadingView loadingView;

    @NotNull
    public final ZebraEmptyFullScreenView failedView;

    /**
     * Both children are set before the container is made visible, so the container never appears
     * with the loading view still showing.
     */
    public final void showFailedView() {
        ViewUtilsKt.visible(this.failedView);
        ViewUtilsKt.gone(this.loadingView);
        ViewUtilsKt.visible(this);
    }

    /**
     * Mirror of showFailedView. It can be called again after a failure to retry, and it swaps the
     * children back.
     */
    public final void showLoadingView() {
        ViewUtilsKt.visible(this.loadingView);
        ViewUtilsKt.gone(this.failedView);
        ViewUtilsKt.visible(this);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ZebraLoadingView(Context context, AttributeSet attributeSet, int defStyleAttr, LottieLoadingView loadingView,
            ZebraEmptyFullScreenView failedView, int defaultsMask) {
        // super must be the first statement, so the mask is tested inline here for attributeSet
        // (bit 2) and defStyleAttr (bit 4). The same bits are tested again below so that later
        // lines see the defaults too.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        if ((defaultsMask & 2) != 0) {
            attributeSet = null;
        }
        if ((defaultsMask & 4) != 0) {
            defStyleAttr = 0;
        }
        if ((defaultsMask & 8) != 0) {
            // Only a default loading view is hidden here. A caller-supplied one keeps its own
            // visibility until showLoadingView or showFailedView sets it.
            loadingView = new LottieLoadingView(context);
            ViewUtilsKt.gone(loadingView);
        }
        if ((defaultsMask & 0x10) != 0) {
            // Unlike the loading view, the default failed view also receives this view's attribute
            // set and style attribute, so XML attributes on this view reach it too.
            failedView = new ZebraEmptyFullScreenView(context, attributeSet, defStyleAttr);
        }
        // These checks run after defaults are filled in, so null is accepted for a child only when
        // its mask bit is set.
        Intrinsics.checkNotNullParameter(loadingView, "loadingView");
        Intrinsics.checkNotNullParameter(failedView, "failedView");
        this.loadingView = loadingView;
        this.failedView = failedView;
        // The message and image are preset here, and setEmptyMessage or setEmptyImage called later
        // replace them.
        this.failedView.setEmptyMessage(LangUtils.formatString(StringResources3.zebra_common_load_failed_click_reload));
        this.failedView.setEmptyImage(this.getTheme().get().emptyImage);
        ViewUtilsKt.gone(this.failedView);
        this.addView(this.loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added last, so in the FrameLayout the failed view draws above the loading view if both
        // were ever visible.
        this.addView(this.failedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public ZebraLoadingView(@NotNull Context context) {
        // 30 is 2|4|8|16: the attribute set, the style attribute and both children take their
        // defaults, and only the context is used.
        this(context, null, 0, null, null, 30);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ZebraLoadingView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // 28 is 4|8|16: the caller's attribute set is kept, and the style attribute and both
        // children take their defaults.
        this(context, attributeSet, 0, null, null, 28);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ZebraLoadingView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        // 24 is 8|16: the attribute set and style attribute are both kept, and only the two
        // children are created by default.
        this(context, attributeSet, defStyleAttr, null, null, 24);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @NotNull
    public LottieLoadingView.Style getAnimStyle() {
        return this.loadingView.getAnimStyle();
    }

    @Nullable
    public Function1<View, Unit> getOnBackButtonClick() {
        return this.failedView.getOnBackButtonClick();
    }

    @Nullable
    public Function1<View, Unit> getOnButtonClick() {
        return this.failedView.getOnButtonClick();
    }

    @Nullable
    public Function1<View, Unit> getOnViewClick() {
        return this.failedView.getOnViewClick();
    }

    public void setAnimStyle(@NotNull LottieLoadingView.Style style) {
        // Forwards to LottieLoadingView.setAnimStyle, which loads the asset immediately, even
        // while the loading view is hidden.
        Intrinsics.checkNotNullParameter(style, "<set-?>");
        this.loadingView.setAnimStyle(style);
    }

    public void setButtonStyle(@NotNull ZButtonStyle style) {
        Intrinsics.checkNotNullParameter(style, "style");
        this.failedView.setButtonStyle(style);
    }

    public void setButtonText(@NotNull String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.failedView.setButtonText(string);
    }

    /**
     * Overrides the themed image preset in the constructor. It affects only the failed state.
     */
    public void setEmptyImage(@DrawableRes int res) {
        this.failedView.setEmptyImage(res);
    }

    public void setEmptyImage(@NotNull Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        this.failedView.setEmptyImage(drawable);
    }

    /**
     * Overrides the load-failed message preset in the constructor.
     */
    public void setEmptyMessage(@StringRes int res) {
        this.failedView.setEmptyMessage(res);
    }

    public void setEmptyMessage(@NotNull String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.failedView.setEmptyMessage(string);
    }

    public void setOnBackButtonClick(@Nullable Function1<? super View, Unit> function) {
        this.failedView.setOnBackButtonClick(function);
    }

    public void setOnButtonClick(@Nullable Function1<? super View, Unit> function) {
        this.failedView.setOnButtonClick(function);
    }

    public void setOnViewClick(@Nullable Function1<? super View, Unit> function) {
        this.failedView.setOnViewClick(function);
    }

    public void setShowBackButton(boolean show) {
        this.failedView.setShowBackButton(show);
    }

    public void setTextColor(@ColorRes int color) {
        this.failedView.setTextColor(color);
    }
}
