/*
 * Declares the theme contract for shared UI widgets: dialogs, loading view, full-screen empty
 * placeholder, title bar, shadow, buttons and the parent verification dialog. Each getter is
 * non-null, so an implementation must return a theme object for every widget even if it only uses
 * defaults. It pairs with IZebraUiConfig, which returns the parent verification dialog that this
 * interface themes.
 */
package com.zebra.android.lib.zebraUi.theme;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;

import unnamed.TitleBarTheme;
import unnamed.Provider;
import unnamed.VerifyParentDialogTheme;
import unnamed.LayoutSpec;
import unnamed.DialogTheme;
import unnamed.ShadowProvider;
import unnamed.DualSourceProvider;

public interface IZebraUiTheme extends ZConfig {

    /**
     * Route key for this contract, in the same "/Name/Name" form as IZebraUiConfig.PATH, so the
     * two are looked up independently.
     */
    String PATH = "/IZebraUiTheme/IZebraUiTheme";

    /**
     * Static holder that exposes the single CompanionObject instance through the interface.
     */
    CompanionObject Companion = CompanionObject.INSTANCE;

    final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }

    /**
     * Dialog 主题
     */
    @NotNull
    DialogTheme getDialogTheme();

    /**
     * 加载View 主题
     */
    @NotNull
    Provider getLoadingViewTheme();

    /**
     * 全屏View 占位图Theme
     */
    @NotNull
    LayoutSpec getEmptyFullScreenViewTheme();

    /**
     * 标题栏主题
     */
    @NotNull
    TitleBarTheme getTitleBarTheme();

    /**
     * 阴影主题
     */
    @NotNull
    ShadowProvider getShadowTheme();

    /**
     * 按钮主题
     */
    @NotNull
    DualSourceProvider getZButtonTheme();


    /**
     * 家长验证弹窗主题
     */
    @NotNull
    VerifyParentDialogTheme getVerifyParentDialogTheme();
}
