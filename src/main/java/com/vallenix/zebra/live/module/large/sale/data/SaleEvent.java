/*
 * Models a sale widget event, built by deserializing the widget event's JSON data with GsonHelper
 * into an array of goods ids. PUT_ON and PUT_OFF are the two action codes defined alongside it.
 * parse is reached through the Companion instance, as SaleEvent.Companion.parse(event).
 */
package com.vallenix.zebra.live.module.large.sale.data;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SaleEvent {
    /**
     * Goods ids as int, unlike SaleState, which reads them as long.
     */
    @Nullable
    private int[] goodsIds;
    public static final int PUT_ON = 1;
    public static final int PUT_OFF = 2;

    @Nullable
    public final int[] getGoodsIds() {
        return this.goodsIds;
    }

    public final void setGoodsIds(@Nullable int[] goodsIds) {
        this.goodsIds = goodsIds;
    }

    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        @NotNull
        public final SaleEvent parse(@NotNull WidgetEvent widgetEvent) {
            Intrinsics.checkNotNullParameter(widgetEvent, "widgetEvent");
            Object parsed = GsonHelper.fromJson(widgetEvent.getData(), SaleEvent.class);
            // A null parse result throws here instead of being returned.
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(widgetEvent.data, SaleEvent::class.java)");
            return (SaleEvent) parsed;
        }

        private Companion() {
        }
    }
}
