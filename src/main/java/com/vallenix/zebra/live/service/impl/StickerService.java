/*
 * Declares two no-argument actions: apply a sticker, or stop showing it.
 */
package com.vallenix.zebra.live.service.impl;

public interface StickerService {
    void applySticker();
    void dontShowSticker();
}
