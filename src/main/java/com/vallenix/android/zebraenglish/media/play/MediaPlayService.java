/*
 * Plays one audio source at a time through a MediaPlayer, started by intents carrying a path or
 * URL and driven through the binder and the MediaPlayerControl methods. status follows what the
 * player has reached, while desiredStatus records what callers asked for. Start and seek requests
 * made before preparation ends are therefore replayed from onPrepared and onSeekComplete. Seeks
 * run one at a time: pendingSeekPosition marks the one in flight and toSeek keeps the latest
 * queued one. Local files are prepared synchronously, other sources through prepareAsync, and
 * results and errors go to playbackListener.
 */
package com.vallenix.android.zebraenglish.media.play;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.IBinder;
import android.widget.MediaController;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper;
import unnamed.CallbackBinder;
import unnamed.Logger4;
import unnamed.MediaPlayCallback;
import unnamed.MediaPlayControl;

public class MediaPlayService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener, MediaController.MediaPlayerControl,
        MediaPlayControl {

    /**
     * onBind returns this binder, which is built around this service.
     */
    public final CallbackBinder binder = new CallbackBinder(this);

    public MediaPlayer mediaPlayer = null;
    /**
     * Receives start, completion and error callbacks, and each call site checks it for null.
     */
    public MediaPlayCallback playbackListener;

    public Status status = Status.STATE_IDLE;
    /**
     * Set by start and pause even when the player is not ready, so onPrepared and onSeekComplete
     * can act on it later.
     */
    public Status desiredStatus = Status.STATE_IDLE;
    public int bufferPercent = 0;
    /**
     * Holds the cached length in milliseconds, which stays -1 until getDuration reads it from a
     * ready player.
     */
    public int duration = -1;
    /**
     * Is the target of the seek running on the player, or -1 when no seek is in flight.
     */
    public int pendingSeekPosition = -1;
    /**
     * Holds a seek requested while the player was not ready or busy seeking, or -1 when nothing is
     * queued.
     */
    public int toSeek = -1;
    /**
     * Is the highest position reported so far, used so reported progress does not move backward.
     */
    public int lastPosition = 0;
    public String url;

    /**
     * Is static, so background release tasks from all instances run one at a time in submission
     * order.
     */
    public static final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    /**
     * Releases a player off the main thread, and if the weak reference has already been cleared,
     * nothing is released.
     */
    public static class ReleasePlayerTask extends AsyncTask<WeakReference<MediaPlayer>, Integer, Void> {

        @Override
        protected Void doInBackground(WeakReference<MediaPlayer>... params) {
            if (params.length > 0) {
                MediaPlayer mp = params[0].get();
                if (mp != null) {
                    mp.release();
                }
            }
            return null;
        }
    }

    public enum Status {
        STATE_ERROR,
        STATE_IDLE,
        STATE_PREPARING,
        STATE_PREPARED,
        STATE_PLAYING,
        STATE_PAUSED,
        STATE_PLAYBACK_COMPLETED
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Logger4.tag("MediaPlayService").verbose("on destroy");
        super.onDestroy();
        releasePlayer();
    }

    public final void initPlayer() {
        // Drops any previous player first so the service holds only one.
        releasePlayer();

        Logger4.tag("MediaPlayService").i("init new MediaPlayer");
        mediaPlayer = new MediaPlayer();
        // Registers this service for every callback that the state handling below depends on.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnCompletionListener(this);

        // Clears all playback bookkeeping so values from the previous source do not carry over.
        duration = -1;
        bufferPercent = 0;
        pendingSeekPosition = -1;
        lastPosition = 0;
        toSeek = -1;
        desiredStatus = status = Status.STATE_IDLE;
    }

    public boolean isUrlLoaded(String url) {
        // Is true when this same source is prepared, preparing, playing, paused or completed. The
        // url argument must be non-null, or equals is called on null.
        return url.equals(this.url) && mediaPlayer != null && status != Status.STATE_ERROR && status != Status.STATE_IDLE;
    }

    public final boolean isPlayerReady() {
        // Treats the player as ready in PREPARED, PLAYING, PAUSED or PLAYBACK_COMPLETED, the
        // states in which this class queries, starts or seeks it.
        return mediaPlayer != null && status != Status.STATE_ERROR && status != Status.STATE_IDLE && status != Status.STATE_PREPARING;
    }

    public void prepareLocal(String url) {
        this.url = url;
        initPlayer();
        mediaPlayer.setLooping(false);
        status = Status.STATE_PREPARING;

        Logger4.tag("MediaPlayService").i("setDataSource & prepareAsync %s", url);
        try {
            File file = new File(url);
            FileInputStream inputStream = new FileInputStream(file);
            // prepare is synchronous, so playback starts right here instead of waiting for
            // onPrepared.
            mediaPlayer.setDataSource(inputStream.getFD());
            mediaPlayer.prepare();
            status = Status.STATE_PREPARED;

            mediaPlayer.start();

        } catch (Exception e) {
            // Reports any failure in opening, preparing or starting to the listener as -1004, and
            // status stays at whatever it had reached.
            Logger4.tag("MediaPlayService").e(e);
            if (playbackListener != null) {
                playbackListener.onError(-1004);
            }
        }

    }

    @SuppressLint("NewApi")
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            ReleasePlayerTask releaseTask = new ReleasePlayerTask();
            mediaPlayer.release();
            releaseTask.executeOnExecutor(singleThreadExecutor, new WeakReference<>(mediaPlayer));
        }
    }

    public void resetPlayer() {
        // Has nothing to clear when already idle, which also skips reset on a player never given a
        // source.
        if (status == Status.STATE_IDLE) {
            return;
        }
        if (mediaPlayer != null) {
            Logger4.tag("MediaPlayService").i("reset");
            try {
                // A reset failure is only logged, and the fields below are cleared regardless.
                mediaPlayer.reset();
            } catch (Exception e) {
                Logger4.tag("MediaPlayService").error(e, "reset Exception: ");
            }
        }
        duration = -1;
        bufferPercent = 0;
        pendingSeekPosition = -1;
        toSeek = -1;
        lastPosition = 0;
        desiredStatus = status = Status.STATE_IDLE;
    }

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
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercent;
    }

    @Override
    public int getCurrentPosition() {
        // A seek in flight skips querying the player, since seekTo already stored its target in
        // lastPosition.
        int pos = pendingSeekPosition;
        if (pos < 0 && isPlayerReady()) {
            try {
                // A failed read leaves pos at -1, which the check below ignores.
                pos = mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                Logger4.tag("MediaPlayService").e(e);
            }
            // The position only moves forward, which filters out backward jitter. For example,
            // with lastPosition 5000, a reading of 5600 or 7000 is accepted, while 4900 keeps
            // 5000.
            if (pos > lastPosition) {
                lastPosition = pos;
            }
        }
        int d = duration;
        // Clamps to a known duration, so with duration 30000 and lastPosition 30200 it returns
        // 30000; an unknown duration of -1 skips the clamp.
        if (d > 0 && lastPosition > d) {
            return d;
        }
        return lastPosition;
    }

    @Override
    public int getDuration() {
        // Reads the value once from a ready player and caches it, and before readiness it returns
        // -1 or the earlier cached value.
        if (isPlayerReady() && duration <= 0) {
            duration = mediaPlayer.getDuration();
        }
        return duration;
    }

    @Override
    public boolean isPlaying() {
        // Short-circuits so the player is not asked while idle, preparing or in error.
        return isPlayerReady() && mediaPlayer.isPlaying();
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, int percent) {
        bufferPercent = percent;
    }

    /**
     * Returns -1 while a seek is in flight, 0 when the player is more than a second short of its
     * end, and 1 after handling completion. For example, with duration 60000 and lastPosition
     * 58500 the gap of 1500 gives 0. At 59200 the gap is 800, so the listener is told, the player
     * paused and lastPosition reset to 0.
     */
    public final int handlePlaybackFinished() {
        if (pendingSeekPosition < 0) {
            if (mediaPlayer.getDuration() - lastPosition > 1000) {
                Logger4.tag("MediaPlayService").d("receive an unexpected SeekComplete");
                return 0;
            }
            Logger4.tag("MediaPlayService").i("playback finished");
            if (playbackListener != null) {
                playbackListener.onCompletion();
            }
            mediaPlayer.pause();
            desiredStatus = status = Status.STATE_PLAYBACK_COMPLETED;
            // Lets lower readings from the next run pass the only-forward check in
            // getCurrentPosition.
            lastPosition = 0;
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Result 1 has already notified the listener, while for 0 and -1 the listener is still
        // told of completion below.
        if (handlePlaybackFinished() == 1) {
            return;
        }
        if (playbackListener != null) {
            playbackListener.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        Logger4.tag("MediaPlayService").d(
                "on error " + what + ", extra = " + extra + ", url: " + this.url);
        // Setting both states to error makes isPlayerReady and isUrlLoaded false, so the next
        // start command for this url loads it again.
        desiredStatus = status = Status.STATE_ERROR;
        if (playbackListener != null) {
            playbackListener.onError(what);
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer player, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            Logger4.tag("MediaPlayService").i("buffering start, extra = " + extra);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            Logger4.tag("MediaPlayService").i("buffering end, extra = " + extra);
        } else {
            Logger4.tag("MediaPlayService").i(
                    "on info " + what + ", extra = " + extra + ", url: " + this.url);
        }
        // Returning false leaves the event unhandled, since it is only logged.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        Logger4.tag("MediaPlayService").i("on prepared, toSeek=" + toSeek + ", duration=" + getDuration());

        status = Status.STATE_PREPARED;

        if (playbackListener != null) {
            // The listener hears start on preparation, before any queued seek or start is
            // replayed.
            playbackListener.start();
        }

        // A queued seek above 0 runs first, and its onSeekComplete resumes playback if
        // desiredStatus is PLAYING; otherwise a start requested earlier is carried out now.
        if (toSeek > 0) {
            seekTo(toSeek);
        } else if (desiredStatus == Status.STATE_PLAYING) {
            start();
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        // Only a seek issued by seekTo (pendingSeekPosition set) gets past this point. A
        // seek-complete with nothing pending either marks completion near the end or is ignored.
        if (handlePlaybackFinished() >= 0) {
            return;
        }

        pendingSeekPosition = -1;
        // A seek queued while this one ran is issued now, and its own completion later resumes
        // playback.
        if (toSeek >= 0) {
            seekTo(toSeek);
        } else {
            Logger4.tag("MediaPlayService").i("on seek complete");
            // Resumes playback that was requested before or during the seek.
            if (desiredStatus == Status.STATE_PLAYING && status != desiredStatus) {
                start();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            // START_NOT_STICKY, used here and below, keeps the system from recreating the service
            // after it is killed unless new start intents arrive.
            return START_NOT_STICKY;
        }
        String file_url = intent.getStringExtra("file.url");
        // The from.local flag selects synchronous preparation of a file path; otherwise the value
        // is treated as a URL that may have a local copy.
        boolean fromLocal = intent.getBooleanExtra("from.local", false);
        if (fromLocal) {
                try {
                    prepareLocal(file_url);
                } catch (Throwable e) {
                    Logger4.tag("MediaPlayService").d("IOException in start command" + e);
                }
        } else {
            if (isUrlLoaded(file_url)) {
                status = Status.STATE_IDLE;
            }
            if (isUrlLoaded(file_url)) {
                Logger4.tag("MediaPlayService").i("already prepare %s", file_url);
            } else {
                url = file_url;

                initPlayer();
                status = Status.STATE_PREPARING;

                try {
                    // Prefers the local copy resolved by FlatResourcesHelper when it exists on
                    // disk, falling back to the URL itself.
                    File cacheFile = FlatResourcesHelper.getNormalResourceFile(file_url);
                    if (cacheFile.exists()) {
                        Logger4.tag("MediaPlayService").i("setDataSource & prepareAsync url: " + file_url + " exist.");
                        FileInputStream inputStream = new FileInputStream(cacheFile);
                        mediaPlayer.setDataSource(inputStream.getFD());
                    } else {
                        Logger4.tag("MediaPlayService").i("setDataSource & prepareAsync url: " + file_url + " not exist.");
                        mediaPlayer.setDataSource(file_url);
                    }
                    // Preparation finishes in onPrepared, which replays any queued seek or start.
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    // On these exceptions status stays PREPARING and the listener is not notified.
                    Logger4.tag("MediaPlayService").d("IOException in prepareAsync %s", e.getMessage());
                } catch (IllegalStateException e) {
                    Logger4.tag("MediaPlayService").d("IllegalStateException in prepareAsync %s", e.getMessage());
                }
            }
        }

        return START_NOT_STICKY;
    }

    @Override
    public void pause() {
        Logger4.tag("MediaPlayService").verbose("pause");
        // Pauses only a playing player; in every case the request is recorded so onPrepared and
        // onSeekComplete will not auto-start.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.pause();
            } catch (Exception e) {
                Logger4.tag("MediaPlayService").e(e);
            }
            status = Status.STATE_PAUSED;
        }
        desiredStatus = Status.STATE_PAUSED;
    }

    @Override
    public void seekTo(int position) {
        // Negative positions are logged and dropped.
        if (position < 0) {
            Logger4.tag("MediaPlayService").d("seek to " + position + ", ignore");
        } else {
            // Keeps only the latest request in toSeek, overwriting earlier ones, and onPrepared or
            // onSeekComplete issues it later.
            if (!isPlayerReady() || pendingSeekPosition >= 0) {
                Logger4.tag("MediaPlayService").i("seek later to %s", position);
                toSeek = position;
            } else {
                Logger4.tag("MediaPlayService").i("seek to %s", position);
                pendingSeekPosition = position;
                // Moving lastPosition to the target makes progress show it at once, including a
                // backward seek that the only-forward check would otherwise reject.
                lastPosition = position;
                toSeek = -1;
                mediaPlayer.seekTo(position);
            }
        }
    }

    @Override
    public void start() {
        Logger4.tag("MediaPlayService").verbose("start %s", isPlayerReady());
        // Before the player is ready only desiredStatus changes, and onPrepared or onSeekComplete
        // starts playback later.
        if (isPlayerReady()) {
            mediaPlayer.start();
            status = Status.STATE_PLAYING;
        }
        desiredStatus = Status.STATE_PLAYING;
    }
}
