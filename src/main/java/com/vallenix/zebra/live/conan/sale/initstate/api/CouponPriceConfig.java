/*
 * Pair of coupon price strings for a commodity, before and after the coupon, read through getters;
 * either may be null on its own.
 */
package com.vallenix.zebra.live.conan.sale.initstate.api;

import com.vallenix.zebra.live.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class CouponPriceConfig  extends BaseData {

    @Nullable
    private String beforeCouponPrice;
    @Nullable
    private String afterCouponPrice;

    @Nullable
    public final String getBeforeCouponPrice() {
        return beforeCouponPrice;
    }

    @Nullable
    public final String getAfterCouponPrice() {
        return afterCouponPrice;
    }
}
