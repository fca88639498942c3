/*
 * Declares the settings the common library asks of its host app: activity lifecycle listeners,
 * bitmap cache, calendar strings, device, font, language, pad and activity settings, several
 * feature flags, the user id, and a privacy-consent gate. PATH holds the route string, and
 * Companion is an empty singleton. DefaultImpls lets callers invoke waitToPrivacyAgree with the
 * flag left at its default.
 */
package com.zebra.android.lib.libCommon.config;

import com.vallenix.android.arouter.ZConfig;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseActivityLifecycle;
import unnamed.BitmapCacheConfig;
import unnamed.DeviceCapabilities;
import unnamed.FontUtilsConfig;
import unnamed.LangUtilsConfig;
import unnamed.LifecycleCallback;
import unnamed.StringProvider;
import unnamed.Switchable;
import unnamed.YtkActivityConfig;
import unnamed.ZLifecycleSettings;
import kotlin.Unit;

public interface ILibCommonConfig extends ZConfig {




    @NotNull
    public static final String PATH = "/ILibCommonConfig/ILibCommonConfig";
    /**
     * Activity生命周期监听
     */
    @NotNull
    Map<String, BaseActivityLifecycle> getActivityLifecycles();

    public boolean isAutoRotateForceOpened();

    /**
     * 是否是pad
     */
    public boolean isLargeScreen();

    /**
     * 图片缓存配置
     */
    @NotNull
    BitmapCacheConfig getBitmapCacheConfig();

    /**
     * 日历相关文案
     */
    @NotNull
    StringProvider getCalendarConfig();

    /**
     * Bugly辅助配置
     */
    @NotNull
    LifecycleCallback getBuglyHelperConfig();

    boolean getChangeDefaultTimeZone();

    /**
     * 设备相关信息配置
     */
    @NotNull
    DeviceCapabilities getDeviceInfoConfig();

    boolean getEnableRxPermissionErrorReturn();

    /**
     * 字体相关配置
     */
    @NotNull
    FontUtilsConfig getFontUtilsConfig();

    /**
     * 语言相关配置
     */
    @NotNull
    LangUtilsConfig getLangUtilsConfig();

    /**
     * pad配置
     */
    @NotNull
    Switchable getPadConfig();

    /**
     * 用户ID
     */
    public int getUserId();

    /**
     * activity相关配置
     */
    @NotNull
    YtkActivityConfig getYtkActivityConfig();

    /**
     * ZLifecycle实例基础配置项
     */
    @NotNull
    ZLifecycleSettings getZLifecycleCallbackConfig();

    /**
     * 是否启用 frog-推送上报
     */
    public boolean isPostNotificationFrogEnabled();

    boolean isShowSafeCallToast();

    /**
     * The meaning of flag and of the returned boolean is left to each implementation; DefaultImpls
     * defaults flag to false.
     */
    boolean waitToPrivacyAgree(boolean flag, @NotNull Function0<Unit> action);



    @NotNull
    public static final Companion Companion = ILibCommonConfig.Companion.instance;

    public static final class Companion {


        public static final Companion instance = new Companion();
    }

    public static final class DefaultImpls {
        // Applies the default value of the flag when bit 0 of the mask is set
        public static boolean waitToPrivacyAgreeDefault(ILibCommonConfig config, boolean flag, Function0 action, int mask, Object marker) {
            // For example, mask = 1 with flag = true calls waitToPrivacyAgree(false, action),
            // while mask = 0 passes flag through unchanged; marker is ignored.
            if ((mask & 1) != 0) {
                flag = false;
            }

            return config.waitToPrivacyAgree(flag, action);
        }
    }
}
