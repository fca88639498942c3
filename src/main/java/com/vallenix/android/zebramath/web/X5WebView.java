/*
 * A FrameLayout that picks one BridgeViewHost at construction, fills itself with it and forwards
 * every interface call to it.
 */
package com.vallenix.android.zebramath.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zebra.android.common.util.VendorUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BridgeViewHost;

public final class X5WebView extends FrameLayout implements BridgeViewHost {
    @NotNull
    public final BridgeViewHost webView;

    public X5WebView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Google Play builds get the stub X5WebViewNonX5, whose setVisible and
        // setYTKJsBridgeDebugMode throw IllegalStateException, so on that channel only getRealView
        // works through this wrapper.
        this.webView = VendorUtils.INSTANCE.getIS_GOOGLE_PLAY() ?
                new X5WebViewNonX5(context) : new X5WebViewWithX5(context);
        X5WebView x5WebView = this;
        x5WebView.addView((View) webView, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        ));
    }

    public X5WebView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public X5WebView(@NotNull Context context) {
        this(context, null);
    }

    @NotNull
    @Override
    public View getRealView() {
        // Returns the inner view, not this frame, so callers reach the actual web view.
        return webView.getRealView();
    }

    @Override
    public void setVisible(boolean visible) {
        webView.setVisible(visible);
    }

    @Override
    public void setYTKJsBridgeDebugMode(boolean debugMode) {
        webView.setYTKJsBridgeDebugMode(debugMode);
    }
}
