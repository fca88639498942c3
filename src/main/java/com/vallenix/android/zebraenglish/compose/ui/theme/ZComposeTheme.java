/*
 * Declares a theme contract extending ZConfig, with a fixed PATH constant. Implementations supply
 * the card shadow, title bar and button styling objects and report whether the screen counts as
 * large. Companion holds an empty singleton.
 */
package com.vallenix.android.zebraenglish.compose.ui.theme;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;

import unnamed.CardStyleSpec;
import unnamed.DrawableResSource;
import unnamed.DualResultSource;

public interface ZComposeTheme extends ZConfig {
    @NotNull
    String PATH = "/ZComposeTheme/ZComposeTheme";
    @NotNull
    CompanionObject Companion = CompanionObject.INSTANCE;

    @NotNull
    CardStyleSpec getShadowComposeTheme();

    @NotNull
    DrawableResSource getTitleBarComposeTheme();

    @NotNull
    DualResultSource getZButtonComposeTheme();

    /**
     * Large screen switch
     */
    boolean isLargeScreen();

    final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }
}
