/*
 * Declares what the sale room can ask of its two commerce webviews, a goods list and a purchase
 * page: load each once, swap, show or hide the purchase page, expose their callers and take back
 * presses.
 */
package com.vallenix.zebra.live.conan.sale.webapp;

import com.vallenix.zebra.live.conan.sale.webapp.interfaces.GoodsListWebviewCaller;
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.PurchaseWebviewCaller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ILiveWebAppWrapper {

    @Nullable
    GoodsListWebviewCaller getGoodsListWebviewCaller();

    @Nullable
    PurchaseWebviewCaller getPurchaseWebviewCaller();

    void loadPurchaseWebappOnlyOnce(@NotNull String url);

    void replacePurchaseWebviewUrl(@NotNull String url);

    void displayPurchaseWebview();

    void hidePurchaseWebview();

    void loadGoodsListWebappOnlyOnce(@NotNull String url);

    boolean onBackPress();
}
