/*
 * Declares two no-argument actions to apply or stop showing a PDF sticker.
 */
package com.vallenix.zebra.live.service.impl;

public interface VideoStickerService {
    void applyPdfSticker();
    void dontShowPdfSticker();
}
