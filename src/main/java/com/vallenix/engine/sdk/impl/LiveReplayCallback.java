/*
 * Hook through which the live engine asks its owner to open the replay media.
 */
package com.vallenix.engine.sdk.impl;

public interface LiveReplayCallback {
    /**
     * 打开媒体文件
     */
    void OnOpenMedia();
}
