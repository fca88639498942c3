package com.vallenix.engine.sdk.api;

/**
 * Told of each recognised hand action (0 for none) and where the hand is.
 */
public interface HandActionCallback {
    void onHandActionCallback(int action, HandPosition position);
}
