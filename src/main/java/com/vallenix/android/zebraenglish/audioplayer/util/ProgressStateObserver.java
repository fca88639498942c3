/*
 * Observes player state for one audio entry: it reports duration, guards buffering with a timeout
 * and cleans up when playback ends. BUFFERING posts timeOutRunnable on handler, while READY,
 * PLAYING, IDLE and STOPPED clear everything pending on that handler. IDLE or STOPPED looks the
 * entry up in the shared YLAudioPlayerUtils.audioInfos map. A STOPPED entry reports its final
 * position through onProgress, and onEnd may follow. The player is then released and the entry and
 * its lastProgresses record are removed.
 */
package com.vallenix.android.zebraenglish.audioplayer.util;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.service.mediaplayer.zbplayer.PlayerControl;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.DurationCallback;
import unnamed.VideoPlayer;

public final class ProgressStateObserver implements Observer<State> {
    public final String audioId;
    public final String resourcePath;
    public final Function3 onProgress;
    public final boolean notifyOnIdle;
    public final Function2 onEnd;
    public final Handler handler;
    public final DurationCallback durationCallback;
    public final VideoPlayer player;
    /**
     * Zero or a negative value disables the buffering timeout.
     */
    public final long bufferingTimeout;
    public final Runnable timeOutRunnable;

    public ProgressStateObserver(String audioId, String resourcePath, Function3 onProgress, boolean notifyOnIdle, Function2 onEnd, Handler handler, DurationCallback durationCallback, VideoPlayer player, long bufferingTimeout, Runnable timeOutRunnable) {
        this.audioId = audioId;
        this.resourcePath = resourcePath;
        this.onProgress = onProgress;
        this.notifyOnIdle = notifyOnIdle;
        this.onEnd = onEnd;
        this.handler = handler;
        this.durationCallback = durationCallback;
        this.player = player;
        this.bufferingTimeout = bufferingTimeout;
        this.timeOutRunnable = timeOutRunnable;
    }

    @Override
    public final void onChanged(State state) {
        String audioId = this.audioId;
        String resourcePath = this.resourcePath;
        Function3 onProgress = this.onProgress;
        boolean notifyOnIdle = this.notifyOnIdle;
        Function2 onEnd = this.onEnd;
        Handler handler = this.handler;
        DurationCallback durationCallback = this.durationCallback;
        VideoPlayer player = this.player;
        long bufferingTimeout = this.bufferingTimeout;
        Runnable timeOutRunnable = this.timeOutRunnable;
        switch (state) {
            case READY:
                YLAudioPlayerUtils.INSTANCE.getLogger().i(resourcePath + " player is ready");
                if (durationCallback != null) {
                    durationCallback.onDuration(player.getDuration());
                }
                // removeCallbacksAndMessages(null) clears every pending callback and message on
                // this handler, not only timeOutRunnable.
                handler.removeCallbacksAndMessages(null);
                break;
            case PLAYING:
                YLAudioPlayerUtils.INSTANCE.getLogger().i(resourcePath + " player is playing");
                handler.removeCallbacksAndMessages(null);
                break;
            case BUFFERING:
                // Start the timeout only while buffering; other states cancel it
                if (bufferingTimeout > 0L) {
                    // With bufferingTimeout 5000, timeOutRunnable runs 5000 ms after BUFFERING
                    // unless READY, PLAYING, IDLE or STOPPED arrives first; a second BUFFERING
                    // before then posts a second copy.
                    handler.postDelayed(timeOutRunnable, bufferingTimeout);
                }
                break;
            case IDLE:
            case STOPPED:
                PlayerControl audioPlayer;
                String infoAudioId;
                Map audioInfos = YLAudioPlayerUtils.audioInfos;
                YLAudioPlayerUtils.AudioInfo audioInfo = (YLAudioPlayerUtils.AudioInfo) audioInfos.get(audioId);
                if (audioInfo != null) {
                    audioPlayer = audioInfo.getPlayer();
                } else {
                    audioPlayer = null;
                }
                // Only a STOPPED state with a known entry reports progress; IDLE or a missing
                // entry is only logged.
                if (audioInfo == null || state != State.STOPPED) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("State.");
                    sb.append(state);
                    sb.append(": audioId = ");
                    sb.append(audioId);
                    sb.append(", AudioInfo tag = ");
                    String infoTag;
                    if (audioInfo != null) {
                        infoTag = audioInfo.getTag();
                    } else {
                        infoTag = null;
                    }
                    sb.append(infoTag);
                    YLAudioPlayerUtils.INSTANCE.getLogger().i(sb.toString());
                } else {
                    YLAudioPlayerUtils.INSTANCE.getLogger().i("State.STOPPED: audioId = " + audioId + ", ResourcePath = " + resourcePath + ", CallbackKey = " + audioInfo.getTag());
                    // The position is read here, before the player is released further down the
                    // branch, and is sent before onEnd.
                    onProgress.invoke(audioInfo.getPlayer().getCurrentPosition(), audioInfo.getTag(), audioInfo.getAudioId());
                }
                int hasTag = 0;
                String tag = null;
                if (audioInfo != null && (tag = audioInfo.getTag()) != null && tag.length() > 0) {
                    hasTag = 1;
                }
                // An idle state only reports the end when asked to; a stop always does
                if (hasTag != 0 && (notifyOnIdle || state == State.STOPPED)) {
                    YLAudioPlayerUtils.INSTANCE.getLogger().i("Invoke onEnd: CallbackKey = " + audioInfo.getTag() + ", AudioId = " + audioInfo.getAudioId());
                    // onEnd runs before release and removal, so the entry is still in audioInfos
                    // during the callback.
                    onEnd.invoke(audioInfo.getTag(), audioInfo.getAudioId());
                }
                if (audioPlayer != null) {
                    audioPlayer.release();
                }
                if (audioInfo != null) {
                    infoAudioId = audioInfo.getAudioId();
                } else {
                    infoAudioId = null;
                }
                // The entry is removed under the AudioInfo's own id, while lastProgresses is
                // cleared under this observer's audioId; a missing entry means remove is called
                // with null.
                audioInfos.remove(infoAudioId);
                Map lastProgresses = YLAudioPlayerUtils.lastProgresses;
                lastProgresses.remove(audioId);
                // Any pending buffering timeout is cancelled once playback has ended.
                handler.removeCallbacksAndMessages(null);
                YLAudioPlayerUtils.INSTANCE.getLogger().i(resourcePath + " player is release");
                break;
            // Other states leave the handler untouched, so a posted timeout stays pending.
            default:
                break;
        }
    }
}
