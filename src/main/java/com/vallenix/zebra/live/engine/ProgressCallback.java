/*
 * Listener for a task that waits, reports integer progress, then finishes.
 */
package com.vallenix.zebra.live.engine;

public interface ProgressCallback {

    public void onWait();

    public void onProgress(int progress);

    public void onFinished();
}
