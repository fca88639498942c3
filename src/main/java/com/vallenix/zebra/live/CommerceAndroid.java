/*
 * Holds global state for the commerce module in static fields: the support object injected by the
 * host, an init flag and an A/B switch for the sale floating window. Static accessors serve the
 * support object. The INSTANCE singleton exposes instance methods over the same static fields and
 * registers lifecycle callbacks on the Application.
 */
package com.vallenix.zebra.live;

import android.app.Application;

import com.vallenix.zebra.live.helper.CommerceSupport;
import com.vallenix.zebra.live.module.sale.float_.LifecycleObservers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 电商模块总入口
 */
public final class CommerceAndroid {
    private static boolean abTestSaleEnableFloatingWindow;

    private static boolean isInit;

    @NotNull public static final String AB_TEST_KEY_SALE_ENABLE_FLOATING_WINDOW = "abTestSaleEnableFloatingWindow";

    public static final CommerceAndroid INSTANCE = new CommerceAndroid();

    private static @Nullable CommerceSupport support;

    /** 获取电商组件注入的 support 对象 */
    public static @Nullable CommerceSupport getCommerceSupport() {
        return getSupport();
    }

    /**
     * 初始化，只生效一次
     *
     * @param support 电商组件需要的公共支持
     */
    public static void init(@NotNull CommerceSupport support) {
        // Throws on a null support before the guard, so every call fails fast on null. Only a
        // non-null call made while isInit is false stores the support.
        Intrinsics.checkNotNullParameter(support, "support");
        if (isInit) {
            return;
        }
        isInit = true;
        setSupport(support);
    }

    public final boolean getAbTestSaleEnableFloatingWindow() {
        return abTestSaleEnableFloatingWindow;
    }

    public final void initLifecycles(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        LifecycleObservers.INSTANCE.setLifecycleCallbacks(application);
    }

    public final boolean isInit() {
        return isInit;
    }

    public final void setAbTestSaleEnableFloatingWindow(boolean enable) {
        abTestSaleEnableFloatingWindow = enable;
    }

    /**
     * Resetting this to false lets a later init store a new support again.
     */
    public final void setInit(boolean init) {
        isInit = init;
    }

    @Nullable
    public static CommerceSupport getSupport() {
        return support;
    }

    public static void setSupport(@Nullable CommerceSupport commerceSupport) {
        support = commerceSupport;
    }

    private CommerceAndroid() {
    }
}
