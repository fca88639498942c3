/*
 * A placeholder view for builds where the X5 engine must not run: it exists only to satisfy
 * BridgeViewHost, returns itself as the real view, and throws on either of the other two interface
 * calls.
 */
package com.vallenix.android.zebramath.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BridgeViewHost;

public final class X5WebViewNonX5 extends View implements BridgeViewHost {
    @NotNull
    public final View realView;

    public X5WebViewNonX5(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        realView = this;
    }

    public X5WebViewNonX5(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public X5WebViewNonX5(@NotNull Context context) {
        this(context, null);
    }

    @NotNull
    @Override
    public View getRealView() {
        return realView;
    }

    @Override
    public void setVisible(boolean visible) {
        // Throwing rather than ignoring makes any use on the Google Play channel fail at once;
        // setYTKJsBridgeDebugMode behaves the same way.
        throw new IllegalStateException("Should not use x5webView in google play channel");
    }

    @Override
    public void setYTKJsBridgeDebugMode(boolean debugMode) {
        throw new IllegalStateException("Should not use x5webView in google play channel");
    }
}
