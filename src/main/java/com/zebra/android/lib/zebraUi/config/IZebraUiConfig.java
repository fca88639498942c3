/*
 * Declares the settings contract a shared UI library reads from its host: flags for embedded web
 * HTTP, large screen and a specific pad type, plus providers for toast settings and the parent
 * verification dialog. It holds no state; an implementation supplies every value.
 */
package com.zebra.android.lib.zebraUi.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;

import unnamed.ConfigBooleanProvider;
import unnamed.ToastZConfig;
import unnamed.BaseDialogFragment;

public interface IZebraUiConfig extends ZConfig {

    String PATH = "/IZebraUiConfig/IZebraUiConfig";

    CompanionObject Companion = CompanionObject.INSTANCE;

    final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }

    /**
     * 设置内嵌web是否设置http
     */
    boolean isEnableWebHttp();

    /**
     * 是否使用Toast新的配置
     */
    @NotNull
    ConfigBooleanProvider getToastConfig();

    /**
     * 是否是大屏幕(平板)
     */
    boolean isLargeScreen();

    /**
     * 是否是YF PAD
     */
    boolean isYFDPad();

    /**
     * 家长验证弹窗
     */
    @NotNull
    BaseDialogFragment getVerifyParentDialog();

    @NotNull
    ToastZConfig getToastZConfig();
}
