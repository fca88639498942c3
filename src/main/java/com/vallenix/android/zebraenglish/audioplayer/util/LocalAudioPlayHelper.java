/*
 * Plays local audio files through a ZBAudioPlayService and forwards its events to a
 * PlaybackListener. play starts the optional progress timer, then polls on the main looper until
 * localPlayer is available, installs playbackListener on it and starts the file. pause, resume and
 * stop act on the player only while the playing flag is set. Completion and errors both end as
 * onComplete, and stop notifies a StopListener. Once the weakly held activity is gone or
 * destroyed, play drops the timer and does nothing.
 */
package com.vallenix.android.zebraenglish.audioplayer.util;

import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import com.vallenix.android.zenglish.mediaplayer.zbplayer.ZBAudioPlayService;
import com.zebra.android.common.base.YtkActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

import unnamed.Logger4;
import unnamed.LocalProgressTask;
import unnamed.PlayerListener;
import unnamed.TickTimer;

/**
 * Same contract as MediaAudioPlayHelper, but drives a ZBAudioPlayService directly; serviceConnection is
 * only used by release.
 */
public class LocalAudioPlayHelper implements AudioPlayHelper {
    /**
     * Set when a file is handed to the player and cleared on completion, error or stop; pause
     * leaves it set so resume can continue.
     */
    public boolean playing;
    /**
     * Weak so the helper does not keep the activity alive; it is checked before every play
     * attempt.
     */
    public WeakReference<YtkActivity> activityRef;
    public AudioPlayHelper.PlaybackListener listener;
    /**
     * Non-null only when progress was requested and the listener is a ProgressListener, so every
     * use is null-guarded.
     */
    public TickTimer timer;
    public ZBAudioPlayService localPlayer;
    public ServiceConnection serviceConnection;
    public LocalAudioPlayHelper(YtkActivity activity, PlaybackListener listener, boolean needProgress) {
        playbackListener = new PlayerListener() {
            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onUrlChanged(@Nullable String url) {
            }

            @Override
            public void onFirstFrameReceived(boolean isFirstFrameReceived) {

            }

            @Override
            public void onVideoFrameReceived(int width, int height) {

            }

            @Override
            public void onReady() {
            }

            @Override
            public void onPrepared() {
                // The player reports duration as a long, which is narrowed to int for the
                // listener.
                if (LocalAudioPlayHelper.this.listener != null) {
                    LocalAudioPlayHelper.this.listener.onPrepared((int) localPlayer.getDuration());
                }
            }


            @Override
            public void onStateChanged(int state) {

            }

            @Override
            public void onCompletion() {
                playing = false;
                if (LocalAudioPlayHelper.this.listener != null) {
                    LocalAudioPlayHelper.this.listener.onComplete();
                }
            }

            @Override
            public void onPlay() {

            }

            @Override
            public void onPause() {

            }


            @Override
            public void onStop() {

            }

            @Override
            public void onError(int errorCode, int extra) {
                // Errors reuse the completion path, so playing is cleared and the listener gets
                // onComplete; the error code and extra are not passed on.
                onCompletion();
            }
        };
        this.activityRef = new WeakReference<YtkActivity>(activity);
        this.listener = listener;
        // ProgressListener extends StopListener, so a progress-capable listener also receives
        // onStop.
        if (needProgress && listener instanceof ProgressListener) {
            (this.timer = new TickTimer(350L)).onFinish = new LocalProgressTask(this);
        }
    }

    /**
     * The callback reads the listener field when each event fires, so a listener swapped in
     * through setListener still gets completions.
     */
    public PlayerListener playbackListener;

    @Override
    public void play(String audioPath) {
        if (this.timer != null) {
            this.timer.startIfIdle();
        }
        // Polls every 10 ms for at most 10 retries, so a player still missing after about 100 ms
        // ends the attempt with onComplete.
        this.innerPlayLocalAudio(audioPath, 10, 10, 0);
    }

    @Override
    public void release() {
        try {
            // Unbinding needs a live activity and a connection; if the activity has been
            // collected, only the timer is stopped.
            if (this.activityRef.get() != null && this.serviceConnection != null) {
                this.activityRef.get().unbindService(this.serviceConnection);
            }
            if (this.timer != null) {
                this.timer.stop();
            }
        } catch (Exception ex) {
            Logger4.tag("MediaAudioPlayHelper").e(ex, "unBindMediaPlayService failed");
        }
    }

    @Override
    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    public final void innerPlayLocalAudio(final String audioPath, final int interval, final int maxRetry, final int retryCount) {
        // The activity is checked on every retry, so a screen destroyed while polling ends the
        // loop. Dropping the timer also keeps later play or resume calls from restarting progress.
        if (this.activityRef.get() == null || this.activityRef.get().isOwnerDestroyed()) {
            if (this.timer != null) {
                this.timer.stop();
                this.timer = null;
            }
            return;
        }
        if (this.localPlayer != null) {
            Logger4.tag("MediaAudioPlayHelper").i("innerPlayLocalAudio Path: %s", new Object[]{audioPath});
            // A null or empty path returns without playing or notifying, and playing keeps its old
            // value.
            if (this.localPlayer != null && audioPath != null && !audioPath.isEmpty()) {
                this.localPlayer.setListener(this.playbackListener);
                this.localPlayer.play(audioPath);
                this.playing = true;
            }
            return;
        }
        // With play's values, attempts 0 through 9 each post a retry and attempt 10 gives up; with
        // no listener the timeout is silent.
        if (retryCount >= maxRetry) {
            if (this.listener != null) {
                Logger4.d("MediaAudioPlayHelper play audioPath:%s timeOut", new Object[]{audioPath});
                this.listener.onComplete();
            }
            return;
        }
        // Player not available yet: try again after the interval
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LocalAudioPlayHelper.this.innerPlayLocalAudio(audioPath, interval, maxRetry, retryCount + 1);
            }
        }, interval);
    }

    @Override
    public void pause() {
        // pause does not clear playing, which lets resume restart the same player.
        if (this.localPlayer != null && this.playing) {
            this.localPlayer.pause();
        }
        if (this.timer != null) {
            this.timer.stop();
        }
    }

    @Override
    public void resume() {
        if (this.localPlayer != null && this.playing) {
            this.localPlayer.resume();
        }
        if (this.timer != null) {
            this.timer.startIfIdle();
        }
    }

    @Override
    public void stop() {
        if (this.localPlayer != null && this.playing) {
            this.localPlayer.reset();
            this.playing = false;
            // onStop fires only when the playing flag was set; stopping an idle helper just stops
            // the timer.
            if (this.listener != null && this.listener instanceof StopListener) {
                ((StopListener) this.listener).onStop();
            }
        }
        if (this.timer != null) {
            this.timer.stop();
        }

    }
}
