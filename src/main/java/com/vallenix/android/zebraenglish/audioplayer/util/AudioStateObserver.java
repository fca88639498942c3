/*
 * Watches player state changes for one audio entry and cleans the entry up when playback ends. A
 * READY state passes the player's duration to the optional duration callback, and PLAYING is only
 * logged. IDLE or STOPPED looks the entry up by audioId in the shared AudioPlayerUtils.audioInfos
 * map. It may then report the end through onEnd with the entry's tag and id, releases the entry's
 * player and removes the entry. Any other state is ignored.
 */
package com.vallenix.android.zebraenglish.audioplayer.util;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.service.mediaplayer.exo.IZBExoPlayer;
import com.zebra.service.mediaplayer.zbplayer.PlayerControl;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import unnamed.Logger4;
import unnamed.DurationCallback;

public final class AudioStateObserver implements Observer<State> {
    public final String audioId;
    public final boolean notifyOnIdle;
    public final String resourcePath;
    public final Function2 onEnd;
    public final IZBExoPlayer player;
    public final DurationCallback durationCallback;

    public AudioStateObserver(String audioId, boolean notifyOnIdle, Function2 onEnd, String resourcePath, DurationCallback durationCallback, IZBExoPlayer player) {
        this.audioId = audioId;
        this.notifyOnIdle = notifyOnIdle;
        this.onEnd = onEnd;
        this.resourcePath = resourcePath;
        this.durationCallback = durationCallback;
        this.player = player;
    }

    @Override
    public final void onChanged(State state) {
        String audioId = this.audioId;
        boolean notifyOnIdle = this.notifyOnIdle;
        Function2 onEnd = this.onEnd;
        String resourcePath = this.resourcePath;
        DurationCallback durationCallback = this.durationCallback;
        IZBExoPlayer player = this.player;
        switch (state) {
            case READY:
                Logger4.tag("AudioPlayerUtils").i(resourcePath + " player is ready");
                // Without a duration callback, READY does nothing beyond the log line.
                if (durationCallback != null) {
                    durationCallback.onDuration(player.getDuration());
                    return;
                }
                return;
            case PLAYING:
                Logger4.tag("AudioPlayerUtils").i(resourcePath + " player is playing");
                return;
            case IDLE:
            case STOPPED:
                Map map;
                String infoAudioId;
                PlayerControl audioPlayer;
                Map audioInfos = AudioPlayerUtils.audioInfos;
                // When no entry exists for audioId, onEnd is skipped, no player is released, and
                // remove is called with a null key.
                AudioPlayerUtils.AudioInfo audioInfo = (AudioPlayerUtils.AudioInfo) audioInfos.get(audioId);
                if (audioInfo != null) {
                    audioPlayer = audioInfo.getPlayer();
                } else {
                    audioPlayer = null;
                }
                int hasTag = 0;
                String tag = null;
                // A null or empty tag suppresses onEnd in both IDLE and STOPPED.
                if (audioInfo != null && (tag = audioInfo.getTag()) != null && tag.length() > 0) {
                    hasTag = 1;
                }
                // An idle state only reports the end when asked to; a stop always does
                if (hasTag != 0 && (notifyOnIdle || state == State.STOPPED)) {
                    // onEnd runs before the player is released and the entry removed, so the
                    // callback still finds the entry in audioInfos.
                    onEnd.invoke(audioInfo.getTag(), audioInfo.getAudioId());
                }
                if (audioPlayer != null) {
                    audioPlayer.release();
                }
                map = audioInfos;
                if (audioInfo != null) {
                    infoAudioId = audioInfo.getAudioId();
                } else {
                    infoAudioId = null;
                }
                // The entry is removed under the AudioInfo's own id, not under the key it was
                // found by.
                map.remove(infoAudioId);
                Logger4.tag("AudioPlayerUtils").i(resourcePath + " player is release");
                return;
            default:
                return;
        }
    }
}
