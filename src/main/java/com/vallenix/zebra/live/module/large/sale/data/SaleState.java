/*
 * Models sale widget state, deserialized from the widget state's JSON data into the list of goods
 * ids and the id of the goods shown in the floating window. Both fields are nullable, so callers
 * must handle their absence. Unlike SaleEvent, parse is static, so it can be called without the
 * Companion instance.
 */
package com.vallenix.zebra.live.module.large.sale.data;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SaleState {
    @Nullable
    private long[] goodsIds;
    /**
     * Boxed Long so the field can hold null rather than a default of 0.
     */
    @Nullable
    private Long floatingWindowGoodsId;

    @Nullable
    public final long[] getGoodsIds() {
        return this.goodsIds;
    }

    public final void setGoodsIds(@Nullable long[] goodsIds) {
        this.goodsIds = goodsIds;
    }

    @Nullable
    public final Long getFloatingWindowGoodsId() {
        return this.floatingWindowGoodsId;
    }

    public final void setFloatingWindowGoodsId(@Nullable Long floatingWindowGoodsId) {
        this.floatingWindowGoodsId = floatingWindowGoodsId;
    }

    @NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        @NotNull
        public static SaleState parse(@NotNull WidgetState widgetState) {
            Intrinsics.checkNotNullParameter(widgetState, "widgetState");
            Object parsed = GsonHelper.fromJson(widgetState.getData(), SaleState.class);
            // Throws if deserialization returns null, so callers always receive a SaleState
            // object.
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(widgetState.data, SaleState::class.java)");
            return (SaleState) parsed;
        }

        private Companion() {
        }
    }
}
