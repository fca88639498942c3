/*
 * Drives one live engine controller for a room: it builds a ticket from the injected room's
 * episode, creates the controller through a ControllerBuilder, registers callbacks and a
 * track-info bundle on it, and later stops and releases it. inject and setControllerBuilder must
 * run before initEngine, since startEngine dereferences both the room interface and the builder.
 * The manager is itself a controller callback, kept first in the callback list, and turns TCP, UDP
 * and connect events into enter-room status messages on the room's message handler. As an Observer
 * of PhoneStateManager it stops and resumes the teacher's audio around phone calls, and a
 * date-change receiver resyncs the engine clock.
 */
package com.vallenix.zebra.live.room;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.vallenix.zebra.live.engine.ControllerBuilder;
import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.IMicCtrl;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.engine.Ticket;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LogTimeCostHelper;
import com.vallenix.zebra.live.helper.DateChangeBroadcastReceiver;
import com.vallenix.zebra.live.helper.LiveDataHolder;
import com.vallenix.zebra.live.helper.TicketHelper;
import com.vallenix.zebra.live.module.phonestate.PhoneStateManager;
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer;
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimerStash;
import com.vallenix.zebra.live.room.roominterface.IRoom;
import com.vallenix.zebra.live.room.roominterface.RoomInterface;
import com.vallenix.zebra.live.room.roominterface.RoomInterfaceOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import unnamed.AppUtils3;

public class LiveEngineManager extends LiveControlCallbackAdapter implements RoomInterfaceOwner, Observer {
    private static final String TAG = "LiveEngineManager";
    private WeakReference<Activity> activityRef;
    /**
     * Registered on each controller startEngine creates and removed from it on release; init puts
     * this manager at index 0.
     */
    private List<ILiveControllerCallback> callbacks = new ArrayList();
    private ControllerBuilder controllerBuilder = null;
    /**
     * Registered in init; on each date change it posts a message to the room and resyncs the clock
     * of a controller that exists.
     */
    private DateChangeBroadcastReceiver dateChangeReceiver = new DateChangeBroadcastReceiver() {

        @Override // com.vallenix.zebra.live.helper.DateChangeBroadcastReceiver
        public void onDateChange(long time) {
            Log.i(LiveEngineManager.TAG, "onDateChange:" + time);
            LiveEngineManager.this.getRoomInterface().getRoomMessageHandler().sendDateChangeMessage();
            if (LiveEngineManager.this.liveEngineCtrl != null) {
                LiveEngineManager.this.liveEngineCtrl.syncClock();
            }
        }
    };
    private int episodeId;
    /**
     * True from init until the first onConnected, so only the first connection's time is logged.
     */
    private boolean isInInitConnecting = false;
    private final LiveEngineCtrlClaimerStash liveEngineCtrlClaimerStash = new LiveEngineCtrlClaimerStash();
    /**
     * Default logger made by AppUtils3.createProxy, replaced only when setLiveLogger gets a
     * non-null argument.
     */
    private ICLogger liveLogger = ((ICLogger) AppUtils3.createProxy(ICLogger.class));
    private ILiveEngineCtrl liveEngineCtrl;
    private RoomInterface roomInterface;
    /**
     * Built by initTicket; reused by reInit and by the phone-call handlers, which read teacherId
     * from it.
     */
    private Ticket ticket;

    /**
     * Inserts at index 0 only if absent, so repeated init calls do not add it twice.
     */
    private void addSelfInFirstPosition() {
        if (!this.callbacks.contains(this)) {
            this.callbacks.add(0, this);
        }
    }

    /**
     * A null ticket ends the room: exitRoom is logged with reason initTicketFail and the episode
     * id, a finish-room message is sent, and the engine never starts.
     */
    private void initTicket() {
        this.ticket = TicketHelper.fromEpisode(this.roomInterface.getRoomBundle().getEpisode());
        if (this.ticket == null) {
            ICLogger logger = this.liveLogger;
            Object[] args = new Object[4];
            args[0] = "reason";
            args[1] = "initTicketFail";
            args[2] = "episodeId";
            args[3] = Integer.valueOf(this.episodeId);
            logger.e("exitRoom", args);
            this.roomInterface.getRoomMessageHandler().sendFinishRoomMessage();
            return;
        }
        startEngine();
    }

    /**
     * Resumes the teacher's audio only when a controller exists and is connected; otherwise does
     * nothing, as onPhoneCallOffHook does for stopping it.
     */
    private void onPhoneCallIdle() {
        ILiveEngineCtrl engineCtrl = this.liveEngineCtrl;
        if (engineCtrl != null && engineCtrl.isConnected()) {
            this.liveEngineCtrl.audioStartReceive(this.ticket.teacherId);
        }
    }

    private void onPhoneCallOffHook() {
        ILiveEngineCtrl engineCtrl = this.liveEngineCtrl;
        if (engineCtrl != null && engineCtrl.isConnected()) {
            this.liveEngineCtrl.audioStopReceive(this.ticket.teacherId);
        }
    }

    /**
     * Reports START_ENGINE as started, creates the controller, hands it to the claimer stash and
     * announces the engine ready, then registers this manager, the bundle's callback and every
     * listed callback before calling init with the ticket; START_ENGINE is reported done once init
     * returns.
     */
    private void startEngine() {
        this.roomInterface.getRoomMessageHandler().sendLogEnterRoomStatusMessage(EnterRoomStep.START_ENGINE, false);
        // controllerBuilder starts null, so setControllerBuilder must come first.
        this.liveEngineCtrl = this.controllerBuilder.create();
        ICLogger logger = this.liveLogger;
        Object[] args = new Object[4];
        args[0] = "episodeId";
        args[1] = Integer.valueOf(this.episodeId);
        args[2] = "liveEngineCtrl";
        args[3] = this.liveEngineCtrl;
        logger.i("startEngine", args);
        this.liveEngineCtrlClaimerStash.onLiveEngineCtrlCreated(this.liveEngineCtrl);
        this.roomInterface.getRoomMessageHandler().sendOnEngineReadyMessage();
        // A fresh bundle per controller, registered both as a callback and as the track-info
        // provider.
        RoomAVTrackInfoBundle roomAVTrackInfoBundle = new RoomAVTrackInfoBundle();
        this.liveEngineCtrl.addCallBack(this);
        this.liveEngineCtrl.addCallBack(roomAVTrackInfoBundle.getLiveControllerCallback());
        for (ILiveControllerCallback callback : this.callbacks) {
            this.liveEngineCtrl.addCallBack(callback);
        }
        this.liveEngineCtrl.addAVTrackInfoProvider(roomAVTrackInfoBundle);
        this.liveEngineCtrl.init(this.ticket);
        this.roomInterface.getRoomMessageHandler().sendLogEnterRoomStatusMessage(EnterRoomStep.START_ENGINE, true);
    }

    /**
     * Only appends to the list, skipping duplicates; a controller that already exists does not get
     * it, because callbacks are registered on a controller only in startEngine.
     */
    public void addCallback(ILiveControllerCallback callback) {
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
    }

    /**
     * startEngine hands each new controller to this stash through onLiveEngineCtrlCreated.
     */
    public void addLiveEngineCtrlClaimer(LiveEngineCtrlClaimer liveEngineCtrlClaimer) {
        this.liveEngineCtrlClaimerStash.addLiveEngineCtrlClaimer(liveEngineCtrlClaimer);
    }

    public ILiveEngineCtrl getLiveEngineCtrl() {
        return this.liveEngineCtrl;
    }

    @Override // com.vallenix.zebra.live.room.roominterface.RoomInterfaceOwner
    public <T extends IRoom> RoomInterface<T> getRoomInterface() {
        return this.roomInterface;
    }

    /**
     * activity must be a FragmentActivity for the receiver registration cast; this also starts the
     * connect-time counter that the first onConnected ends.
     */
    public void init(@NonNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        addSelfInFirstPosition();
        this.dateChangeReceiver.register((FragmentActivity) activity);
        this.isInInitConnecting = true;
        LogTimeCostHelper.startCount(OralActivityLogConst.KEY_TIME_COUNT_CONNECT_ENGINE);
    }

    public void initEngine() {
        initTicket();
    }

    @Override // com.vallenix.zebra.live.room.roominterface.RoomInterfaceOwner
    public <T extends IRoom> void inject(RoomInterface<T> roomInterface) {
        this.roomInterface = roomInterface;
        this.episodeId = roomInterface.getRoomBundle().getEpisodeId();
    }

    @Override // com.vallenix.zebra.live.engine.LiveControlCallbackAdapter, com.vallenix.zebra.live.engine.ILiveControllerCallback
    public void onConnected() {
        if (this.isInInitConnecting) {
            Long endCount = LogTimeCostHelper.endCount(OralActivityLogConst.KEY_TIME_COUNT_CONNECT_ENGINE);
            this.liveLogger.i(OralActivityLogConst.PATH_CONNECT_ENGINE_TIME, endCount);
        }
        this.isInInitConnecting = false;
        // Sent on every connect, reconnects included, unlike the one-time timing log.
        this.roomInterface.getRoomMessageHandler().sendEnterRoomMessage(2);
    }

    @Override // com.vallenix.zebra.live.engine.LiveControlCallbackAdapter, com.vallenix.zebra.live.engine.ILiveControllerCallback
    public void onServerTimestampOffset(long offset) {
        Log.i(TAG, "onServerTimestampOffset:" + offset);
    }

    /**
     * Each TCP or UDP state maps to its EnterRoomStep, with false while connecting and true once
     * connected.
     */
    @Override // com.vallenix.zebra.live.engine.LiveControlCallbackAdapter, com.vallenix.zebra.live.engine.ILiveControllerCallback
    public void onTCPConnected() {
        this.roomInterface.getRoomMessageHandler().sendLogEnterRoomStatusMessage(EnterRoomStep.CONNECT_TCP, true);
    }

    @Override // com.vallenix.zebra.live.engine.LiveControlCallbackAdapter, com.vallenix.zebra.live.engine.ILiveControllerCallback
    public void onTCPConnecting() {
        this.roomInterface.getRoomMessageHandler().sendLogEnterRoomStatusMessage(EnterRoomStep.CONNECT_TCP, false);
    }

    @Override // com.vallenix.zebra.live.engine.LiveControlCallbackAdapter, com.vallenix.zebra.live.engine.ILiveControllerCallback
    public void onUDPConnected() {
        this.roomInterface.getRoomMessageHandler().sendLogEnterRoomStatusMessage(EnterRoomStep.CONNECT_UDP, true);
    }

    @Override // com.vallenix.zebra.live.engine.LiveControlCallbackAdapter, com.vallenix.zebra.live.engine.ILiveControllerCallback
    public void onUDPConnecting() {
        this.roomInterface.getRoomMessageHandler().sendLogEnterRoomStatusMessage(EnterRoomStep.CONNECT_UDP, false);
    }

    /**
     * Re-runs init with the existing ticket; does nothing after releaseEngineCtrl.
     */
    public void reInit() {
        ILiveEngineCtrl engineCtrl = this.liveEngineCtrl;
        if (engineCtrl != null) {
            engineCtrl.init(this.ticket);
        }
    }

    /**
     * teacherId here comes from the room bundle, not the ticket; afterwards liveEngineCtrl is
     * null, so later calls to this method and reInit do nothing.
     */
    public void releaseEngineCtrl() {
        IMicCtrl micCtrl = this.liveEngineCtrl;
        if (micCtrl != null) {
            micCtrl.audioStopReceive(this.roomInterface.getRoomBundle().getTeacherId());
            this.liveEngineCtrl.audioStopSend();
            Iterator<ILiveControllerCallback> iterator = this.callbacks.iterator();
            while (iterator.hasNext()) {
                this.liveEngineCtrl.removeCallBack(iterator.next());
            }
            // Must run before the field is nulled, since stopLiveEngineCtrl reads liveEngineCtrl.
            stopLiveEngineCtrl();
            this.liveEngineCtrl = null;
        }
    }

    /**
     * Unlike addCallback, this also detaches the callback from a controller that exists.
     */
    public void removeCallback(ILiveControllerCallback callback) {
        this.callbacks.remove(callback);
        ILiveEngineCtrl engineCtrl = this.liveEngineCtrl;
        if (engineCtrl != null) {
            engineCtrl.removeCallBack(callback);
        }
    }

    public void setControllerBuilder(ControllerBuilder controllerBuilder) {
        this.controllerBuilder = controllerBuilder;
    }

    public void setLiveLogger(ICLogger liveLogger) {
        if (liveLogger != null) {
            this.liveLogger = liveLogger;
        }
    }

    /**
     * Logs even without a controller; stop is skipped when LiveDataHolder.episodeId differs from
     * this manager's episodeId.
     */
    public void stopLiveEngineCtrl() {
        ICLogger logger = this.liveLogger;
        Object[] args = new Object[4];
        args[0] = "episodeId";
        args[1] = Integer.valueOf(this.episodeId);
        args[2] = "liveEngineCtrl";
        args[3] = this.liveEngineCtrl;
        logger.i("stopEngine", args);
        ILiveEngineCtrl engineCtrl = this.liveEngineCtrl;
        if (engineCtrl != null && this.episodeId == LiveDataHolder.episodeId) {
            engineCtrl.stop();
        }
    }

    @Override // java.util.Observer
    public void update(Observable observable, Object obj) {
        if (observable instanceof PhoneStateManager) {
            int intValue = ((Integer) obj).intValue();
            if (intValue == 0) {
                onPhoneCallIdle();
            } else if (intValue == 2) {
                onPhoneCallOffHook();
            }
        }
    }
}
