/*
 * Holds one purchasable plan: its id, level, stage, week count, tags and several prices and
 * discounts. discountType is compared with the DISCOUNT_TYPE_ constants. Two methods derive flags
 * from the prices: isFree tests price alone, and showDisplayPrice compares displayPrice with
 * price. Every other member only stores and returns values.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Specification extends BaseData {
    @NotNull
    public static final SpecificationCompanion Companion = new SpecificationCompanion(null);
    /**
     * 无优惠
     */
    public static final int DISCOUNT_TYPE_NONE = 0;
    /**
     * 转介绍优惠
     */
    public static final int DISCOUNT_TYPE_REFERRAL = 1;
    /**
     * 拼团优惠
     */
    public static final int DISCOUNT_TYPE_GROUP_BUY = 2;

    private int channelId;
    @Nullable
    private String desc;
    private double discountPrice;
    private double discountPricePerMonth;
    /**
     * Starts at 0, which equals DISCOUNT_TYPE_NONE, so a plan with nothing set reads as having no
     * discount.
     */
    private int discountType;
    private double displayPrice;
    private double displayPricePerMonth;
    private int id;
    private int level;
    @Nullable
    private String name;
    /**
     * originPrice has a getter but no setter.
     */
    private double originPrice;
    /**
     * Compared by isFree and showDisplayPrice. It is a double, so those checks use exact
     * floating-point comparisons.
     */
    private double price;
    @Nullable
    private String recommendedTag;
    private int stageId;
    @Nullable
    private String stageName;
    @Nullable
    private String tagName;
    private int weekCount;

    public final int getChannelId() {
        return this.channelId;
    }

    @Nullable
    public final String getDesc() {
        return this.desc;
    }

    public final double getDiscountPrice() {
        return this.discountPrice;
    }

    public final double getDiscountPricePerMonth() {
        return this.discountPricePerMonth;
    }

    public final int getDiscountType() {
        return this.discountType;
    }

    public final double getDisplayPrice() {
        return this.displayPrice;
    }

    public final double getDisplayPricePerMonth() {
        return this.displayPricePerMonth;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLevel() {
        return this.level;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final double getOriginPrice() {
        return this.originPrice;
    }

    public final double getPrice() {
        return this.price;
    }

    @Nullable
    public final String getRecommendedTag() {
        return this.recommendedTag;
    }

    public final int getStageId() {
        return this.stageId;
    }

    @Nullable
    public final String getStageName() {
        return this.stageName;
    }

    @Nullable
    public final String getTagName() {
        return this.tagName;
    }

    public final int getWeekCount() {
        return this.weekCount;
    }

    /**
     * Exact equality with 0.0. A price of 0.0, or -0.0, gives true, while 0.001 gives false. An
     * unset price is 0.0 and so counts as free.
     */
    public final boolean isFree() {
        return this.price == 0.0d;
    }

    public final void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public final void setDesc(@Nullable String desc) {
        this.desc = desc;
    }

    public final void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public final void setDiscountPricePerMonth(double discountPricePerMonth) {
        this.discountPricePerMonth = discountPricePerMonth;
    }

    public final void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public final void setDisplayPrice(double displayPrice) {
        this.displayPrice = displayPrice;
    }

    public final void setDisplayPricePerMonth(double displayPricePerMonth) {
        this.displayPricePerMonth = displayPricePerMonth;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setRecommendedTag(@Nullable String recommendedTag) {
        this.recommendedTag = recommendedTag;
    }

    public final void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public final void setStageName(@Nullable String stageName) {
        this.stageName = stageName;
    }

    public final void setTagName(@Nullable String tagName) {
        this.tagName = tagName;
    }

    public final void setWeekCount(int weekCount) {
        this.weekCount = weekCount;
    }

    /**
     * Both conditions are needed. displayPrice 199 with price 99 gives true. displayPrice 99 with
     * price 99 gives false, and a displayPrice of 0 gives false whatever the price.
     */
    public final boolean showDisplayPrice() {
        return this.displayPrice > 0.0d && this.displayPrice > this.price;
    }

    public static final class SpecificationCompanion {

        public SpecificationCompanion(DefaultConstructorMarker marker) {
        }
    }
}
