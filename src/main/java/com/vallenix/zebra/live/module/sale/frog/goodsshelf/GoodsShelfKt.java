/*
 * Turns a stashed goods source into the text value sent with goods-shelf events.
 */
package com.vallenix.zebra.live.module.sale.frog.goodsshelf;

import com.vallenix.zebra.live.module.sale.goodsshelf.components.StashedDisplayGoodsInfoSource;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class GoodsShelfKt {

    @NotNull
    public static final String convertStashedGoodsInfoSourceToFrogString(@NotNull StashedDisplayGoodsInfoSource source) {
        String frogString;
        switch (source) {
            case CUSTOM:
                frogString = "custom";
                break;
            case DEFAULT:
                frogString = "default";
                break;
            // Reached by any constant other than the two mapped ones, which throws instead of
            // sending a value; a null source makes the switch throw NullPointerException.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return frogString;
    }
}
