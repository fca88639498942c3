/*
 * An Episode that also carries a nullable list of GoodsInfo entries, read and replaced through its
 * getter and setter.
 */
package com.vallenix.zebra.live.common.data.course;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LargeEpisode extends Episode {

    public LargeEpisode() {
        super();
    }

    /**
     * Stays null until set.
     */
    @Nullable
    private List<GoodsInfo> goodsInfos;

    @Nullable
    public final List<GoodsInfo> getGoodsInfos() {
        return this.goodsInfos;
    }

    public final void setGoodsInfos(@Nullable List<GoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

}
