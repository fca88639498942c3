/*
 * Drives playback of a recorded room. init rebuilds the replay engine and creates a
 * ReplayPacketPlayer prepared from position 0. The play, pause, seek, speed and toggle controls
 * forward to that player, and also report progress to the optional duration logger. Video views
 * are opened and closed through ReplayEngine, with a map recording which id/track pairs are
 * showing, so each pair is started and stopped once. Listeners sit as weak references in the
 * inherited callback list. stop tears down in order: timer, player, logger, then engine.
 */
package com.vallenix.zebra.live.engine;

import android.os.Handler;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.replay.player.ReplayPacketPlayer;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.StringBuilderFactory;

public class ReplayController extends BaseReplayController {

    /**
     * Keyed by a VideoKey built from id and track type, with the track type repeated as the value.
     * A key's presence means videoStartPlay has been called for that pair and videoStopPlay has
     * not.
     */
    public Map<VideoKey, Integer> videoPlayingUserIdVideoTrackTypeMap = new HashMap<>();

    private RoomInterface roomInterface;
    private ReplayPacketPlayer player;

    /**
     * Read only when initPlayer creates a player, so setPacketErrorStarving must run before init
     * or reconnect creates it in order to have any effect.
     */
    private boolean isPacketErrorStarving = false;

    /**
     * A Handler made with no Looper binds to the constructing thread's Looper, so the controller
     * must be built on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();

    public ReplayController(RoomInterface roomInterface) {
        // Field initializers run before this constructor body, so updateWatchStatTask is already
        // set when it is posted here.
        handler.postDelayed(updateWatchStatTask, 60 * 1000);
        this.roomInterface = roomInterface;
    }

    private Runnable updateWatchStatTask = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 60 seconds until stop removes it from the Handler.
            handler.postDelayed(this, 60 * 1000);
        }
    };

    @Override
    public void addCallBack(IReplayControllerCallback callback) {
        // The inherited list is created lazily, on the first registration.
        if (callbackList == null) {
            callbackList = new ArrayList<>();
        }
        List<WeakReference<IReplayControllerCallback>> callbackWeakRefList = callbackList;
        Iterator<WeakReference<IReplayControllerCallback>> iterator = callbackWeakRefList.iterator();
        boolean add = true;
        // A single pass both prunes references whose target was garbage-collected and looks for
        // this same instance, so adding a listener twice leaves one entry.
        while (iterator.hasNext()) {
            IReplayControllerCallback callback1 = iterator.next().get();
            if (callback1 == null) {
                iterator.remove();
            } else if (callback1 == callback) {
                add = false;
            }
        }
        if (add) {
            callbackWeakRefList.add(new WeakReference<>(callback));
        }
    }

    @Override
    public void closeVideo(int id, int videoTrackType) {
        VideoKey videoKey = VideoKey.createVideoKey(id, videoTrackType);
        // Only pairs that were opened are stopped, so closing twice, or closing a pair that was
        // never opened, does nothing.
        if (videoPlayingUserIdVideoTrackTypeMap.keySet().contains(videoKey)) {
            ReplayEngine.videoStopPlay(id, videoTrackType);
            videoPlayingUserIdVideoTrackTypeMap.remove(videoKey);
        }
    }

    @Override
    public long getPlayProgress() {
        if (player != null) {
            return player.getPlayProgress();
        } else {
            // -1 means no player exists; the logger receives this value if play or pause runs
            // before init.
            return -1L;
        }
    }

    /**
     * An existing player is kept, so only the first call after construction or stop creates one,
     * prepared from position 0.
     */
    private void initPlayer() {
        if (player != null) {
            return;
        }

        player = new ReplayPacketPlayer(roomInterface, replayEngineCallback, isPacketErrorStarving);
        player.prepare(0L);
    }

    private void releasePlayer() {
        if (player != null) {
            // The player is stopped but the reference is kept until stop() has logged its progress.
            player.stop();
        }
    }

    @Override
    public int getSpeechInputLevel() {
        return 0;
    }
    @Override
    public int getSpeechOutputLevel(int userId) {
        return DeviceEngine.getSpeechOutputLevel(userId);
    }

    @Override
    public void init(Ticket ticket) {
        LogUtils.i(StringBuilderFactory.create("replay init ").append(ticket.id).toString());
        // 1.初始化Engine
        destroyReplayEngine();
        // The engine is destroyed before it is created, so a repeated init does not leave the
        // earlier engine instance running.
        createReplayEngine();

        // 2.初始化播放器
        initPlayer();

        // 3.初始化时长Log
        if (replayDurationFrog != null) {
            replayDurationFrog.start();
        }
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void openVideo(int id, int videoTrackType, View view) {
        // A null or detached view is skipped without being recorded, so the caller can call again
        // once the view is attached.
        if (view == null || !ViewCompat.isAttachedToWindow(view)) {
            return;
        }
        VideoKey videoKey = VideoKey.createVideoKey(id, videoTrackType);
        // Opening a pair that is already playing is ignored, so videoStartPlay runs once per pair.
        if (!videoPlayingUserIdVideoTrackTypeMap.keySet().contains(videoKey)) {
            ReplayEngine.videoStartPlay(id, videoTrackType, view);
            videoPlayingUserIdVideoTrackTypeMap.put(videoKey, videoTrackType);
        }
    }

    @Override
    public void pause() {
        LogUtils.i("replay pause");

        if (replayDurationFrog != null) {
            // The logger receives the position before the player changes state.
            replayDurationFrog.pause(getPlayProgress());
        }
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void play() {
        LogUtils.i("replay play");
        if (replayDurationFrog != null) {
            replayDurationFrog.play(getPlayProgress());
        }
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void reconnect() {
        if (player != null) {
            // An existing player re-prepares from its current progress, so playback resumes where
            // it was. Without a player, a new one starts at 0.
            player.prepare(player.getPlayProgress());
        } else {
            initPlayer();
        }
    }

    @Override
    public void removeCallBack(IReplayControllerCallback callback) {
        List<WeakReference<IReplayControllerCallback>> callbackWeakRefList = callbackList;
        if (callbackWeakRefList == null) {
            return;
        }
        Iterator<WeakReference<IReplayControllerCallback>> iterator = callbackWeakRefList.iterator();
        while (iterator.hasNext()) {
            IReplayControllerCallback callbackReference = iterator.next().get();
            // One pass removes both the matching listener and any entries whose target has been
            // collected.
            if (callbackReference == null || callbackReference == callback) {
                iterator.remove();
            }
        }
    }

    @Override
    public void seek(long time) {
        LogUtils.i("replay seek " + time);

        if (replayDurationFrog != null) {
            replayDurationFrog.seek(time);
        }
        if (player != null) {
            player.seekTo(time);
        }
    }

    public void setPacketErrorStarving(boolean isPacketErrorStarving) {
        this.isPacketErrorStarving = isPacketErrorStarving;
    }

    @Override
    public void setPlaySpeed(float speed) {
        if (this.player != null) {
            this.player.setSpeed(speed);
        }
    }

    @Override
    public void setReplayDurationFrog(IReplayDurationFrog log) {
        this.replayDurationFrog = log;
    }

    @Override
    public void stop() {
        LogUtils.i("replay stop");

        // The repeating task is removed first, so the Handler stops reposting it once teardown
        // begins.
        handler.removeCallbacks(updateWatchStatTask);

        releasePlayer();

        if (replayDurationFrog != null) {
            replayDurationFrog.stop(getPlayProgress());
        }
        // The player is cleared only after the logger call. From here on getPlayProgress returns
        // -1 and the controls do nothing until init runs again.
        player = null;

        destroyReplayEngine();
    }

    @Override
    public void togglePlay() {
        LogUtils.i("toggle play");
        // Like the other controls this does nothing if init never created a player.
        if (player != null) {
            player.togglePlay();
        }
    }
}
