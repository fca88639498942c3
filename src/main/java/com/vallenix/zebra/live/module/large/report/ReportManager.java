/*
 * Sends a report every DELAY milliseconds once an EnterRoomEvent has arrived, using the Handler
 * passed to initHandler. Each run of runnable posts one event with the room's episode id and its
 * replay-setting action value, then schedules itself again, so reports repeat until the callback
 * is removed. ON_START registers with EventBus and restarts the timer if the room was already
 * entered. ON_STOP cancels the pending report and unregisters. detach cancels it and drops the
 * handler. Until initHandler is called, every scheduling step is skipped.
 */
package com.vallenix.zebra.live.module.large.report;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.helper.ReporterHelper;
import com.vallenix.zebra.live.module.eventbus.EnterRoomEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 进入房间后定时上报
 */
public final class ReportManager extends BaseP<IBaseV> implements ReportContract.IPresenter {

    public static final long DELAY = 60 * 1000;//60s 上报一次

    /**
     * The same instance is used both to post and to removeCallbacks, so cancelling finds exactly
     * what was scheduled.
     */
    @NotNull
    private final Runnable runnable = () -> doReport(this);

    @Nullable
    private Handler handler;
    /**
     * Remembers that room entry already happened, so onActivityStart can resume reporting after a
     * stop without waiting for a new event.
     */
    private boolean isEntered;

    private final void onEnterRoom() {
        if (handler != null) {
            handler.postDelayed(runnable, DELAY);
        }
    }

    private final void postNext() {
        if (handler != null) {
            handler.postDelayed(runnable, DELAY);
        }
    }

    /**
     * Reads the episode id and action value through the manager's room interface on each run, so
     * current values are sent rather than ones captured at scheduling time.
     */
    private static final void doReport(@NotNull ReportManager manager) {
        ReporterHelper.postEvent(
                manager.getRoomInterface().getRoomBundle().getEpisodeId(),
                9,
                manager.getRoomInterface().getRoomExtra().getReplaySetting().getActionValue()
        );
        // Rescheduling at the end is what turns the single delayed post into a repeating cycle; if
        // the handler is null, the cycle stops here.
        manager.postNext();
    }

    @NotNull
    @Override
    public Class<IBaseV> getViewClass() {
        return IBaseV.class;
    }

    @Override
    public void detach() {
        super.detach();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        // With the handler cleared, later scheduling calls do nothing until initHandler supplies a
        // new one.
        handler = null;
    }

    public final void initHandler(@NotNull Handler h) {
        handler = h;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onActivityStart() {
        if (isEntered) {
            // Removing before posting leaves one pending report rather than stacking another on
            // one that is still queued.
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
            if (handler != null) {
                handler.postDelayed(runnable, DELAY);
            }
        }
        // Registering here means EnterRoomEvent is only received between start and stop.
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onActivityStop() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onEvent(@NotNull EnterRoomEvent enterRoomEvent) {
        onEnterRoom();
        // The flag is set after scheduling, and it is never cleared in this class.
        isEntered = true;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @NotNull
    public static final ReportManager.Companion Companion = new ReportManager.Companion();
}
