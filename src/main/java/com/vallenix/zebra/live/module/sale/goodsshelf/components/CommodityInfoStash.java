/*
 * Holds the latest goods info to show and a flag that controls whether showing is allowed. Each
 * change to either one calls tryShowCommodityInfo, which passes the stashed info to the callback
 * only while the flag is true. Newer info replaces older info, and clearing the flag hides
 * nothing; it only stops later calls.
 */
package com.vallenix.zebra.live.module.sale.goodsshelf.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommodityInfoStash {

    @Nullable
    private StashedDisplayGoodsInfo stashedGoodsInfo;

    private boolean allowedToShow;

    @NotNull
    private final Function1<StashedDisplayGoodsInfo, Unit> showCommodity;

    public final boolean getAllowedToShow() {
        return allowedToShow;
    }

    public final void setAllowedToShow(boolean allowedToShow) {
        this.allowedToShow = allowedToShow;
        // Turning the flag on replays the stashed info right away. Turning it off makes no call.
        tryShowCommodityInfo();
    }

    public final void setGoodsInfoAndMaybeDisplay(@NotNull StashedDisplayGoodsInfo stashedGoodsInfo) {
        Intrinsics.checkNotNullParameter(stashedGoodsInfo, "stashedGoodsInfo");
        this.stashedGoodsInfo = stashedGoodsInfo;
        tryShowCommodityInfo();
    }

    private final void tryShowCommodityInfo() {
        if (allowedToShow) {
            // If the flag is set before any info is stashed, the callback receives null.
            showCommodity.invoke(stashedGoodsInfo);
        }
    }

    public CommodityInfoStash(@NotNull Function1<? super StashedDisplayGoodsInfo, Unit> showCommodity) {
        Intrinsics.checkNotNullParameter(showCommodity, "showCommodity");
        // The cast narrows the wildcard type so the field can be invoked; the function only
        // receives values.
        this.showCommodity = (Function1<StashedDisplayGoodsInfo, Unit>) showCommodity;
    }
}
