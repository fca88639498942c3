package com.vallenix.zebra.live.common.base;

/**
 * Told when the app's live screens as a whole go to the background or come back.
 */
public interface AppStatusListener {
    void onForeground();

    void onBackground();
}
