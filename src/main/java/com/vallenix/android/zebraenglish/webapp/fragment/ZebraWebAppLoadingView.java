/*
 * Stacks a Lottie loading animation, a ZebraWebAppEmptyFullScreenView and a close icon inside one
 * FrameLayout. Through the public constructors, both full-size children start gone. Nearly every
 * public method forwards to a child: the animation style goes to the loading view, and the
 * message, image, button and click callbacks go to the empty view. This class therefore keeps no
 * callback state of its own.
 */
package com.vallenix.android.zebraenglish.webapp.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.lib.zebraUi.ThemeManager;
import com.zebra.android.ui.loading.LottieLoadingView;
import com.zebra.android.ui.util.ZButtonStyle;
import com.zebra.curry.resources.LangUtils;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppResourceIds;
import kotlin.Unit;
import unnamed.DimenUtils;
import unnamed.StringResources;

public final class ZebraWebAppLoadingView extends FrameLayout {

    public static final int DEFAULT_STATE;
    @NotNull
    public final ZebraWebAppEmptyFullScreenView emptyView;
    @NotNull
    public final LottieLoadingView loadingView;

    /**
     * Each mask bit picks a default: 2 nulls attributeSet, 4 zeroes defStyleAttr, 8 creates a
     * hidden LottieLoadingView and 16 creates the empty view. The public constructors pass 30
     * (2+4+8+16), 28 (4+8+16) or 24 (8+16), so they always build both child views here.
     */
    public ZebraWebAppLoadingView(Context context, AttributeSet attributeSet, int defStyleAttr, LottieLoadingView lottieLoadingView, ZebraWebAppEmptyFullScreenView zebraWebAppEmptyFullScreenView, int mask) {
        super(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
        // Bits 2 and 4 are tested again after super because the local values are reused when
        // building the empty view, which gets the same attributes and style as this view.
        if ((mask & 2) != 0) {
            attributeSet = null;
        }
        if ((mask & 4) != 0) {
            defStyleAttr = 0;
        }
        if ((mask & 8) != 0) {
            lottieLoadingView = new LottieLoadingView(context);
            ViewUtilsKt.gone(lottieLoadingView);
        }
        if ((mask & 16) != 0) {
            zebraWebAppEmptyFullScreenView = new ZebraWebAppEmptyFullScreenView(context, attributeSet, defStyleAttr);
        }
        this.loadingView = lottieLoadingView;
        this.emptyView = zebraWebAppEmptyFullScreenView;
        // The default failure text and the themed empty image are set before the view is hidden,
        // so it is ready when shown. Later calls to setEmptyMessage or setEmptyImage replace them.
        zebraWebAppEmptyFullScreenView.setEmptyMessage(LangUtils.formatString(StringResources.zebra_common_load_failed_click_reload));
        ThemeManager themeManager = ThemeManager.INSTANCE;
        zebraWebAppEmptyFullScreenView.setEmptyImage(ThemeManager.getTheme().getLoadingViewTheme().get().emptyImage);
        ViewUtilsKt.gone(zebraWebAppEmptyFullScreenView);
        // emptyView is added after loadingView, so it draws on top of it.
        this.addView(this.loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(this.emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imageView = new ImageView(context);
        // Special devices get a 76 dp icon box with 24 dp padding, leaving 28 dp for the image.
        // Other devices get 56 dp with 18 dp padding, leaving 20 dp.
        int size = DimenUtils.dpToPx(ProductConfigManager.isSpecialDevice() ? 76 : 56);
        int padding = DimenUtils.dpToPx(ProductConfigManager.isSpecialDevice() ? 24 : 18);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        // The icon is added last, so it is drawn above both full-size children in the top-end
        // corner.
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        imageView.setLayoutParams(layoutParams);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setImageResource(AppResourceIds.ic_webapp_close);
        this.addView(imageView);
        // The close icon acts as the back button of the empty view.
        imageView.setOnClickListener(v -> {
            // The callback is looked up on each click rather than captured once, so a callback set
            // after construction still works. With no callback set, a click does nothing.
            Function1<View, Unit> onBack = getOnBackButtonClick();
            if (onBack != null) {
                onBack.invoke(v);
            }
        });
    }

    public ZebraWebAppLoadingView(@NotNull Context context) {
        this(context, null, 0, null, null, 30);
    }

    public ZebraWebAppLoadingView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, null, null, 28);
    }

    public ZebraWebAppLoadingView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, null, null, 24);
    }

    @NotNull
    public LottieLoadingView.Style getAnimStyle() {
        return this.loadingView.getAnimStyle();
    }

    @Nullable
    public Function1<View, Unit> getOnBackButtonClick() {
        return this.emptyView.getOnBackButtonClick();
    }

    @Nullable
    public Function1<View, Unit> getOnButtonClick() {
        return this.emptyView.getOnButtonClick();
    }

    @Nullable
    public Function1<View, Unit> getOnViewClick() {
        return this.emptyView.getOnViewClick();
    }

    public void setAnimStyle(@NotNull LottieLoadingView.Style style) {
        this.loadingView.setAnimStyle(style);
    }

    public void setButtonStyle(@NotNull ZButtonStyle zButtonStyle) {
        this.emptyView.setButtonStyle(zButtonStyle);
    }

    public void setButtonText(@NotNull String string) {
        this.emptyView.setButtonText(string);
    }

    public void setEmptyImage(@DrawableRes int resId) {
        this.emptyView.setEmptyImage(resId);
    }

    public void setEmptyImage(@NotNull Drawable drawable) {
        this.emptyView.setEmptyImage(drawable);
    }

    public void setEmptyMessage(@StringRes int stringId) {
        this.emptyView.setEmptyMessage(stringId);
    }

    public void setEmptyMessage(@NotNull String string) {
        this.emptyView.setEmptyMessage(string);
    }

    public void setOnBackButtonClick(@Nullable Function1<? super View, Unit> function1) {
        this.emptyView.setOnBackButtonClick(function1);
    }

    public void setOnButtonClick(@Nullable Function1<? super View, Unit> function1) {
        this.emptyView.setOnButtonClick(function1);
    }

    public void setOnViewClick(@Nullable Function1<? super View, Unit> function1) {
        this.emptyView.setOnViewClick(function1);
    }

    public void setShowBackButton(boolean show) {
        this.emptyView.setShowBackButton(show);
    }

    public void setTextColor(@ColorRes int colorId) {
        this.emptyView.setTextColor(colorId);
    }

    static {
        DEFAULT_STATE = 0;
    }

}
