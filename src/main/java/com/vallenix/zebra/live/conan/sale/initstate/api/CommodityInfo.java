/*
 * Data holder for the commodity section of RoomInitStateResponse, keeping display text, prices, an
 * image and web URL, user and URL type codes, a utilTime, an optional coupon price pair and the
 * native card header text and colour. Prices are kept as strings and passed on as received, with
 * no arithmetic here. productUserType, productUrlType, utilTime, couponPriceConfig and the two
 * nativeCard fields have getters only.
 */
package com.vallenix.zebra.live.conan.sale.initstate.api;

import com.vallenix.zebra.live.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class CommodityInfo extends BaseData {

    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;

    @Nullable
    private String priceTag;

    @Nullable
    private String imageUrl;

    @Nullable
    private String name;

    @Nullable
    private String desc;

    @Nullable
    private String priceDesc;

    /**
     * price and linePrice are separate strings; nothing here compares them or checks that either
     * parses as a number.
     */
    @Nullable
    private String price;

    @Nullable
    private String linePrice;

    @Nullable
    private String activityContent;

    /**
     * An int code whose meanings are not defined in this class; it defaults to 0.
     */
    private int productUserType;

    /**
     * 商品打开url类型
     */
    private int productUrlType;

    @Nullable
    private String webUrl;

    /**
     * A long, unlike the int utilTime in AnnouncementInfo, so values beyond the int range fit
     * here.
     */
    private long utilTime;
    /**
     * Null when no coupon pricing is attached; the getter returns that null unchanged, so check it
     * before reading the before and after prices.
     */
    @Nullable
    private CouponPriceConfig couponPriceConfig;

    /**
     * 原生支付卡的配置 头部说明
     */
    @Nullable
    private String nativeCardPriceDesc;

    /**
     * Kept as a plain string; nothing here parses it into a colour value.
     */
    @Nullable
    private String nativeCardPriceDescColor;

    public final void setWebUrl(@Nullable String value) {
        this.webUrl = value;
    }

    public final void setPriceTag(@Nullable String value) {
        this.priceTag = value;
    }

    public final void setLinePrice(@Nullable String value) {
        this.linePrice = value;
    }

    public final void setPriceDesc(@Nullable String value) {
        this.priceDesc = value;
    }

    public final void setImageUrl(@Nullable String value) {
        this.imageUrl = value;
    }

    public final void setDesc(@Nullable String value) {
        this.desc = value;
    }

    public final void setId(int value) {
        this.id = value;
    }

    public final void setName(@Nullable String value) {
        this.name = value;
    }

    public final void setActivityContent(@Nullable String value) {
        this.activityContent = value;
    }

    public final void setPrice(@Nullable String value) {
        this.price = value;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getActivityContent() {
        return this.activityContent;
    }

    @Nullable
    public final String getDesc() {
        return this.desc;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getLinePrice() {
        return this.linePrice;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getPrice() {
        return this.price;
    }

    @Nullable
    public final String getPriceDesc() {
        return this.priceDesc;
    }

    @Nullable
    public final String getPriceTag() {
        return this.priceTag;
    }

    public final int getProductUserType() {
        return this.productUserType;
    }

    public final long getUtilTime() {
        return this.utilTime;
    }

    @Nullable
    public final String getWebUrl() {
        return this.webUrl;
    }

    @Nullable
    public final CouponPriceConfig getCouponPriceConfig() {
        return couponPriceConfig;
    }

    public final int getProductUrlType() {
        return productUrlType;
    }

    @Nullable
    public final String getNativeCardPriceDesc() {
        return nativeCardPriceDesc;
    }

    @Nullable
    public final String getNativeCardPriceDescColor() {
        return nativeCardPriceDescColor;
    }
}
