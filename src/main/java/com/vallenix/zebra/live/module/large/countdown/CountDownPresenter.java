/*
 * Shows a pre-class countdown once the episode start is within five minutes. The start time comes
 * from the room bundle in init, and the server clock offset comes from the live engine callback;
 * whichever arrives second schedules the countdown. With more than five minutes left a delayed
 * main-thread message opens it later, within five minutes it opens at once, and after the start
 * nothing is shown. A room status with a lesson stage or a start-class action cancels the pending
 * message and hides the view. EventBus registration starts in attach and ends in detach.
 */
package com.vallenix.zebra.live.module.large.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.engine.interfaces.IStage;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.room.RoomAction;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

public class CountDownPresenter extends BaseP<CountDownContract.IView> implements CountDownContract.IPresenter,
        CornerStoneContract.IUserDataHandler, LiveEngineCallbackSupplier {

    /**
     * 距开课时间小于该值时显示倒计时（5 分钟）
     */
    private static final long GAP_TIME = 5 * 60 * 1000;
    private static final int MSG_COUNTDOWN_BEGIN = 1111;

    /**
     * Integer.MIN_VALUE marks that no server offset has arrived yet; both init and the callback
     * test for it.
     */
    private long currentDelta = Integer.MIN_VALUE;
    private ILiveControllerCallback liveControllerCallback;

    /**
     * Zero until init runs; the offset callback only schedules when this is positive.
     */
    private long startTime = 0;

    /**
     * Runs on the main thread and reads startTime and currentDelta when the message fires, not
     * when it was posted.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_COUNTDOWN_BEGIN:
                    // startTime plus the offset gives the start moment on the local clock,
                    // matching how registerAlartTime computes server time.
                    getV().setTargetTime(startTime + currentDelta);
                    break;
            }
        }
    };

    @Override
    public Class<CountDownContract.IView> getViewClass() {
        return CountDownContract.IView.class;
    }

    /**
     * Needs the room interface to be available; if the offset already arrived, scheduling happens
     * here.
     */
    public void init() {
        startTime = getRoomInterface().getRoomBundle().getEpisode().startTime;
        if (currentDelta != Integer.MIN_VALUE) {
            registerAlartTime();
        }
    }

    private ILiveControllerCallback getLiveControllerCallback() {
        if (liveControllerCallback == null) {
            liveControllerCallback = new LiveControlCallbackAdapter() {
                @Override
                public void onServerTimestampOffset(long serverTimestampOffset) {
                    // Only the first offset is used; later offsets leave the schedule unchanged.
                    if (currentDelta == Integer.MIN_VALUE) {
                        currentDelta = serverTimestampOffset;
                        if (startTime > 0) {
                            registerAlartTime();
                        }
                    }
                }
            };
        }
        return liveControllerCallback;
    }

    private void registerAlartTime() {
        if (mHandler != null) {
            // Server now is local time minus the offset: with startTime 1,000,000, local time
            // 400,000 and offset -100,000, server now is 500,000 and delta is 500,000.
            long delta = startTime - (System.currentTimeMillis() - currentDelta);
            if (delta > GAP_TIME) {
                // Fires when five minutes remain: in the example, after 500,000 - 300,000 =
                // 200,000 ms.
                mHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_BEGIN, delta - GAP_TIME);
            } else if (delta > 0) {
                getV().setTargetTime(startTime + currentDelta);
            }
        }
    }

    @Override
    public void detach() {
        super.detach();
        // Pending messages are removed before the handler is nulled, so none can reach getV after
        // detach; the other methods check for null afterward.
        mHandler.removeMessages(MSG_COUNTDOWN_BEGIN);
        mHandler = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomAction action) {
        if (action == null) {
            return;
        }

        switch (action.getAction()) {
            case RoomAction.ROOM_ACTION_LARGE_UPDATE_ROOM_STATUS:
                // Stops at the first RoomInfo whose active stage is a lesson; other items and
                // non-lesson stages keep the countdown.
                for (Object obj: action.getDataList()) {
                    if (obj instanceof RoomInfo) {
                        RoomInfo roomInfo = (RoomInfo) obj;
                        IStage activeStage = (IStage) roomInfo.stageInfo.getStageList().get(roomInfo.stageInfo.activeStageIndex);
                        if (activeStage.getStageType() == IStage.StageType.LESSON) {
                            dismissCountDownView();
                            return;
                        }
                    }
                }
                break;
            case RoomAction.ROOM_ACTION_LARGE_START_CLASS:
                dismissCountDownView();
                break;
            default:
                break;
        }
    }

    private void dismissCountDownView() {
        // The handler is null after detach, so only the view is checked then.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_COUNTDOWN_BEGIN);
        }
        // Hides only a visible countdown; when it is not shown, the view is left untouched.
        if (getV().isShown()) {
            getV().dismissView();
        }
    }

    @Nullable
    @Override
    public ILiveControllerCallback getLiveEngineCallback() {
        return getLiveControllerCallback();
    }

    @Override
    public void attach(@NonNull CountDownContract.IView v) {
        super.attach(v);
        EventBus.getDefault().register(this);
    }

    /**
     * Intentionally empty: this presenter reacts only to EventBus actions and the server offset.
     */
    @Override
    public void onUserData(IUserData userData) {

    }
}
