/*
 * Plays one audio URL at a time inside an Android Service, reached through LocalBinder or started
 * by an Intent carrying the URL and a local flag. It owns a ZBMediaPlayer, registers itself as
 * that player's PlayerListener, tracks a Status plus seek bookkeeping, and forwards selected
 * events to one outer listener. Only one seek goes to the player at a time; later requests are
 * parked and reissued from onSeekComplete or onPrepared. Completion and seek-complete events pass
 * through handlePlaybackFinished, which compares the duration with the last seek position to
 * decide whether playback really ended.
 */
package com.vallenix.android.zenglish.mediaplayer.zbplayer;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.Nullable;

import unnamed.DeviceUtils;
import unnamed.Logger4;
import unnamed.AudioPlayService;
import unnamed.PlayerListener;

public class ZBAudioPlayService extends Service implements PlayerListener, AudioPlayService {
    /**
     * Static, so every service instance shares one worker thread and ReleaseTask jobs run one at a
     * time.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public String currentUrl;
    public String localExtraKey = "from.local";
    public ZBMediaPlayer mediaPlayer = null;
    public PlayerListener listener;
    public long duration = -1;
    public String urlExtraKey = "file.url";
    public Status status = Status.STATE_IDLE;
    /**
     * Position of the seek sent to the player and not yet completed, or -1 when none is in flight.
     */
    public long seekTarget = -1;
    /**
     * Latest seek request not yet sent; each new request overwrites the previous one, and -1 means
     * none.
     */
    public long deferredSeek = -1;
    /**
     * Position of the last issued seek, compared with the duration to judge whether playback
     * reached the end; 0 for a fresh player.
     */
    public long lastSeekPosition = 0;

    public final LocalBinder binder = new LocalBinder();

    public long getCurrentPosition() {
        // While a seek is in flight its target is reported instead of the player's position. If
        // the player is inactive or throws, the result stays -1, because seekTarget only ever
        // holds -1 or a non-negative position.
        long currentPosition = seekTarget;
        if (currentPosition < 0 && isPlayerActive()) {
            try {
                currentPosition =  mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                Logger4.tag("MediaPlayService").e(e);
            }
        }
        return currentPosition;
    }

    @Override
    public void onBuffering(boolean buffering) {
        if (listener != null) {
            listener.onBuffering(buffering);
        }
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public class LocalBinder extends Binder {
        public ZBAudioPlayService getService() {
            return ZBAudioPlayService.this;
        }
    }

    public boolean isPlayingSource(String source) {
        // source must be non-null because equals is called on it; an idle or failed player never
        // counts as playing it.
        return source.equals(currentUrl) && mediaPlayer != null && status != Status.STATE_ERROR && status != Status.STATE_IDLE;
    }

    public long getDuration() {
        // The player is queried only while the cached value is not positive, so a positive length
        // is reused until play or reset sets it back to -1.
        if (isPlayerActive() && duration <= 0) {
            duration = mediaPlayer.getDuration();
        }
        return duration;
    }

    public final boolean isPlayerActive() {
        return mediaPlayer != null && status != Status.STATE_ERROR && status != Status.STATE_IDLE && status != Status.STATE_PREPARING;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @SuppressLint("NewApi")
    public final void releasePlayer() {
        ReleaseTask task;
        // The background task holds only a weak reference, so it does not keep the old player
        // reachable; play assigns the replacement right after this call.
        if (mediaPlayer != null) {
            task = new ReleaseTask();
            mediaPlayer.release();
            PackageInfo packageInfo = DeviceUtils.packageInfo;
            task.executeOnExecutor(EXECUTOR, new WeakReference(mediaPlayer));
        }
    }

    public void seekTo(long position) {
        if (position < 0) {
            Logger4.tag("MediaPlayService").d("seek to " + position + ", ignore");
            return;
        }
        // If a seek is pending or the player is not prepared, the position is queued instead.
        // Example: seekTo(5000) then seekTo(8000) before completion leaves seekTarget 5000 and
        // deferredSeek 8000.
        if (!isPlayerActive() || seekTarget >= 0) {
            Logger4.tag("MediaPlayService").i("seek later to %s", position);
            deferredSeek = position;
        } else {
            Logger4.tag("MediaPlayService").i("seek to %s", position);
            seekTarget = position;
            lastSeekPosition = position;
            deferredSeek = -1;
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * 0 - unexpected
     * 1 - (onCompletion happen or will happen)
     */
    public final int handlePlaybackFinished() {
        // 判断是否是seek引起的
        if (seekTarget >= 0) {
            // -1: a seek issued by this service is still completing, so this is not an end of
            // playback.
            return -1;
        }
        // 判断是否距离最后位置过远
        if (mediaPlayer.getDuration() - lastSeekPosition > 1000) {
            // Example: duration 60000 and a last seek at 58500 leave a gap of 1500, over 1000, so
            // 0 is returned; a seek at 59500 leaves 500 and counts as finished.
            Logger4.tag("MediaPlayService").d("receive an unexpected SeekComplete");
            return 0;
        }
        // 已到达结尾
        Logger4.tag("MediaPlayService").i("playback finished");
        if (listener != null) {
            listener.onCompletion();
        }
        mediaPlayer.pause();
        status = Status.STATE_PLAYBACK_COMPLETED;
        lastSeekPosition = 0;
        return 1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        final String url = intent.getStringExtra(urlExtraKey);
        if (intent.getBooleanExtra(localExtraKey, false)) {
            try {
                play(url);
            } catch (Throwable e) {
                Logger4.tag("MediaPlayService").d("IOException in start command" + e);
            }
        } else {
            // Setting IDLE makes isPlayingSource false, so play below builds a new player for the
            // same URL instead of reusing the current one.
            if (isPlayingSource(url)) {
                // 如果url不变重置
                status = Status.STATE_IDLE;
            }
            play(url);
        }
        return START_NOT_STICKY;
    }

    public void play(String url) {
        // Same source still loaded: rewind to 0 and restart on the existing player.
        if (isPlayingSource(url) && mediaPlayer != null) {
            mediaPlayer.seekTo(0);
            mediaPlayer.play(url);
        } else {
            currentUrl = url;
            releasePlayer();
            Logger4.tag("MediaPlayService").i("init new MediaPlayer");
            ZBMediaPlayer player = new ZBMediaPlayer();
            mediaPlayer = player;
            player.setPlayerListener(this);
            // Seek and duration state is cleared so values from the old player do not carry over.
            duration = -1;
            seekTarget = -1;
            lastSeekPosition = 0;
            deferredSeek = -1;
            status = Status.STATE_IDLE;
            status = Status.STATE_PREPARING;
            player.setUrl(url);
            mediaPlayer.play(url);
        }
    }

    public void pause() {
        Logger4.tag("MediaPlayService").log("pause");
        // Status becomes PAUSED only if the player was playing, but listener.onPause is called
        // either way.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.pause();
            } catch (Exception e) {
                Logger4.tag("MediaPlayService").e(e);
            }
            status = Status.STATE_PAUSED;
        }
        Status pausedStatus = Status.STATE_PAUSED;
        if (listener != null) {
            listener.onPause();
        }
    }

    public void reset() {
        if (status == Status.STATE_IDLE) {
            return;
        }
        if (listener != null) {
            listener.onPause();
        }
        mediaPlayer.stop();
        duration = -1;
        seekTarget = -1;
        deferredSeek = -1;
        lastSeekPosition = 0;
        status = Status.STATE_IDLE;
    }

    public void resume() {
        mediaPlayer.resume();
    }

    @Override
    public void onCompletion() {
        // A return of 1 means the listener was already notified; for -1 (seek completing) or 0
        // (far from the last seek position) the completion is passed on with status unchanged.
        if (handlePlaybackFinished() == 1) {
            return;
        }
        if (listener != null) {
            listener.onCompletion();
        }
    }

    @Override
    public void onError(int what, int extra) {
        Logger4.tag("MediaPlayService").d("on error " + what + ", extra = " + extra + ", url: " + currentUrl);
        status = Status.STATE_ERROR;
        if (listener != null) {
            listener.onError(what, extra);
        }
    }

    @Override
    public void onSeekComplete() {
        // 0 or 1 means no seek was in flight, so the event is dropped or treated as the end; only
        // -1 continues.
        if (handlePlaybackFinished() >= 0) {
            return;
        }
        seekTarget = -1;
        if (deferredSeek >= 0) {
            seekTo(deferredSeek);
        } else {
            Logger4.tag("MediaPlayService").i("on seek complete");
            if (listener != null) {
                listener.onSeekComplete();
            }
        }
    }

    @Override
    public void onDestroy() {
        Logger4.tag("MediaPlayService").log("on destroy");
        super.onDestroy();
        releasePlayer();
    }

    public void onLoading() {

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
    public void onReady() {

    }

    public void onMessage(@Nullable String message) {

    }

    @Override
    public void onPrepared() {
        status = Status.STATE_PREPARED;
        // Only a positive queued position is applied here; PREPARED counts as active, so seekTo
        // sends it straight to the player.
        if (deferredSeek > 0) {
            seekTo(deferredSeek);
        }
        if (listener != null) {
            listener.onPrepared();
        }
    }

    @Override
    public void onVideoFrameReceived(int videoWidth, int videoHeight) {

    }

    @Override
    public void onProgress(int progress) {

    }

    public enum Status {
        STATE_ERROR, STATE_IDLE, STATE_PREPARING, STATE_PREPARED, STATE_PLAYING, STATE_PAUSED, STATE_PLAYBACK_COMPLETED
    }

    /**
     * Does nothing if the array is empty or the referenced player has already been collected.
     */
    public static class ReleaseTask extends AsyncTask<WeakReference<ZBMediaPlayer>, Void, Void> {
        @Override
        public Void doInBackground(WeakReference<ZBMediaPlayer>[] objects) {
            if (objects.length > 0) {
                ZBMediaPlayer mediaPlayer = objects[0].get();
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
            }
            return null;
        }
    }

}
