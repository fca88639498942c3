/*
 * Declares the calls made into a goods-list webview. These cover room live and comment state
 * changes and list or task requests, some keyed by a session id. They also cover a card press with
 * a close flag, countdown and data pushes, and a close press that carries an exception type code
 * and a Runnable callback.
 */
package com.vallenix.zebra.live.conan.sale.webapp.interfaces;

import com.vallenix.zebra.live.conan.sale.webapp.LiveCommerceWebAppRoomState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GoodsListWebviewCaller {
    void roomStateChange(@Nullable LiveCommerceWebAppRoomState.LiveState liveState, @Nullable LiveCommerceWebAppRoomState.CommentState commentState);
    void openTreasureTask(@NotNull String sessionId);
    void showCommodityList();
    void showCommodityList(@NotNull String liveSessionId);
    void commodityCardPressed(@NotNull String commodityId, boolean close_window);
    void treasureCountDown(long countDown);
    void treasureRadioData(@NotNull String sessionId);
    void closeButtonPressed(long exceptionType, @NotNull Runnable callback);
    void widgetData(@NotNull String data);
}
