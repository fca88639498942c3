/*
 * Single-method callback fired when a floating window is pressed.
 */
package com.vallenix.zebra.live.conan.sale.webapp.interfaces;

public interface PurchaseWebviewCaller {
    void floatWindowPressed();
}
