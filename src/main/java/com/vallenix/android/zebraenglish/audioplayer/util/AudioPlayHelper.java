/*
 * Defines the playback contract that both helpers here implement: play, pause, resume, stop and
 * release. The listener hierarchy adds onStop in StopListener, then progress in ProgressListener.
 */
package com.vallenix.android.zebraenglish.audioplayer.util;

public interface AudioPlayHelper {

    void play(String audioPath);

    void pause();

    void resume();

    void stop();

    void setListener(AudioPlayHelper.PlaybackListener listener);

    void release();

    interface PlaybackListener {
        void onPrepared(int duration);

        void onComplete();
    }
    interface StopListener extends AudioPlayHelper.PlaybackListener  {
        void onStop();
    }
    interface ProgressListener extends AudioPlayHelper.StopListener  {
        void onProgress(int position);
    }
}
