/*
 * Supplies the Compose theme parts through the ZComposeTheme interface, registered with ARouter
 * under the route path on the class. The constructor builds one object for each of the three theme
 * parts, and the getters return those same objects on every call, so all callers share them. init
 * does nothing. The large-screen answer comes from ProductConfigManager.
 */
package com.zebra.android.config.compose.theme;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.compose.ui.theme.ZComposeTheme;
import com.zebra.android.common.util.ProductConfigManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CardStyle;
import unnamed.CardStyleSpec;
import unnamed.DrawableResSource;
import unnamed.DualResultSource;
import unnamed.PlayerColorPalette;
import unnamed.IconResProvider;

@Route(path = "/ZComposeTheme/ZComposeTheme")
public final class PediaComposeTheme implements ZComposeTheme {
    @NotNull
    private final DualResultSource zButtonComposeTheme;
    @NotNull
    private final CardStyleSpec shadowComposeTheme;
    @NotNull
    private final DrawableResSource titleBarComposeTheme;

    public PediaComposeTheme() {
        zButtonComposeTheme = new PlayerColorPalette();
        shadowComposeTheme = new CardStyle();
        titleBarComposeTheme = new IconResProvider();
    }

    @NotNull
    @Override
    public CardStyleSpec getShadowComposeTheme() {
        return shadowComposeTheme;
    }

    @NotNull
    @Override
    public DrawableResSource getTitleBarComposeTheme() {
        return titleBarComposeTheme;
    }

    @Override
    public void init(@Nullable Context context) {
    }

    @NotNull
    @Override
    public DualResultSource getZButtonComposeTheme() {
        return zButtonComposeTheme;
    }

    @Override
    public boolean isLargeScreen() {
        // Not cached: each call asks ProductConfigManager again.
        return ProductConfigManager.isSpecialDevice();
    }
}
