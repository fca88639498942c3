/*
 * Notified when AI sticker resources load, when named instructions, sounds and scenes start and
 * end, and on errors given as integer codes.
 */
package com.velvovan.engine.api.record;

public interface AIStickerCallback {
    void onAIResourceLoaded();

    void onInstructionStart(String instruction);

    void onInstructionEnd(String instruction);

    void onSoundStart(String sound);

    void onSoundEnd(String sound);

    void onSceneStart(String scene);

    void onSceneEnd(String scene);

    void onAIStickerError(int errorCode);
}
