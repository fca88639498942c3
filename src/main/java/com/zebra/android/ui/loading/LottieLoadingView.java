/*
 * Wraps a Lottie animation view in a ConstraintLayout and lets callers pick which bundled JSON
 * animation it plays through the nested Style enum. Each constructor inflates the layout, records
 * COLORFUL as the style and keeps only the binding's lottieView, not the binding itself. The
 * constructors do not call setAnimation, so until setAnimStyle is first called, the animation
 * shown is whatever the inflated layout provides. setAnimStyle loads the new asset into the Lottie
 * view and then records it, so getAnimStyle reports the last style passed to the setter.
 */
package com.zebra.android.ui.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zebra.zebraui.databinding.LottieLoadingViewBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutResIds6;

public final class LottieLoadingView extends ConstraintLayout {

    @NotNull
    public final LottieAnimationView getLottieView() {
        return this.lottieView;
    }

    /**
     * Taken from the binding in each constructor and never replaced, so callers can control
     * playback directly through getLottieView.
     */
    @NotNull
    public final LottieAnimationView lottieView;

    /**
     * Records the chosen style only. Writing this field directly does not load a new animation;
     * only setAnimStyle does.
     */
    @NotNull
    public LottieLoadingView.Style style;

    @NotNull
    public LottieLoadingView.Style getAnimStyle() {
        return this.style;
    }

    /**
     * Lottie's setAnimation(String) loads the named file from the app's assets. The style is
     * stored only after that call returns, so if loading throws, the old style is kept.
     */
    public void setAnimStyle( @NotNull LottieLoadingView.Style value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.lottieView.setAnimation(value.getAssetName());
        this.style = value;
    }

    public LottieLoadingView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        LottieLoadingViewBinding binding = LottieLoadingViewBinding.bind(LayoutInflater.from(this.getContext()).inflate(LayoutResIds6.lottie_loading_view, this, true));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(LayoutInflater.from\u2026oading_view, this, true))");
        // Sets the field to match the default Style without loading its asset.
        this.style = LottieLoadingView.Style.COLORFUL;
        LottieAnimationView lottieView = binding.lottieView;
        Intrinsics.checkNotNullExpressionValue(lottieView, "binding.lottieView");
        this.lottieView = lottieView;
    }

    public LottieLoadingView(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        LottieLoadingViewBinding binding = LottieLoadingViewBinding.bind(LayoutInflater.from(this.getContext()).inflate(LayoutResIds6.lottie_loading_view, this, true));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(LayoutInflater.from\u2026oading_view, this, true))");
        this.style = LottieLoadingView.Style.COLORFUL;
        LottieAnimationView lottieView = binding.lottieView;
        Intrinsics.checkNotNullExpressionValue(lottieView, "binding.lottieView");
        this.lottieView = lottieView;
    }

    public LottieLoadingView(@NotNull Context context, @NotNull AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        LottieLoadingViewBinding binding = LottieLoadingViewBinding.bind(LayoutInflater.from(this.getContext()).inflate(LayoutResIds6.lottie_loading_view, this, true));
        Intrinsics.checkNotNullExpressionValue(binding, "bind(LayoutInflater.from\u2026oading_view, this, true))");
        this.style = LottieLoadingView.Style.COLORFUL;
        LottieAnimationView lottieView = binding.lottieView;
        Intrinsics.checkNotNullExpressionValue(lottieView, "binding.lottieView");
        this.lottieView = lottieView;
    }

    /**
     * Each constant carries the asset file name that setAnimStyle hands to Lottie. Adding a style
     * means adding its JSON file to the assets under the same name.
     */
    public enum Style {
        COLORFUL("lottie_global_loading_colorful.json"),
        WHITE("lottie_global_loading_white.json");

        @NotNull
        private final String assetName;

        private Style(String assetName) {
            this.assetName = assetName;
        }

        @NotNull
        public final String getAssetName() {
            return this.assetName;
        }

    }
}
