/*
 * Owns the replay engine controller for a room: inject binds the room interface, init fills the
 * speed table and puts the manager first in the callback list, and initEngine builds a
 * ReplayController from the episode ticket, registers every collected callback and notifies
 * claimers and the room. Playback commands (pause, resume, seek, speed, reconnect) go to the
 * controller and are mirrored as room messages, and each returns false or does nothing while no
 * controller exists. A PlayerCountTimer polls progress and fans it out to tick listeners; it runs
 * while playing and is stopped on pause, drag and release. Progress is saved on lifecycle pause
 * and restored once media info arrives.
 */
package com.vallenix.zebra.live.room;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.common.helper.NetworkHelper;
import com.vallenix.zebra.live.engine.IMicCtrl;
import com.vallenix.zebra.live.engine.IReplayControllerCallback;
import com.vallenix.zebra.live.engine.IReplayEngineCtrl;
import com.vallenix.zebra.live.engine.MediaInfo;
import com.vallenix.zebra.live.engine.ReplayControlCallbackAdapter;
import com.vallenix.zebra.live.engine.ReplayController;
import com.vallenix.zebra.live.engine.Ticket;
import com.vallenix.zebra.live.helper.ReplayDurationHelper;
import com.vallenix.zebra.live.helper.ReplayProgressHelper;
import com.vallenix.zebra.live.helper.TicketHelper;
import com.vallenix.zebra.live.module.playercounttimer.PlayerCountTimer;
import com.vallenix.zebra.live.module.webapp.WebAppPlayer;
import com.vallenix.zebra.live.replay.ReplaySpeedParam;
import com.vallenix.zebra.live.room.engine.ReplayEngineCtrlClaimer;
import com.vallenix.zebra.live.room.engine.ReplayEngineCtrlClaimerStash;
import com.vallenix.zebra.live.room.roominterface.IRoom;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;
import com.vallenix.zebra.live.room.roominterface.RoomInterfaceOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppContextProvider;
import unnamed.LifecycleObserverDefaults;

public class ReplayEngineManager extends ReplayControlCallbackAdapter implements DefaultLifecycleObserver, RoomInterfaceOwner {
    /**
     * Callbacks in this list reach the controller only when initEngine runs; one added through
     * addCallback after that stays in the list without being registered on the current controller.
     */
    private List<IReplayControllerCallback> callbacks = new ArrayList();
    private int episodeId;
    private EpisodeReplayInfo episodeReplayInfo;
    private boolean isMediaPause = false;
    /**
     * Set by endProgress and cleared only by startOrUpdateProgress; while true, resumePlay
     * restarts from position 0.
     */
    private boolean isProgressEnd = false;
    /**
     * Set by reconnect and consumed by the next onSyncMedia.
     */
    private boolean isReconnecting = false;
    private MediaInfo mediaInfo;
    private IReplayEngineCtrl replayCtrl;
    /**
     * Kept even while no controller exists, so initEngine can apply a speed chosen earlier.
     */
    private float replaySpeed = 1.0f;
    private RoomInterface roomInterface;
    private Ticket ticket;
    private List<ReplayCountTimerListener> countTimerListeners = new ArrayList();
    /**
     * Filled by init; keys are matched as exact Float values.
     */
    private HashMap<Float, Float> speedStepMap = new HashMap<>();
    private final ReplayEngineCtrlClaimerStash replayEngineCtrlClaimerStash = new ReplayEngineCtrlClaimerStash();
    private PlayerCountTimer countTimer = new PlayerCountTimer() {
        @Override
        public void onTick() {
            // Ticks are skipped until both the controller and media info exist, so listeners only
            // get progress once a duration is known.
            if (ReplayEngineManager.this.replayCtrl == null || ReplayEngineManager.this.mediaInfo == null) {
                return;
            }
            long playProgress = ReplayEngineManager.this.replayCtrl.getPlayProgress();
            long duration = ReplayEngineManager.this.mediaInfo.getDuration();
            for (ReplayCountTimerListener replayCountTimerListener : ReplayEngineManager.this.countTimerListeners) {
                replayCountTimerListener.onPlayTick(playProgress, duration);
            }
        }
    };

    public interface ReplayCountTimerListener {
        void onPlayTick(long progress, long duration);
    }

    /**
     * Index 0 means that when initEngine registers the list in order, the manager's own handlers
     * are added to the controller before any other callback; the contains check keeps repeated
     * init calls from adding it twice.
     */
    private void addSelfInFirstPosition() {
        if (!this.callbacks.contains(this)) {
            this.callbacks.add(0, this);
        }
    }

    private RoomBundle getRoomBundle() {
        return this.roomInterface.getRoomBundle();
    }

    /**
     * Every seek path ends here, so the room gets an on-seek message only when a controller
     * actually received the seek.
     */
    private boolean innerSeekTo(long position) {
        IReplayEngineCtrl iReplayEngineCtrl = this.replayCtrl;
        if (iReplayEngineCtrl != null) {
            iReplayEngineCtrl.seek(position);
            this.roomInterface.getRoomMessageHandler().sendOnSeekToMessage(position);
            return true;
        }
        return false;
    }

    /**
     * Runs on media info and does nothing without an episode or when the bundle disables
     * restoring. startNpt defaults to -1, so the +1 turns the default into 0 and falls through; a
     * startNpt of 5000 seeks to 5001. Otherwise it seeks to the controller's current progress, or
     * to 0 when that is not positive.
     */
    private void restorePlayProgress(int durationSec) {
        if (getRoomBundle().getEpisode() == null || !getRoomBundle().isRestoreProgressOnMediaInfo()) {
            return;
        }
        long startNpt = getRoomBundle().getStartNpt() + 1;
        if (startNpt > 0) {
            innerSeekTo(startNpt);
            return;
        }
        IReplayEngineCtrl iReplayEngineCtrl = this.replayCtrl;
        if (iReplayEngineCtrl == null || iReplayEngineCtrl.getPlayProgress() <= 0) {
            innerSeekTo(0 * 1000);
        } else {
            innerSeekTo(this.replayCtrl.getPlayProgress());
        }
    }

    private void savePlayProgress() {
        if (getRoomBundle().getEpisode() == null) {
            return;
        }
        // Both values are divided by 1000 before saving, so a 600000 ms duration and 90500 ms
        // progress are stored as 600 and 90.
        int durationInMs = (int) (getDurationInMs() / 1000);
        int playProgressInMs = (int) (getPlayProgressInMs() / 1000);
        ReplayProgressHelper.saveReplayProgress(this.episodeId, playProgressInMs, durationInMs);
    }

    public void addCallback(IReplayControllerCallback iReplayControllerCallback) {
        if (this.callbacks.contains(iReplayControllerCallback)) {
            return;
        }
        this.callbacks.add(iReplayControllerCallback);
    }

    public void addCountTimerListener(ReplayCountTimerListener replayCountTimerListener) {
        if (replayCountTimerListener == null) {
            return;
        }
        if (this.countTimerListeners.contains(replayCountTimerListener)) {
            return;
        }
        this.countTimerListeners.add(replayCountTimerListener);
    }

    public void addReplayEngineCtrlClaimer(ReplayEngineCtrlClaimer replayEngineCtrlClaimer) {
        this.replayEngineCtrlClaimerStash.addReplayEngineCtrlClaimer(replayEngineCtrlClaimer);
    }

    /**
     * Marks playback as finished and pauses; the next resumePlay seeks to 0 first.
     */
    public boolean endProgress() {
        if (this.replayCtrl != null) {
            this.isProgressEnd = true;
            pausePlay();
            return true;
        }
        return false;
    }

    public long getDurationInMs() {
        MediaInfo mediaInfo = this.mediaInfo;
        if (mediaInfo != null) {
            return mediaInfo.getDuration();
        }
        return 0L;
    }

    /**
     * Returns the next step of the speed cycle; a speed outside the table, such as 1.75, maps back
     * to 1.0.
     */
    public float getNextSpeed(float speed) {
        if (this.speedStepMap.containsKey(Float.valueOf(speed))) {
            return this.speedStepMap.get(Float.valueOf(speed)).floatValue();
        }
        return 1.0f;
    }

    public long getPlayProgressInMs() {
        IReplayEngineCtrl iReplayEngineCtrl = this.replayCtrl;
        if (iReplayEngineCtrl != null) {
            return iReplayEngineCtrl.getPlayProgress();
        }
        return 0L;
    }

    public long getSkipProgress() {
        return -1L;
    }

    public IReplayEngineCtrl getReplayCtrl() {
        return this.replayCtrl;
    }

    public float getReplaySpeed() {
        return this.replaySpeed;
    }

    @Override
    public <T extends IRoom> RoomInterface<T> getRoomInterface() {
        return this.roomInterface;
    }

    public void init() {
        addSelfInFirstPosition();
        // No controller exists yet, so this only stores the speed; initEngine applies it.
        setReplaySpeed(ReplaySpeedParam.X100.getSpeed());
        // speed cycle: 0.8 -> 1.0 -> 1.25 -> 1.5 -> 2.0 -> 0.8
        this.speedStepMap.put(Float.valueOf(0.8f), Float.valueOf(1.0f));
        this.speedStepMap.put(Float.valueOf(1.0f), Float.valueOf(1.25f));
        this.speedStepMap.put(Float.valueOf(1.25f), Float.valueOf(1.5f));
        this.speedStepMap.put(Float.valueOf(1.5f), Float.valueOf(2.0f));
        this.speedStepMap.put(Float.valueOf(2.0f), Float.valueOf(0.8f));
    }

    /**
     * Requires inject to have run first. If no ticket can be built from the episode it returns
     * after the START_ENGINE start log and leaves replayCtrl null, so playback methods keep
     * returning false.
     */
    public void initEngine(EpisodeReplayInfo episodeReplayInfo) {
        this.episodeReplayInfo = episodeReplayInfo;
        this.roomInterface.getRoomMessageHandler().sendLogEnterRoomStatusMessage(EnterRoomStep.START_ENGINE, false);
        Ticket fromEpisode = TicketHelper.fromEpisode(getRoomBundle().getEpisode());
        this.ticket = fromEpisode;
        if (fromEpisode == null) {
            return;
        }
        ReplayController replayController = new ReplayController(this.roomInterface);
        this.replayCtrl = replayController;
        replayController.setReplayDurationFrog(ReplayDurationHelper.create(getRoomBundle().getEpisode(), getRoomBundle().isOffline()));
        setReplaySpeed(this.replaySpeed);
        this.roomInterface.getRoomMessageHandler().sendLogEnterRoomStatusMessage(EnterRoomStep.GET_REPLAY_DATA, false);
        // The controller receives the list in its current order, with the manager first.
        for (IReplayControllerCallback iReplayControllerCallback : this.callbacks) {
            this.replayCtrl.addCallBack(iReplayControllerCallback);
        }
        this.replayCtrl.init(this.ticket);
        // Claimers are notified only after init, so they receive a controller already initialised
        // with the ticket.
        this.replayEngineCtrlClaimerStash.onReplayEngineCtrlCreated(this.replayCtrl);
        this.roomInterface.getRoomMessageHandler().sendOnEngineReadyMessage();
        this.roomInterface.getRoomMessageHandler().sendLogEnterRoomStatusMessage(EnterRoomStep.START_ENGINE, true);
    }

    @Override
    public <T extends IRoom> void inject(RoomInterface<T> roomInterface) {
        this.roomInterface = roomInterface;
        this.episodeId = roomInterface.getRoomBundle().getEpisodeId();
    }

    public boolean isMediaPause() {
        return this.isMediaPause;
    }

    public boolean isProgressEnd() {
        return this.isProgressEnd;
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onCreate(this, lifecycleOwner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        // Tick listeners are cleared but the callback list is kept.
        releaseReplayCtrl();
        this.countTimerListeners.clear();
    }

    /**
     * Stops tick updates during a drag; the timer restarts on the next resumePlay or on an
     * onSyncMedia while not paused.
     */
    public boolean onDrag() {
        if (this.replayCtrl != null && this.mediaInfo != null) {
            this.countTimer.stop();
            return true;
        }
        return false;
    }

    @Override
    public void onMediaInfo(MediaInfo mediaInfo) {
        // Offline replays start playing as soon as media info arrives; resumePlay does not read
        // mediaInfo, so running it before the assignment is fine.
        if (getRoomBundle().isOffline()) {
            resumePlay();
        }
        this.mediaInfo = mediaInfo;
        restorePlayProgress(mediaInfo != null ? mediaInfo.getDuration() / 1000 : 0);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner lifecycleOwner) {
        savePlayProgress();
    }

    @Override
    public void onSyncMedia() {
        // Restarts ticking after the engine syncs unless playback was paused.
        if (!this.isMediaPause) {
            this.countTimer.start();
        }
        // After reconnect, playback resumes only when not paused and the network is up; the flag
        // is cleared either way, so only the first sync after a reconnect is handled this way.
        if (this.isReconnecting) {
            if (!this.isMediaPause && NetworkHelper.isNetworkAvailable(AppContextProvider.context)) {
                resumePlay();
            }
            this.isReconnecting = false;
        }
    }

    public boolean pausePlay() {
        IReplayEngineCtrl iReplayEngineCtrl = this.replayCtrl;
        if (iReplayEngineCtrl != null) {
            iReplayEngineCtrl.pause();
            this.countTimer.stop();
            // Recording the pause stops later syncs and reconnects from restarting ticking or
            // playback.
            this.isMediaPause = true;
            this.roomInterface.getRoomMessageHandler().sendOnPlayPausedMessage();
            return true;
        }
        return false;
    }

    public void reconnect() {
        IReplayEngineCtrl iReplayEngineCtrl = this.replayCtrl;
        if (iReplayEngineCtrl != null) {
            this.isReconnecting = true;
            iReplayEngineCtrl.reconnect();
        }
    }

    public void releaseReplayCtrl() {
        if (this.replayCtrl != null) {
            // Callbacks are detached but stay in the list, so a later initEngine registers them
            // again on the new controller.
            for (IReplayControllerCallback iReplayControllerCallback : this.callbacks) {
                this.replayCtrl.removeCallBack(iReplayControllerCallback);
            }
            this.replayCtrl.stop();
            this.countTimer.stop();
            this.replayCtrl = null;
        }
    }

    public void removeCallback(IReplayControllerCallback iReplayControllerCallback) {
        if (iReplayControllerCallback == null) {
            return;
        }
        this.callbacks.remove(iReplayControllerCallback);
        IReplayEngineCtrl iReplayEngineCtrl = this.replayCtrl;
        if (iReplayEngineCtrl != null) {
            iReplayEngineCtrl.removeCallBack(iReplayControllerCallback);
        }
    }

    public boolean resumePlay() {
        if (this.replayCtrl != null) {
            // After endProgress, playback restarts from the beginning instead of the end position.
            if (this.isProgressEnd) {
                innerSeekTo(0L);
            }
            this.replayCtrl.play();
            this.countTimer.start();
            this.isMediaPause = false;
            this.roomInterface.getRoomMessageHandler().sendOnPlayResumedMessage();
            return true;
        }
        return false;
    }

    public boolean seekTo(float percent) {
        MediaInfo mediaInfo = this.mediaInfo;
        if (mediaInfo != null) {
            // Percent is a fraction of the duration and is not clamped: 0.5 of a 600000 ms
            // duration seeks to 300000; returns false before media info arrives.
            return innerSeekTo((long) (mediaInfo.getDuration() * percent));
        }
        return false;
    }

    public void setReplaySpeed(float speed) {
        this.replaySpeed = speed;
        IReplayEngineCtrl iReplayEngineCtrl = this.replayCtrl;
        if (iReplayEngineCtrl != null) {
            iReplayEngineCtrl.setPlaySpeed(speed);
            // The tick interval scales with speed so one tick spans one second of media: 2.0 gives
            // 500 ms and 0.8 gives 1250 ms.
            this.countTimer.setCountInterval((long) (1000.0f / speed));
            this.roomInterface.getRoomMessageHandler().sendOnSpeedChangedMessage(speed);
            // Speed changes reach the controller, the room and the web app player only once a
            // controller exists.
            WebAppPlayer.getInstance().setSpeed(speed);
        }
    }

    /**
     * Clears the end flag, so a following resumePlay continues from the current position instead
     * of seeking to 0.
     */
    public boolean startOrUpdateProgress() {
        if (this.mediaInfo != null && this.replayCtrl != null) {
            this.isProgressEnd = false;
            return true;
        }
        return false;
    }

    public void stopCountTimer() {
        PlayerCountTimer playerCountTimer = this.countTimer;
        if (playerCountTimer != null) {
            playerCountTimer.stop();
        }
    }

    public void updateReceiveTeacherAudio(boolean receive) {
        // The controller is used through its mic interface to start or stop receiving the
        // teacher's audio by teacher id.
        IMicCtrl micCtrl = this.replayCtrl;
        if (micCtrl == null) {
            return;
        }
        if (receive) {
            micCtrl.audioStartReceive(getRoomBundle().getTeacherId());
        } else {
            micCtrl.audioStopReceive(getRoomBundle().getTeacherId());
        }
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onResume(this, lifecycleOwner);
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onStart(this, lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onStop(this, lifecycleOwner);
    }

    public boolean seekTo(long position) {
        return innerSeekTo(position);
    }
}
