/*
 * Provides the ZebraUi theme through IZebraUiTheme, registered with ARouter under the route path
 * on the class. The constructor eagerly creates one object for each of seven theme parts: the
 * empty full-screen view, loading view, button, shadow, title bar, dialog and parent-verification
 * dialog. Each getter returns the same object for the life of this instance, so any state those
 * objects hold is shared by every caller. The objects are ready as soon as the constructor
 * returns, whether or not init is ever called.
 */
package com.zebra.android.config.zebraui.theme;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zebra.android.lib.zebraUi.theme.IZebraUiTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ApkSignatureUtils;
import unnamed.ButtonStyles;
import unnamed.DialogTheme;
import unnamed.DialogThemeImpl;
import unnamed.DualSourceProvider;
import unnamed.IconBackgroundStyle;
import unnamed.LayoutSpec;
import unnamed.LoadingViewThemeImpl;
import unnamed.PediaLayoutConfig;
import unnamed.Provider;
import unnamed.ShadowProvider;
import unnamed.TitleBarTheme;
import unnamed.VerifyParentDialogTheme;
import unnamed.VerifyParentDialogThemeImpl;

@Route(path = "/IZebraUiTheme/IZebraUiTheme")
public final class PediaTheme implements IZebraUiTheme {

    @NotNull
    private final LayoutSpec emptyFullScreenViewTheme;
    @NotNull
    private final Provider loadingViewTheme;
    @NotNull
    private final DualSourceProvider zButtonTheme;
    @NotNull
    private final ShadowProvider shadowTheme;
    @NotNull
    private final TitleBarTheme titleBarTheme;
    @NotNull
    private final DialogTheme dialogTheme;
    @NotNull
    private final VerifyParentDialogTheme verifyParentDialogTheme;

    /**
     * Every field is assigned here and never again, which is what lets each getter promise a
     * non-null result.
     */
    public PediaTheme() {
        emptyFullScreenViewTheme = new PediaLayoutConfig();
        loadingViewTheme = new LoadingViewThemeImpl();
        zButtonTheme = new ButtonStyles();
        // The shadow theme is the ShadowProvider that ApkSignatureUtils implements.
        shadowTheme = new ApkSignatureUtils();
        titleBarTheme = new IconBackgroundStyle();
        dialogTheme = new DialogThemeImpl();
        verifyParentDialogTheme = new VerifyParentDialogThemeImpl();
    }

    @NotNull
    @Override
    public DialogTheme getDialogTheme() {
        return dialogTheme;
    }

    @NotNull
    @Override
    public LayoutSpec getEmptyFullScreenViewTheme() {
        return emptyFullScreenViewTheme;
    }

    @NotNull
    @Override
    public Provider getLoadingViewTheme() {
        return loadingViewTheme;
    }

    @NotNull
    @Override
    public ShadowProvider getShadowTheme() {
        return shadowTheme;
    }

    @NotNull
    @Override
    public TitleBarTheme getTitleBarTheme() {
        return titleBarTheme;
    }

    @NotNull
    @Override
    public VerifyParentDialogTheme getVerifyParentDialogTheme() {
        return verifyParentDialogTheme;
    }

    @NotNull
    @Override
    public DualSourceProvider getZButtonTheme() {
        return zButtonTheme;
    }

    /**
     * Left empty because all state is set in the constructor; a null context is accepted and
     * ignored.
     */
    @Override
    public void init(@Nullable Context context) {

    }
}
