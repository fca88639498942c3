/*
 * Callback interface with a single no-argument method, onCompletion.
 */
package com.vallenix.zebra.live.module.ringplayer;

public interface RingPlayCompletionCallBack {
    public void onCompletion();
}
