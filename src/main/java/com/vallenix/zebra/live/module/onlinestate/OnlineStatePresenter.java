/*
 * Tracks the room's active stage and shows lesson time on the view. Room-info and active-stage
 * user data set the start time and the current stage, update the view's status and post a time
 * refresh. While the lifecycle owner is started, a helper re-runs that refresh each second on the
 * main thread; in a lesson stage the view receives the milliseconds since the start time,
 * otherwise 0. init must run after the room interface is available because it reads the episode id
 * from the room bundle.
 */
package com.vallenix.zebra.live.module.onlinestate;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.conan.BaseRoom;
import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.ActiveStage;
import com.vallenix.zebra.live.engine.conan.basic.RoomInfo;
import com.vallenix.zebra.live.engine.interfaces.IStage;
import com.vallenix.zebra.live.engine.interfaces.IStageInfo;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.helper.AutoCountHelper;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;

public class OnlineStatePresenter extends BaseP<OnlineStateContract.IView>
        implements OnlineStateContract.IPresenter, CornerStoneContract.IUserDataHandler {
    /**
     * Cleared on ON_START and set again on ON_STOP, so it is true whenever the owner is not
     * started.
     */
    public boolean isOnlineStateInBackStage = true;
    private ILiveEngineCtrl liveEngineCtrl;
    private IStage stage;
    /**
     * Start of the lesson in epoch milliseconds; -1 or 0 means unset, and the active-stage path
     * fills it only in that case.
     */
    private long startTime = -1;
    private AutoCountHelper timeHelper;
    private int episodeId;
    /**
     * Bound to the main looper, so every run of timeRunnable touches the view on the UI thread.
     */
    private Handler timeHandler = new Handler(Looper.getMainLooper());
    /**
     * Does nothing until a stage is known; for example, with startTime 10000 and a current time of
     * 70000, a lesson stage shows 60000 ms.
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            if (stage != null) {
                if (stage.getStageType() == IStage.StageType.LESSON) {
                    getV().updateCurrentTime(System.currentTimeMillis() - startTime);
                } else {
                    getV().updateCurrentTime(0);
                }
            }
        }
    };

    /**
     * The helper is built once with a 1000 ms period and restarted on each ON_START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        isOnlineStateInBackStage = false;
        if (timeHelper == null) {
            timeHelper = AutoCountHelper.create(timeHandler, timeRunnable).setPeriod(1000L);
        }
        timeHelper.start();
    }

    /**
     * Stops the periodic refresh while the owner is stopped; any posts already queued by stage
     * changes still run.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        isOnlineStateInBackStage = true;
        if (timeHelper != null) {
            timeHelper.stop();
        }
    }

    @Override
    public void onUserData(IUserData iUserData) {
        if (iUserData == null) {
            return;
        }
        int type = iUserData.getType();
        switch (type) {
            // The active stage index indexes the room's stage list; with a list of 3 and index 3,
            // the check 3 < 4 returns early and keeps the old stage.
            case 30013: // active stage
                ActiveStage activeStage = (ActiveStage) iUserData;
                IStageInfo stageInfo = ((BaseRoom) getRoomInterface().getRoom()).roomInfo.getStageInfo();
                if (stageInfo == null || stageInfo.getStageList() == null 
                        || stageInfo.getStageList().size() < activeStage.stageIndex + 1) {
                    return;
                }
                stage = stageInfo.getStageList().get(activeStage.stageIndex);
                if (stage.getStageType() == IStage.StageType.LESSON) {
                    // Only fills an unset start time, so a value from room info or an earlier
                    // lesson entry is kept.
                    if (startTime <= 0) {
                        startTime = System.currentTimeMillis();
                    }
                }
                getV().updateStatus(stage.getStageType());
                // Posts one immediate refresh so the displayed time matches the new stage without
                // waiting for the next tick.
                timeHandler.post(timeRunnable);
                break;
            case 30003: // room info
                RoomInfo roomInfo = (RoomInfo) iUserData;
                // The room's start time replaces any earlier value, even before the stage list is
                // checked.
                startTime = roomInfo.startTime;
                IStageInfo stageInfo1 = roomInfo.getStageInfo();
                if (stageInfo1 != null && stageInfo1.getStageList() != null
                        && stageInfo1.getActiveStageIndex() >= 0
                        && stageInfo1.getActiveStageIndex() < stageInfo1.getStageList().size()) {
                    // As on the active-stage path, the active index here is checked against
                    // the list size.
                    stage = stageInfo1.getStageList().get(stageInfo1.getActiveStageIndex());
                    if (stage != null) {
                        getV().updateStatus(stage.getStageType());
                    }
                    timeHandler.post(timeRunnable);
                }
                break;
        }
    }

    @Override
    public void reportStudentOnlineState(boolean online) {

    }

    /**
     * The adapter is created lazily on first request and the same instance is returned afterwards.
     */
    public ILiveControllerCallback getLiveControllerCallback() {
        if (liveControllerCallback == null) {
            liveControllerCallback = new LiveControlCallbackAdapter() {
                @Override
                public void onConnected() {
                }
            };
        }
        return liveControllerCallback;
    }

    private ILiveControllerCallback liveControllerCallback;

    public void init() {
        // Reads from the room bundle, so the room interface must already be set when this is
        // called.
        episodeId = getRoomInterface().getRoomBundle().getEpisodeId();
    }

    @Override
    public Class<OnlineStateContract.IView> getViewClass() {
        return OnlineStateContract.IView.class;
    }

    public ICLogger debugLog = LiveClogFactory.createBaseLog("OnlineStatePresenter");

    public void setLiveEngineCtrl(ILiveEngineCtrl liveEngineCtrl) {
        this.liveEngineCtrl = liveEngineCtrl;
    }
}
