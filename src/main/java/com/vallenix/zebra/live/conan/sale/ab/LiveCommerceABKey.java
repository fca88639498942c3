/*
 * Holds the live-commerce AB experiment keys as string constants, reachable statically or through
 * the single INSTANCE.
 */
package com.vallenix.zebra.live.conan.sale.ab;

import org.jetbrains.annotations.NotNull;

/**
 * 直播-电商 AB 实验 Key
 *
 */
public final class LiveCommerceABKey {

    /**
     * Constant strings like this are inlined into callers at compile time, so a changed value
     * reaches them only after they are rebuilt.
     */
    @NotNull
    public static final String LIVE_COMMERCE_ENGINE_CHECK_TO_DESTROY = "liveCommerce.engine.checkToDestroy";

    /**
     * 电商Tab菜单入口配置
     */
    @NotNull
    public static final String LIVE_COMMERCE_MORE_ENTRY_ENABLE = "live.commerce.more.entry.enable";

    @NotNull
    public static final LiveCommerceABKey INSTANCE = new LiveCommerceABKey();

    /**
     * Private, so INSTANCE is the only object ever created.
     */
    private LiveCommerceABKey() {
        // no instance
    }

}
