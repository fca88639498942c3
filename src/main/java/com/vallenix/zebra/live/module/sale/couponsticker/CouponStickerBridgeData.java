/*
 * Mutable holder for a coupon sticker's amount, coupon id, expiry time and show flag, built on
 * BaseData. Every field starts null and is reached only through its plain getter and setter.
 * Readers must therefore handle null for each field, including the boxed Long and Boolean.
 */
package com.vallenix.zebra.live.module.sale.couponsticker;

import com.vallenix.zebra.live.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class CouponStickerBridgeData extends BaseData {
    @Nullable
    private String amount;
    @Nullable
    private String couponId;
    @Nullable
    private Long expireTime;
    /**
     * Being a boxed Boolean, show has three states: null, true and false. Unboxing a null value
     * directly throws.
     */
    @Nullable
    private Boolean show;

    @Nullable
    public final String getAmount() {
        return this.amount;
    }

    @Nullable
    public final String getCouponId() {
        return this.couponId;
    }

    @Nullable
    public final Long getExpireTime() {
        return this.expireTime;
    }

    @Nullable
    public final Boolean getShow() {
        return this.show;
    }

    public final void setAmount(@Nullable String amount) {
        this.amount = amount;
    }

    public final void setCouponId(@Nullable String couponId) {
        this.couponId = couponId;
    }

    public final void setExpireTime(@Nullable Long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setShow(@Nullable Boolean show) {
        this.show = show;
    }
}
