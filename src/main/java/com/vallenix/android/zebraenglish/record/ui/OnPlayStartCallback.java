/*
 * Single hook that PlayAudioView calls just before it starts playing audio.
 */
package com.vallenix.android.zebraenglish.record.ui;

public interface OnPlayStartCallback {

    public void onStart();
}
