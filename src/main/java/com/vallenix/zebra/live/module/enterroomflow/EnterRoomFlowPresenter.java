/*
 * Gates entry into a room on a set of readiness bits and drives the enter-room progress view from
 * room handler messages. Senders post MSG_ENTER_ROOM with a bit in arg1. Once the collected bits
 * equal the subclass's conditions, the view is dismissed, an EnterRoomEvent goes out on EventBus,
 * an analytics event is sent and, for replays, the watched state is reported. Subclasses choose
 * the required bits, the live or replay mode and the view setup.
 */
package com.vallenix.zebra.live.module.enterroomflow;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.module.eventbus.EnterRoomEvent;
import com.vallenix.zebra.live.network.api.CommonReplayApi;
import com.vallenix.zebra.live.room.EnterRoomStep;
import com.vallenix.zebra.live.room.RoomMessageHandler;
import com.vallenix.zebra.live.util.FrogUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ArrayUtils;

public abstract class EnterRoomFlowPresenter extends BaseP<EnterRoomFlowContract.IView>
        implements EnterRoomFlowContract.IPresenter {

    /**
     * Single-bit values, so they combine with | into a conditions mask and serve as arg1 of
     * MSG_ENTER_ROOM.
     */
    public static final int FLAG_PDF_DOWNLOAD = 1;
    public static final int FLAG_ENGINE_CONNECTED = 2;
    public static final int FLAG_CONFIG_READY = 4;


    /**
     * Delay before buffered step messages are flushed in onResume.
     */
    private static final int ADD_MSG_DELAY_IN_MS = 400;
    /**
     * Becomes null after the first flush; from then on step messages go straight to the view.
     */
    private List<String> msgList = new ArrayList<>();
    /**
     * Latches true on entry, so later enter and status messages are ignored.
     */
    private boolean roomEntered = false;
    /**
     * Bits received so far; allReady compares it with conditions.
     */
    private int flag;
    private int conditions;

    /**
     * conditions comes from a virtual call in the constructor, before subclass fields are
     * initialised, so defaultConditions must not depend on them.
     */
    public EnterRoomFlowPresenter() {
        this.flag = 0;
        this.conditions = defaultConditions();
    }

    @Override
    public void attach(@NonNull EnterRoomFlowContract.IView iView) {
        super.attach(iView);
        setupView();
    }

    /**
     * Clears the received bits but leaves roomEntered, so it cannot reopen the gate after entry.
     */
    public void resetFlag() {
        flag = 0;
    }

    /**
     * Replaces the required mask; allReady is rechecked only when the next MSG_ENTER_ROOM arrives.
     */
    public void setConditions(int conditions) {
        this.conditions = conditions;
    }

    public void init() {

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case RoomMessageHandler.MSG_CLEAR_ENTER_ROOM_FLOW:
                clearEnterRoomFlowMsg();
                break;
            case RoomMessageHandler.MSG_LOG_ENTER_ROOM_STATUS:
                logEnterRoomStatus(msg);
                break;
            case RoomMessageHandler.MSG_ENTER_ROOM:
                enterLiveRoom(msg);
                break;
            case RoomMessageHandler.MSG_DOWNLOADING_PROGRESS:
                // arg1 is the progress value and obj must be a Double; a null obj throws when
                // unboxed, and any other type fails the cast.
                EnterRoomFlowContract.Progress progress = new EnterRoomFlowContract.Progress(msg.arg1, (Double) msg.obj);
                EnterRoomFlowContract.IView view = getV();
                // Skips the update when no view is attached.
                if (view != null) {
                    view.onProgress(progress);
                }
                break;
            default:
                break;
        }
    }

    private void enterLiveRoom(Message msg) {
        if (roomEntered) {
            return;
        }

        // Adds arg1 only if none of its bits are already set, so a repeated message cannot toggle
        // a bit off through XOR. Example: flag 1 with arg1 2 gives 3, while flag 1 with arg1 1
        // stays 1.
        if ((flag & msg.arg1) == 0) {
            flag ^= msg.arg1;
        }

        // Live example: conditions are 3; the PDF bit 1 gives flag 1, which is not ready, and the
        // engine bit 2 then gives flag 3, which equals conditions, so the room is entered.
        if (allReady()) {
            dismissEnterRoomFlowView();
            // From here on, every further MSG_ENTER_ROOM returns early.
            roomEntered = true;
            EventBus.getDefault().post(new EnterRoomEvent());

            int episodeId = getRoomInterface().getRoomBundle().getEpisodeId();
            // Live rooms log the enter event with the bundle's frog_source, which defaults to
            // empty; oral rooms send no event in either mode.
            if (this.isLive()) {
                if (!getRoomInterface().getRoomBundle().isOral()) {
                    FrogUtils.sendFrog("/event/MathParentClassTime/enter", episodeId, 0L,
                            getRoomInterface().getRoomBundle().getBundle().getString("frog_source", ""));
                }
            } else {
                if (!getRoomInterface().getRoomBundle().isOral()) {
                    FrogUtils.sendFrog("/event/MathParentClassPlaybackTime/enter", episodeId, 0L);
                }

                // Only replays report the watched state; a failure is logged and the response body
                // is not inspected.
                new CommonReplayApi().postReplayWatched(episodeId).enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        LogUtils.e(t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        response.body();
                    }
                });
            }
        }

    }

    private void logEnterRoomStatus(Message msg) {
        // Step messages that arrive after entry are dropped.
        if (roomEntered || msg == null) {
            return;
        }

        EnterRoomStep enterRoomStep = (EnterRoomStep) msg.obj;
        String text;
        // A positive arg1 marks the step done; zero or a negative value marks its start.
        if (msg.arg1 > 0) {
            text = enterRoomStep.getDoneMsg();
        } else {
            text = enterRoomStep.getStartMsg();
        }

        // messages are buffered until onResume shows them
        if (msgList == null) {
            getV().addFlowViewFromMsg(text);
        } else {
            msgList.add(text);
        }
    }

    /**
     * True only when flag equals conditions exactly: a missing bit, or a received bit outside
     * conditions, keeps it false.
     */
    private boolean allReady() {
        return (flag ^ conditions) == 0;
    }

    /**
     * setupView runs on each attach, defaultConditions once from the constructor, and isLive
     * selects the analytics path and the replay-watched report.
     */
    public abstract void setupView();
    public abstract int defaultConditions();
    public abstract boolean isLive();

    public boolean isOffline() {
        // Read from the room bundle on each call.
        return getRoomInterface().getRoomBundle().isOffline();
    }

    public boolean isRoomEntered() {
        return roomEntered;
    }

    private void dismissEnterRoomFlowView() {
        getV().dismissEnterRoomFlowView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // A no-argument Handler posts to the calling thread's Looper, here the main thread where
        // lifecycle events arrive, after 400 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // An empty buffer or an offline room keeps buffering; otherwise every buffered
                // message is shown in order and the buffer is dropped.
                if (!ArrayUtils.isCollectionEmpty(msgList) && !isOffline()) {
                    for (String msgText : msgList) {
                        getV().addFlowViewFromMsg(msgText);
                    }
                    msgList = null;
                }
            }
        }, ADD_MSG_DELAY_IN_MS);
    }

    private void clearEnterRoomFlowMsg() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        // Detaches the view first, then empties any buffer still left on destroy.
        detach();

        if (msgList != null) {
            msgList.clear();
        }
    }

    @Override
    public Class<EnterRoomFlowContract.IView> getViewClass() {
        return EnterRoomFlowContract.IView.class;
    }

}
