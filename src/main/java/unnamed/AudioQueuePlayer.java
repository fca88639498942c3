/*
 * Plays a list of audio files one after another through an AudioPlayHelper, with a one-second
 * Handler delay between tracks. setResultCallback must run first, because it creates the helper
 * and the listener; until then every control method only logs. onPlaybackFinished reports the
 * current index and whether it is the last one. If it is not the last, it sets waitingForNext and
 * schedules message 0. Either handleMessage or resume then consumes that flag to start the next
 * file. The paused flag blocks the delayed start until resume.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;
import com.vallenix.android.zebraenglish.audioplayer.util.MediaAudioPlayHelper;
import com.zebra.android.common.base.YtkActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public class AudioQueuePlayer implements Handler.Callback, ResultListener2 {

    public List<File> files = new ArrayList<>();

    public AudioPlayHelper helper;

    public VisibilityListener listener;

    public boolean paused;

    /**
     * playNext advances this before reading, so it holds the index of the last file started or
     * skipped.
     */
    public int currentIndex;

    public Handler handler = new Handler(this);

    /**
     * True in the gap between the end of one track and the start of the next. pause, resume, stop
     * and the delayed message all test it.
     */
    public boolean waitingForNext;

    // Plays the next non-null file of the queue; once none is left, reports the end of playback.
    public final void playNext() {
        while (this.currentIndex < this.files.size() - 1) {
            File file = this.files.get(++this.currentIndex);
            if (file != null && !isHelperMissing()) {
                this.helper.play(file.getAbsolutePath());
                return;
            }
        }
        onPlaybackFinished();
    }

    public final void onPlaybackFinished() {
        // Example: with 3 files and currentIndex 2, isLast is true, so the listener receives (2,
        // true) and nothing is scheduled.
        boolean isLast = this.currentIndex == this.files.size() - 1;
        if (this.listener != null) {
            this.listener.onValueChanged(this.currentIndex, isLast);
        }
        if (!isLast) {
            this.waitingForNext = true;
            this.handler.sendEmptyMessageDelayed(0, 1000L);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        // The message is dropped while paused. resume then starts the next file itself instead of
        // waiting for another delay.
        if (message.what == 0 && this.waitingForNext && !this.paused) {
            this.waitingForNext = false;
            playNext();
        }
        return true;
    }

    @Override
    public void pause() {
        if (!isHelperMissing()) {
            this.paused = true;
            // During the gap no track is playing, so the helper is left alone and only the paused
            // flag holds back the pending message.
            if (!this.waitingForNext) {
                this.helper.pause();
            }
        }
    }

    @Override
    public void release() {
        // stop runs first so the pending message is removed before the helper is released.
        stop();
        if (!isHelperMissing()) {
            this.helper.release();
            this.listener = null;
        }
    }

    @Override
    public void resume() {
        if (!isHelperMissing()) {
            this.paused = false;
            if (this.waitingForNext) {
                // The next file starts at once. The queued delay message is then removed so it
                // cannot start another file.
                playNext();
                this.waitingForNext = false;
                this.handler.removeMessages(0);
                return;
            }
            this.helper.resume();
        }
    }

    @Override
    public void stop() {
        if (!isHelperMissing()) {
            this.waitingForNext = false;
            this.helper.stop();
            this.handler.removeMessages(0);
        }
    }

    @Override
    public void setResultCallback(@NotNull ActivityHandle activityHandle, Function2<Integer, Boolean, Unit> function2) {
        this.listener = new CallbackAdapter(function2);
        // The handle must be a YtkActivity or the cast throws. The helper reports back to this
        // player through AudioCompletionListener.
        MediaAudioPlayHelper mediaHelper = new MediaAudioPlayHelper((YtkActivity) activityHandle, new AudioCompletionListener(this), false);
        this.helper = mediaHelper;
        mediaHelper.bindMediaPlayService();
    }

    public final boolean isHelperMissing() {
        if (this.helper != null) {
            return false;
        }
        Logger4.d("audioPlayHelper is null", new Object[0]);
        return true;
    }
}
