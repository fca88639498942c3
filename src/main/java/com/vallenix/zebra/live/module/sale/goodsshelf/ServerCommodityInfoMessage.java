/*
 * Holds one commodity's server data: an int id, text fields for name, image, prices, price
 * descriptions, activity text and web address, plus a long time value, a coupon price
 * configuration and two int type codes. The class declares no constructor or setters. Every field
 * therefore keeps its Java default (0 or null) unless something outside this class writes it.
 * Read-only getters expose each field, and all text fields may be null.
 */
package com.vallenix.zebra.live.module.sale.goodsshelf;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.conan.sale.initstate.api.CouponPriceConfig;

import org.jetbrains.annotations.Nullable;

public final class ServerCommodityInfoMessage extends BaseData {

    /**
     * Defaults to 0 when the data never sets it.
     */
    private int id;

    @Nullable
    private String name;

    @Nullable
    private String imageUrl;

    /**
     * The price is kept as text, not as a number, and reaches the caller unparsed.
     */
    @Nullable
    private String price;

    @Nullable
    private String nativeCardPriceDesc;

    /**
     * The color is stored as text here.
     */
    @Nullable
    private String nativeCardPriceDescColor;

    @Nullable
    private String priceDesc;

    @Nullable
    private String linePrice;

    @Nullable
    private String activityContent;

    @Nullable
    private String webUrl;

    /**
     * A long value that defaults to 0 when absent.
     */
    private long utilTime;

    /**
     * Null when the message carries no coupon pricing.
     */
    @Nullable
    private CouponPriceConfig couponPriceConfig;

    /**
     * Defaults to 0 when absent, as does productUrlType below.
     */
    private int productUserType;

    private int productUrlType;

    @Nullable
    private String desc;

    public final int getId() {
        return id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final String getPrice() {
        return price;
    }

    @Nullable
    public final String getLinePrice() {
        return linePrice;
    }

    @Nullable
    public final String getWebUrl() {
        return webUrl;
    }

    public final long getUtilTime() {
        return utilTime;
    }

    @Nullable
    public final CouponPriceConfig getCouponPriceConfig() {
        return couponPriceConfig;
    }

    public final int getProductUserType() {
        return productUserType;
    }

    public final int getProductUrlType() {
        return productUrlType;
    }

    @Nullable
    public final String getDesc() {
        return desc;
    }

    @Nullable
    public final String getNativeCardPriceDesc() {
        return nativeCardPriceDesc;
    }

    @Nullable
    public final String getPriceDesc() {
        return priceDesc;
    }

    @Nullable
    public final String getNativeCardPriceDescColor() {
        return nativeCardPriceDescColor;
    }

    /**
     * Null or empty activity text leads GoodsInfoView to hide its activity line.
     */
    @Nullable
    public final String getActivityContent() {
        return this.activityContent;
    }
}
