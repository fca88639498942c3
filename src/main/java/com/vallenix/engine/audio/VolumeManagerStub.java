/*
 * A no-op VolumeManager: every setter, mode change and recording or loopback call does nothing,
 * and every getter returns a fixed value (music stream, mic source, latency mode 0, double-talk
 * AEC on). Loopback calls return 0 without touching audio state.
 */
package com.vallenix.engine.audio;

import android.media.AudioManager;
import android.media.MediaRecorder;

/**
 * Built through the parent's no-argument constructor, so no mode is set when an instance is
 * created.
 */
public class VolumeManagerStub extends VolumeManager {

    @Override
    public void disableBuiltinAec(boolean disabled) {

    }

    @Override
    public synchronized boolean enableDoubletalkBuiltinAec() {
        return true;
    }

    @Override
    public AudioManager getAudioManager() {
        // Callers get null here, not the system AudioManager the parent obtains.
        return null;
    }

    @Override
    public synchronized int getCurrentAudioStreamType() {
        return AudioManager.STREAM_MUSIC;
    }

    @Override
    public synchronized int getCurrentRecordSource() {
        return MediaRecorder.AudioSource.MIC;
    }

    @Override
    public int getDefaultLatencyMode() {
        return 0;
    }

    @Override
    public void init() {
    }

    @Override
    public synchronized void resetPlayModeAndStreamType() {
    }

    @Override
    public void resetSpeaker() {

    }

    @Override
    public synchronized void setEngineParams(String params, boolean isAllow) {

    }

    @Override
    public void setInEarPhone(Boolean isInEarPhone) {

    }

    @Override
    public synchronized void setModeForPlay(int modeForPlay) {
    }

    @Override
    public void setSourceFlag() {

    }

    @Override
    public void setVolumeStreamForPlay(int volumeStreamForPlay) {

    }

    @Override
    public synchronized void startRecording() {
    }

    @Override
    public int startSystemAudioLoopback() {
        return 0;
    }

    @Override
    public void stopRecording() {

    }

    @Override
    public int stopSystemAudioLoopback() {
        return 0;
    }
}
