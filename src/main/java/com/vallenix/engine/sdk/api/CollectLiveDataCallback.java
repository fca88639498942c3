/*
 * Receives chunks of collected live PCM data, or an error code when collection fails.
 */
package com.vallenix.engine.sdk.api;

public interface CollectLiveDataCallback {
    void onCollectLiveData(byte[] pcmData);

    void onError(int errorCode);
}
