/*
 * Plays audio through a bound MediaPlayService and reports completion to a PlaybackListener.
 * bindMediaPlayService must be called first: its connection stores the binder's control object in
 * service. play then polls on the main looper until that happens, attaches playbackListener and
 * hands the path to prepareLocal. pause, resume and stop use the same control while the playing
 * flag is set. Errors become completions after an optional no-network toast, and release unbinds
 * and stops the optional progress timer.
 */
package com.vallenix.android.zebraenglish.audioplayer.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.vallenix.android.zebraenglish.media.play.MediaPlayService;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.android.common.base.YtkActivity;

import java.lang.ref.WeakReference;

import unnamed.CallbackBinder;
import unnamed.CommonStrings;
import unnamed.Logger4;
import unnamed.MediaPlayCallback;
import unnamed.MediaPlayControl;
import unnamed.MediaPlayServiceClient;
import unnamed.MediaProgressTask;
import unnamed.NetworkTools;
import unnamed.TickTimer;

public class MediaAudioPlayHelper implements AudioPlayHelper, MediaPlayServiceClient
{
    /**
     * True from a prepareLocal call until completion, error or stop; pause keeps it set so resume
     * can call start.
     */
    public boolean playing;
    public WeakReference<YtkActivity> activityRef;
    public AudioPlayHelper.PlaybackListener listener;
    public TickTimer timer;
    /**
     * Filled only by onServiceConnected and null until the bind completes, which is what
     * playWithRetry waits for.
     */
    public MediaPlayControl service;
    public ServiceConnection serviceConnection;

    public MediaAudioPlayHelper(final YtkActivity activity, final PlaybackListener listener, final boolean needProgress) {
        this.playbackListener = new MediaPlayCallback() {
            @Override
            public void onError(final int n) {
                // Only these three codes check connectivity, and the toast appears only when the
                // network is unavailable; every error then falls through to completion.
                if (n == -110 || n == -1004 || n == 100) {
                    if (!NetworkTools.isNetworkAvailable()) {
                        ZebraToastUtilKt.showToastRes(CommonStrings.zebra_common_network_not_available, false);
                    }
                }
                // Here this is the callback itself, so an error takes the completion path: playing
                // is cleared and the listener sees onComplete.
                this.onCompletion();
            }

            @Override
            public void onCompletion() {
                MediaAudioPlayHelper.this.playing = false;
                if (MediaAudioPlayHelper.this.listener != null) {
                    MediaAudioPlayHelper.this.listener.onComplete();
                }
            }
        };
        this.activityRef = new WeakReference<YtkActivity>(activity);
        this.listener = listener;
        // The timer exists only when progress was requested and the listener is a
        // ProgressListener; each later timer call is null-guarded.
        if (needProgress && listener instanceof ProgressListener) {
            (this.timer = new TickTimer(350L)).onFinish = new MediaProgressTask(this);
        }
    }

    @Override
    public void play(final String audioPath) {
        if (this.timer != null) {
            this.timer.startIfIdle();
        }
        // Polls every 10 ms for at most 10 retries; if no service is bound after about 100 ms, the
        // listener gets onComplete.
        this.playWithRetry(audioPath, 10, 10, 0);
    }

    @Override
    public void release() {
        try {
            if (this.activityRef.get() != null && this.serviceConnection != null) {
                // If unbindService throws, the exception is logged and the timer stop after it is
                // skipped.
                this.activityRef.get().unbindService(this.serviceConnection);
            }
            if (this.timer != null) {
                this.timer.stop();
            }
        }
        catch (Exception ex) {
            Logger4.tag("MediaAudioPlayHelper").e(ex, "unBindMediaPlayService failed");
        }
    }

    @Override
    public void setListener(final PlaybackListener listener) {
        this.listener = listener;
    }

    public void bindMediaPlayService() {
        // Without a live activity no connection is created, so service stays null and a later play
        // times out after its retries.
        if (this.activityRef.get() == null) {
            return;
        }
        final Intent intent = new Intent(this.activityRef.get(), MediaPlayService.class);
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(final ComponentName componentName, final IBinder binder) {
                // The binder must be a CallbackBinder; playWithRetry later casts the stored
                // callback to MediaPlayService.
                MediaAudioPlayHelper.this.service = ((CallbackBinder) binder).callback;
            }

            @Override
            public void onServiceDisconnected(final ComponentName componentName) {
            }
        };
        // BIND_AUTO_CREATE starts the service if it is not running.
        this.activityRef.get().bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final void playWithRetry(final String audioPath, final int interval, final int maxRetry, final int retryCount) {
        // Checked before each retry, so a destroyed screen stops the polling. The timer is dropped
        // too, so later play or resume calls run without progress.
        if (this.activityRef.get() == null || this.activityRef.get().isOwnerDestroyed()) {
            if (this.timer != null) {
                this.timer.stop();
                this.timer = null;
            }
            return;
        }
        if (this.service != null) {
            if (this.service != null && audioPath != null && !audioPath.isEmpty()) {
                final MediaPlayService mediaPlayService = (MediaPlayService) this.service;
                // The callback is set on the service before prepareLocal, so events for this file
                // reach this helper.
                mediaPlayService.playbackListener = this.playbackListener;
                mediaPlayService.prepareLocal(audioPath);
                this.playing = true;
            }
            return;
        }
        // With play's values, retryCount 0 to 9 each schedule another try 10 ms later and
        // retryCount 10 reports the timeout; with no listener it ends silently.
        if (retryCount >= maxRetry) {
            if (this.listener != null) {
                Logger4.d("MediaAudioPlayHelper play audioPath:%s timeOut", new Object[] { audioPath });
                this.listener.onComplete();
            }
            return;
        }
        // Service not bound yet: try again after the interval
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MediaAudioPlayHelper.this.playWithRetry(audioPath, interval, maxRetry, retryCount + 1);
            }
        }, interval);
    }

    @Override
    public void pause() {
        if (this.service != null && this.playing) {
            // pause leaves playing set, so resume can call start on the same service.
            this.service.pause();
        }
        if (this.timer != null) {
            this.timer.stop();
        }
    }

    @Override
    public void resume() {
        if (this.service != null && this.playing) {
            this.service.start();
        }
        if (this.timer != null) {
            this.timer.startIfIdle();
        }
    }

    @Override
    public void stop() {
        if (this.service != null && this.playing) {
            ((MediaPlayService) this.service).resetPlayer();
            this.playing = false;
            if (this.listener != null && this.listener instanceof StopListener) {
                ((StopListener)this.listener).onStop();
            }
        }
        if (this.timer != null) {
            this.timer.stop();
        }
    }
    /**
     * Built once in the constructor and reassigned to the service on each play. It reads the
     * listener field when each event fires, so a listener set later still gets completions.
     */
    public MediaPlayCallback playbackListener;
}
