/*
 * Sends tracking events for the sales UI of a live class by calling SaleFroggerKt.frog with a
 * fixed path and "roomid" set to the stored room id. Paths under /event record that something was
 * shown, and paths under /click record a tap. Methods tied to one item add a "goodsid" pair. The
 * cart methods send the room id alone. This live variant also covers the goods card, both when it
 * pops up and when it is clicked.
 */
package com.vallenix.zebra.live.module.large.sale;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LiveSaleFrogger {

    @NotNull
    private final String roomId;

    public final void onGoodsShownInList(@NotNull String goodsId) {
        // Throws if a Java caller passes null, before any event is sent.
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        SaleFroggerKt.frog(
                "/event/MathParentClassTime/goodsList",
                new Pair<>("roomid", roomId),
                new Pair<>("goodsid", goodsId)
        );
    }

    public final void onClickGoodsCard(@NotNull String goodsId) {
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        SaleFroggerKt.frog(
                "/click/MathParentClassTime/goodsCard",
                new Pair<>("roomid", roomId),
                new Pair<>("goodsid", goodsId)
        );
    }

    public final void onClickGoodsBuyInList(@NotNull String goodsId) {
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        SaleFroggerKt.frog(
                "/click/MathParentClassTime/goodsList",
                new Pair<>("roomid", roomId),
                new Pair<>("goodsid", goodsId)
        );
    }

    /**
     * Cart events carry no goods id, only the room.
     */
    public final void onClickShoppingBag() {
        SaleFroggerKt.frog(
                "/click/MathParentClassTime/cart",
                new Pair<>("roomid", roomId)
        );
    }

    /**
     * Records the popup card being shown, while onClickGoodsCard records a tap on it; both use the
     * goodsCard segment.
     */
    public final void onPopupGoodsCardShown(@NotNull String goodsId) {
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        SaleFroggerKt.frog(
                "/event/MathParentClassTime/goodsCard",
                new Pair<>("roomid", roomId),
                new Pair<>("goodsid", goodsId)
        );
    }

    public final void onShoppingBagShown() {
        SaleFroggerKt.frog(
                "/event/MathParentClassTime/cart",
                new Pair<>("roomid", roomId)
        );
    }

    @NotNull
    public final String getRoomId() {
        return roomId;
    }

    public LiveSaleFrogger(@NotNull String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.roomId = roomId;
    }
}
