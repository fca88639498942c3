/*
 * Creates the browser view for a caller, choosing between the system engine and the X5 engine.
 * When VendorUtils reports IS_GOOGLE_PLAY, the system engine is always used; otherwise
 * preferSysCore alone decides.
 */
package com.vallenix.zebra.live.webview;

import android.content.Context;

import com.zebra.android.common.util.VendorUtils;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LiveBrowserFactory {
    @NotNull
    public static final LiveBrowserFactory INSTANCE = new LiveBrowserFactory();

    public enum BrowserType {
        SYS_CORE,
        X5_CORE
    }

    private LiveBrowserFactory() {
    }


    /**
     * Maps the API-level check in LiveWebviewModule onto the enum.
     */
    private final BrowserType getBrowserType() {
        return LiveWebviewModule.useX5Core() ? BrowserType.X5_CORE : BrowserType.SYS_CORE;
    }

    @NotNull
    public static final BaseLiveWebView getWebView(@NotNull Context context, boolean preferSysCore) {
        BaseLiveWebView x5CoreWebView;
        // Value 6 sets both default bits, so each view is built with no AttributeSet and
        // defStyleAttr 0, the same as the single-argument constructor.
        int defaultsMask = 6;
        Intrinsics.checkNotNullParameter(context, "context");
        if (VendorUtils.INSTANCE.getIS_GOOGLE_PLAY()) {
            return new SysCoreWebView(context, null, 0, defaultsMask, null);
        }

        // Example: preferSysCore false on a build where IS_GOOGLE_PLAY is false yields an
        // X5CoreWebView at any API level, because getBrowserType is not consulted here.
        if (!preferSysCore) {
            x5CoreWebView = new X5CoreWebView(context, null, 0, defaultsMask, null);
        } else if (preferSysCore) {
            x5CoreWebView = new SysCoreWebView(context, null, 0, defaultsMask, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return x5CoreWebView;
    }
}
