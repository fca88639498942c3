/*
 * Wraps one nullable ServerCommodityInfoMessage, so readers must handle a wrapper that holds no
 * commodity.
 */
package com.vallenix.zebra.live.module.sale.goodsshelf;

import com.vallenix.zebra.live.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class ServerCommodityInfoMessageWrapper extends BaseData {

    @Nullable
    private ServerCommodityInfoMessage commodityInfo;

    @Nullable
    public final ServerCommodityInfoMessage getCommodityInfo() {
        return this.commodityInfo;
    }
}
