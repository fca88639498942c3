/*
 * Bound Android service that wraps one MediaPlayer at a time and exposes it through PlayerControl.
 * A start command either plays a local path at once with a blocking prepare, or prepares a
 * resource file or URL asynchronously. Callers record what they want in targetStatus and
 * pendingSeekPosition. The MediaPlayer callbacks (onPrepared, onSeekComplete, onCompletion) later
 * apply these once the player reaches a usable state. Each new source replaces the player through
 * resetPlayer. The old instance is released on a shared single-thread executor, away from the
 * calling thread.
 */
package com.zensazo.android.common.media.play;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.IBinder;


import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import unnamed.DeviceUtils;
import unnamed.Logger3;
import unnamed.PlaybackListener;
import unnamed.PlayerControl;

public class MediaPlayService extends Service
        implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnCompletionListener,
        PlayerControl {

    // 播放引擎的状态机
    public enum Status {
        STATE_ERROR,
        STATE_IDLE,
        STATE_PREPARING,
        STATE_PREPARED,
        STATE_PLAYING,
        STATE_PAUSED,
        STATE_PLAYBACK_COMPLETED;
    }

    /**
     * One worker thread, so player releases queued by releasePlayerAsync run one after another in
     * the order they were submitted.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    // Binder
    public class LocalBinder extends Binder {
        /**
         * Returns the service instance itself, so a client bound in the same process calls its
         * methods directly.
         */
        public MediaPlayService getService() {
            return MediaPlayService.this;
        }
    }

    public final LocalBinder binder = new LocalBinder();
    // Player
    public PlaybackListener playbackListener;
    public MediaPlayer mediaPlayer = null;
    public String dataSourceUrl;
    public Status status = Status.STATE_IDLE;
    /**
     * State the caller asked for. start and pause set it even when the player cannot act yet, and
     * onPrepared and onSeekComplete consult it to start playback later.
     */
    public Status targetStatus = Status.STATE_IDLE;
    public int bufferPercentage = 0;
    /**
     * -1 means the length is not known yet; getDuration fills it from the player the first time it
     * returns a positive value.
     */
    public int duration = -1;
    /**
     * Target of a seek sent to the player that has not reported completion yet; -1 when no seek is
     * in flight.
     */
    public int seekingPosition = -1;
    // seek 有可能在两个两个状态：还没有 prepared 和 seekComplete 之前
    public int pendingSeekPosition = -1;
    /**
     * Last position handed out. getCurrentPosition only moves it forward, and seekTo overwrites it
     * with the seek target.
     */
    public int currentPosition = 0;

    // Lifecycle Methods
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Logger3.logDebug(MediaPlayService.this, "on destroy");
        super.onDestroy();
        // The player is released on the executor after the service's own teardown; the service is
        // not waiting for the release to finish.
        releasePlayerAsync();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        // Reads the "file.url" extra; the boolean "from.local" extra chooses between immediate
        // local playback and asynchronous preparation.
        String newDataSourceUrl = intent.getStringExtra("file.url");
        if (intent.getBooleanExtra("from.local", false)) {
            try {
                // Local files are prepared synchronously and started inside playLocalFile. Any
                // failure is only logged here.
                playLocalFile(newDataSourceUrl);
            } catch (Throwable e) {
                Logger3.logDebug(MediaPlayService.this, "IOException in start command" + e);
            }
            return START_NOT_STICKY;
        } else {
            // 对于相同的 url，重新播放一次
            if (isPreparedFor(newDataSourceUrl)) {
                // Resetting the status to idle makes the check just below fail, so a repeated URL
                // is always prepared again from the start.
                status = Status.STATE_IDLE;
            }
            if (isPreparedFor(newDataSourceUrl)) {
                Logger3.logDebug(MediaPlayService.this, "already prepare " + newDataSourceUrl);
            } else {
                this.dataSourceUrl = newDataSourceUrl;
                resetPlayer();
                // prepareAsync
                status = Status.STATE_PREPARING;
                try {
                    // A copy already present in the flat resource store is preferred and passed by
                    // file descriptor; otherwise the URL string itself is given to the player.
                    File localFile = FlatResourcesHelper.getNormalResourceFile(newDataSourceUrl);
                    boolean localFileExist = localFile.exists();
                    if (localFileExist) {
                        Logger3.logDebug(MediaPlayService.this, "setDataSource & prepareAsync url: " + newDataSourceUrl + " exist.");
                        FileInputStream fileStream = new FileInputStream(localFile);
                        mediaPlayer.setDataSource(fileStream.getFD());
                    } else {
                        Logger3.logDebug(MediaPlayService.this, "setDataSource & prepareAsync url: " + newDataSourceUrl + " not exist.");
                        mediaPlayer.setDataSource(newDataSourceUrl);
                    }
                    // Preparation finishes in onPrepared, which then applies any pending seek or
                    // requested start.
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    Logger3.logThrowable(MediaPlayService.this, "IOException in prepareAsync", e);
                } catch (IllegalStateException e) {
                    Logger3.logThrowable(MediaPlayService.this, "IllegalStateException in prepareAsync", e);
                }
                return START_NOT_STICKY;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * True only in PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED. These are the states where
     * this class calls start, seek and position queries on the player.
     */
    public final boolean isPlayerUsable() {
        return mediaPlayer != null
                && status != Status.STATE_ERROR
                && status != Status.STATE_IDLE
                && status != Status.STATE_PREPARING;
    }

    public final void resetPlayer() {
        // The old player reference goes to the background release before the field is replaced.
        // All cached positions and states are then reset so nothing carries over to the new
        // source.
        releasePlayerAsync();
        Logger3.logDebug(MediaPlayService.this, "init new MediaPlayer");
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnCompletionListener(this);
        duration = -1;
        bufferPercentage = 0;
        seekingPosition = -1;
        currentPosition = 0;
        pendingSeekPosition = -1;
        status = Status.STATE_IDLE;
        targetStatus = status;
    }

    @SuppressLint("NewApi")
    public final void releasePlayerAsync() {
        if (mediaPlayer != null) {
            ReleaseTask task = new ReleaseTask();
            PackageInfo packageInfo = DeviceUtils.packageInfo;
            // The current player is passed as the task parameter, so a later reassignment of
            // mediaPlayer does not change which instance gets released.
            task.executeOnExecutor(EXECUTOR, mediaPlayer);
        }
    }

    public boolean isPreparedFor(String newDataSourceUrl) {
        // Matches only the same URL on a player that has left the idle and error states, which
        // includes one still preparing.
        boolean isFor = newDataSourceUrl.equals(dataSourceUrl);
        if (isFor) {
            isFor = mediaPlayer != null && status != Status.STATE_ERROR && status != Status.STATE_IDLE;
        }
        return isFor;
    }

    /**
     * @return -1 while a seek is in progress, 1 if playback has finished, 0 for an unexpected seek completion
     */
    public final int checkPlaybackFinished() {
        // A negative seekingPosition means no seek is in flight, so a completion signal here is
        // read as the end of playback.
        if (seekingPosition < 0) {
            // 到末尾，没有缓冲到末尾也认为是到末尾啦
            if (mediaPlayer.getDuration() - currentPosition <= 1000) {
                Logger3.logDebug(MediaPlayService.this, "playback finished");
                if (playbackListener != null) {
                    final PlaybackListener callback = playbackListener;
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
                mediaPlayer.pause();
                status = Status.STATE_PLAYBACK_COMPLETED;
                targetStatus = status;
                // Resetting the cached position to 0 makes the next getCurrentPosition report from
                // the start again.
                currentPosition = 0;
                return 1;
            } else {
                Logger3.logDebug(MediaPlayService.this, "receive an unexpected SeekComplete");
                return 0;
            }
        }
        return -1;
    }

    @Override
    public void start() {
        Logger3.logDebug(MediaPlayService.this, "start " + isPlayerUsable());
        // When the player is not ready only targetStatus changes, and onPrepared or onSeekComplete
        // call start again once it is.
        if (isPlayerUsable()) {
            mediaPlayer.start();
            status = Status.STATE_PLAYING;
        }
        targetStatus = Status.STATE_PLAYING;
        if (playbackListener != null) {
            // noinspection ResultOfMethodCallIgnored
            isPlayerUsable();
            Objects.requireNonNull(playbackListener);
        }
    }

    @Override
    public void pause() {
        Logger3.logDebug(MediaPlayService.this, "pause");
        // Only pauses a player that is actually playing, but targetStatus is set to paused in
        // every case so a later prepare will not auto-start. The listener's onComplete is invoked
        // here as well.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            status = Status.STATE_PAUSED;
        }
        targetStatus = Status.STATE_PAUSED;
        if(playbackListener != null) {
            final PlaybackListener callback = playbackListener;
            if ( callback != null) {
                callback.onComplete();
            }
        }
    }

    @Override
    public void seekTo(int pMsec) {
        if (pMsec < 0) {
            Logger3.logDebug(MediaPlayService.this, "seek to " + pMsec + ", ignore");
            return;
        }
        if (playbackListener != null) {
            // noinspection ResultOfMethodCallIgnored
            Objects.requireNonNull(playbackListener);
        }
        // Only one seek is sent to the player at a time. A request made during another seek or
        // before preparation is kept in pendingSeekPosition, where only the latest value survives.
        if (isPlayerUsable() && seekingPosition < 0) {
            Logger3.logDebug(MediaPlayService.this, "seek to " + pMsec);
            seekingPosition = pMsec;
            // Updating the cached position right away lets getCurrentPosition report the target
            // while the seek runs.
            currentPosition = pMsec;
            pendingSeekPosition = -1;
            mediaPlayer.seekTo(pMsec);
        } else {
            Logger3.logDebug(MediaPlayService.this, "seek later to " + pMsec);
            pendingSeekPosition = pMsec;
        }
    }

    /**
     * Blocking path: prepare completes before start, so no onPrepared-driven logic is needed.
     * Status stays PREPARED rather than PLAYING, and targetStatus keeps the idle value set by
     * resetPlayer.
     */
    public void playLocalFile(String filePath) throws IOException {
        dataSourceUrl = filePath;
        resetPlayer();
        mediaPlayer.setLooping(false);
        status = Status.STATE_PREPARING;
        Logger3.logDebug(MediaPlayService.this, "setDataSource & prepareAsync " + filePath);
        File localFile = new File(filePath);
        FileInputStream fileStream = new FileInputStream(localFile);
        mediaPlayer.setDataSource(fileStream.getFD());
        mediaPlayer.prepare();
        status = Status.STATE_PREPARED;
        mediaPlayer.start();
    }

    // Player Interface Methods
    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return false;
    }

    @Override
    public boolean canSeekForward() {
        return false;
    }

    @Override
    public int getAudioSessionId() {
        return 0;//not support
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercentage;
    }

    @Override
    public int getCurrentPosition() {
        // The player is queried only when no seek is in flight and it is usable; otherwise the
        // cached value is returned.
        if (seekingPosition < 0 && isPlayerUsable()) {
            int newCurrentPosition = 0;
            try {
                newCurrentPosition = mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                Logger3.logThrowable(MediaPlayService.this, "", e);
            }
            // sometimes the position can be reversed
            if (newCurrentPosition > currentPosition) {
                currentPosition = newCurrentPosition;
            }
        }
        // Clamped to a known duration. With duration 60000 and a cached 60400, the result is
        // 60000.
        if (duration> 0 && currentPosition > duration) {
            return duration;
        }
        return currentPosition;
    }

    @Override
    public int getDuration() {
        if (isPlayerUsable()) {
            if (duration <= 0) {
                duration = mediaPlayer.getDuration();
            }
        }
        return duration;
    }

    @Override
    public boolean isPlaying() {
        return isPlayerUsable() && mediaPlayer.isPlaying();
    }

    // Player Listener Methods
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercentage = percent;
        if (playbackListener != null && status != Status.STATE_PLAYBACK_COMPLETED) {
            // noinspection ResultOfMethodCallIgnored
            Objects.requireNonNull(playbackListener);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Logger3.logDebug(MediaPlayService.this, "on error " + what + ", extra = " + extra + ", url: " + dataSourceUrl);
        status = Status.STATE_ERROR;
        targetStatus = status;
        if (playbackListener != null) {
            // noinspection ResultOfMethodCallIgnored
            Objects.requireNonNull(playbackListener);
        }
        // Returning true marks the error as handled, which per MediaPlayer's contract keeps it
        // from also calling onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            Logger3.logDebug(MediaPlayService.this, "buffering start, extra = " + extra);
            if (playbackListener != null) {
                // noinspection ResultOfMethodCallIgnored
                Objects.requireNonNull(playbackListener);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            Logger3.logDebug(MediaPlayService.this, "buffering end, extra = " + extra);
            if (playbackListener != null) {
                // noinspection ResultOfMethodCallIgnored
                Objects.requireNonNull(playbackListener);
            }
        } else {
            Logger3.logDebug(MediaPlayService.this, "on info " + what + ", extra = " + extra + ", url: " + dataSourceUrl);
        }
        return false;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // A non-negative result means no seek of ours was pending: either playback was just marked
        // finished, or the completion was unexpected. In both cases nothing more is done.
        if (checkPlaybackFinished() >= 0) {
            // 如果 playback 已经完成，则不再处理
            return;
        }
        seekingPosition = -1;
        if (pendingSeekPosition >= 0) {
            // Chains the queued seek now that the player is free; seekingPosition was cleared just
            // above so seekTo sends it immediately.
            seekTo(pendingSeekPosition);
        } else {
            Logger3.logDebug(MediaPlayService.this, "on seek complete");
            if (playbackListener != null) {
                // noinspection ResultOfMethodCallIgnored
                Objects.requireNonNull(playbackListener);
            }
            // Resumes playback that was requested while the seek or preparation was in progress.
            if (targetStatus == Status.STATE_PLAYING
                    && status != targetStatus) {
                start();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Calling getDuration here caches the track length, since the status is not yet PREPARED
        // and isPlayerUsable is still false for it.
        Logger3.logDebug(MediaPlayService.this, "on prepared, toSeek=" + pendingSeekPosition + ", duration=" + getDuration());
        status = Status.STATE_PREPARED;
        if (playbackListener != null) {
            // noinspection ResultOfMethodCallIgnored
            Objects.requireNonNull(playbackListener);
        }
        // A pending seek runs first, and start follows from onSeekComplete. A pending position of
        // 0 skips the seek and goes straight to start.
        if (pendingSeekPosition > 0) {
            seekTo(pendingSeekPosition);
        } else { // 保证先seek再start
            if (targetStatus == Status.STATE_PLAYING) {
                start();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // When no seek is in flight and the position is near the end, checkPlaybackFinished has
        // already notified the listener and paused. Otherwise the listener is notified here.
        if (checkPlaybackFinished() == 1) {
            // listener already notified in checkPlaybackFinished
            return;
        }
        if (playbackListener != null) {
            final PlaybackListener callback = playbackListener;
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    public class ReleaseTask extends AsyncTask<MediaPlayer, Void, Void> {
        @Override
        protected Void doInBackground(MediaPlayer... params) {
            // Releasing on the executor thread keeps the native release off the thread that
            // requested it.
            if (params[0] != null) {
                params[0].release();
            }
            return null;
        }
    }
}
