/*
 * Holds a goods count read from a widget state's JSON data. Companion.parse hands
 * WidgetState.getData() to GsonHelper.fromJson, casts the result, and returns it; goodsNum starts
 * at -1 until parsing or setGoodsNum gives it a value.
 */
package com.vallenix.zebra.live.module.sale.goodsshelf.widgetstate;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsNumberChangeWidgetState extends BaseData {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Starts at -1 rather than 0, and a value from JSON or from setGoodsNum replaces it.
     */
    private int goodsNum = -1;

    public final int getGoodsNum() {
        return goodsNum;
    }

    public final void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public static GoodsNumberChangeWidgetState parse(@NotNull WidgetState widgetState) {
            Intrinsics.checkNotNullParameter(widgetState, "widgetState");
            Object fromJson = GsonHelper.fromJson(widgetState.getData(), GoodsNumberChangeWidgetState.class);
            // A null result from fromJson makes this check throw, so parse never returns null from
            // a method marked @NotNull.
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(widgetState.dat\u2026eWidgetState::class.java)");
            return (GoodsNumberChangeWidgetState) fromJson;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
