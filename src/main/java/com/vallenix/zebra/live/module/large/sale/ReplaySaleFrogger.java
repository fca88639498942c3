/*
 * Sends the same kind of sales tracking events as the live variant, but under the playback path
 * segment. The event is chosen by the /event or /click prefix, each carries the room id, and item
 * events add the goods id. This replay variant has no goods-card methods, only list and cart
 * events.
 */
package com.vallenix.zebra.live.module.large.sale;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaySaleFrogger {

    @NotNull
    private final String roomId;

    /**
     * Records a goods item appearing in the shelf list during playback.
     */
    public final void onGoodsShownInList(@NotNull String goodsId) {
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        SaleFroggerKt.frog(
                "/event/MathParentClassPlaybackTime/goodsList",
                new Pair<>("roomid", roomId),
                new Pair<>("goodsid", goodsId)
        );
    }

    public final void onClickGoodsBuyInList(@NotNull String goodsId) {
        Intrinsics.checkNotNullParameter(goodsId, "goodsId");
        SaleFroggerKt.frog(
                "/click/MathParentClassPlaybackTime/goodsList",
                new Pair<>("roomid", roomId),
                new Pair<>("goodsid", goodsId)
        );
    }

    /**
     * A tap on the cart entry, sent with the room id only.
     */
    public final void onClickShoppingBag() {
        SaleFroggerKt.frog(
                "/click/MathParentClassPlaybackTime/cart",
                new Pair<>("roomid", roomId)
        );
    }

    public final void onShoppingBagShown() {
        SaleFroggerKt.frog(
                "/event/MathParentClassPlaybackTime/cart",
                new Pair<>("roomid", roomId)
        );
    }

    @NotNull
    public final String getRoomId() {
        return roomId;
    }

    public ReplaySaleFrogger(@NotNull String roomId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.roomId = roomId;
    }
}
