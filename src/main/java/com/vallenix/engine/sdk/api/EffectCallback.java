/*
 * Callback reporting whether beauty and AISticker initialization finished, or failed with an error
 * code.
 */
package com.vallenix.engine.sdk.api;

public interface EffectCallback {
    /**
     * Beauty初始化完成
     */
    void onBeautyReady();
    /**
     * Beauty初始化失败
     */
    void onBeautyError(int errCode);

    /**
     * AISticker初始化完成
     */
    void onAIStickerReady();
    /**
     * AISticker初始化失败
     */
    void onAIStickerError(int errCode);
}
