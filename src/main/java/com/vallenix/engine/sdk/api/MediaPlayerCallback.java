package com.vallenix.engine.sdk.api;

/**
 * Events of the engine's media players, each naming the player id.
 */
public interface MediaPlayerCallback {
    void onBellEnd(int playerId);

    void onCompletion(int playerId);

    void onDecodingOneFrameElapsed(int playerId, int milliseconds);

    void onError(int playerId, int what, int extra);

    void onInfo(int playerId, int what, int extra);

    void onOpenFileFailed(int playerId, String filePath);

    void onPrepared(int playerId);

    void onSeekComplete(int playerId, int seekId);
}
