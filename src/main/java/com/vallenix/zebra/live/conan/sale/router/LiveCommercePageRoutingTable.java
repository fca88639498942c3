/*
 * Constants for the sale page route and its parameter keys, in a class whose only constructor is
 * private.
 */
package com.vallenix.zebra.live.conan.sale.router;

import org.jetbrains.annotations.NotNull;

/**
 * 电商源码路由表
 *
 */
public final class LiveCommercePageRoutingTable {

    /**
     * Equals GROUP_SALE followed by SALE_ACTIVITY: "/sale" plus "/ConanSaleLiveActivity" gives
     * this value, so the three must change together.
     */
    @NotNull
    public static final String PATH_SALE_ACTIVITY = "/sale/ConanSaleLiveActivity";

    @NotNull
    public static final String EPISODE_ID = "episodeId";

    @NotNull
    public static final String FROM = "from";


    @NotNull
    private static final String GROUP_SALE = "/sale";
    @NotNull
    private static final String SALE_ACTIVITY = "/ConanSaleLiveActivity";

    @NotNull
    public static final LiveCommercePageRoutingTable INSTANCE = new LiveCommercePageRoutingTable();

    private LiveCommercePageRoutingTable() {
        // no instance
    }

}
