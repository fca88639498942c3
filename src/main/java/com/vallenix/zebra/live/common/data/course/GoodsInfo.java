/*
 * Goods entry with a numeric id and nullable name, description, price, detail link and image link,
 * behind final getters and setters; LargeEpisode holds a list of them.
 */
package com.vallenix.zebra.live.common.data.course;

import com.vallenix.zebra.live.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class GoodsInfo extends BaseData {
    /**
     * Stays 0 until set.
     */
    private long id;
    @Nullable
    private String name;
    @Nullable
    private String desc;
    /**
     * Kept as nullable text, not a number, so callers read the price as a string.
     */
    @Nullable
    private String price;
    @Nullable
    private String detailUrl;
    @Nullable
    private String imageUrl;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(@Nullable String desc) {
        this.desc = desc;
    }

    @Nullable
    public final String getPrice() {
        return this.price;
    }

    public final void setPrice(@Nullable String price) {
        this.price = price;
    }

    @Nullable
    public final String getDetailUrl() {
        return this.detailUrl;
    }

    public final void setDetailUrl(@Nullable String detailUrl) {
        this.detailUrl = detailUrl;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
