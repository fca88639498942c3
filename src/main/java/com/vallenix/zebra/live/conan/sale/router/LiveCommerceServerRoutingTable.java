/*
 * Route name and parameter keys for the native commerce router, plus the pattern list that
 * LiveCommerceNativeRouterHandler returns.
 */
package com.vallenix.zebra.live.conan.sale.router;

import org.jetbrains.annotations.NotNull;

/**
 * 电商跳转服务端 Router 路由表
 *
 */
public final class LiveCommerceServerRoutingTable {

    @NotNull
    public static final String PATH_SELL = "liveCommerce";

    @NotNull
    public static final String PARAM_ROOM_ID = "roomId";
    @NotNull
    public static final String PARAM_CHANNEL_TYPE = "channelType";

    /**
     * getValidNativePatterns returns this same array rather than a copy, so a caller that changes
     * an element changes it for every later caller.
     */
    @NotNull
    private static final String[] validNativePatterns = new String[]{PATH_SELL, PARAM_ROOM_ID};

    @NotNull
    public final String[] getValidNativePatterns() {
        return validNativePatterns;
    }
    @NotNull
    public static final LiveCommerceServerRoutingTable INSTANCE =
            new LiveCommerceServerRoutingTable();

    private LiveCommerceServerRoutingTable() {
        // no instance
    }

}
