/*
 * Callback set for page lifecycle changes: exit, going to background or foreground, leaving for
 * another page, and coming back.
 */
package com.vallenix.zebra.live.conan.sale.webapp.interfaces;

public interface LiveCommerceWebAppPageLifecycleNotifier {
    void onPageExit();
    void onPageBackground();
    void onPageForeground();
    void onPageGoToOtherPage();
    void onPageBack();
}
