/*
 * Receives cumulative download progress and whether the stream has ended.
 */
package com.vallenix.zebra.live.network;

public interface ContentProgressListener {
    public void onProgress(long bytesRead, long contentLength, boolean done);
}
