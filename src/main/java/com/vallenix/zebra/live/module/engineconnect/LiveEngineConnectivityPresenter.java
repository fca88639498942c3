/*
 * Turns live-engine connection callbacks into view updates, analytics events and room messages.
 * The engine obtains one lazily built callback through getLiveEngineCallback. Each callback method
 * updates the view, logs through the IFrogLogger or LogCat, and forwards a matching message to the
 * room message handler. init must run before TCP events arrive, because it supplies the logger and
 * the episode id those events record.
 */
package com.vallenix.zebra.live.module.engineconnect;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.helper.LogCat;
import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.LiveControlCallbackAdapter;
import com.vallenix.zebra.live.frog.IFrogLogger;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;

import org.jetbrains.annotations.Nullable;

public class LiveEngineConnectivityPresenter extends EngineConnectivityPresenter implements
        LiveEngineCallbackSupplier {

    /**
     * Built on first request and then reused, so every caller gets the same callback instance.
     */
    private ILiveControllerCallback liveControllerCallback;
    /**
     * Read from the room bundle in init; it stays 0 until then.
     */
    private int episodeId;
    private final LogCat logCat = LogCat.createInstance(this);
    private IFrogLogger logger;

    /**
     * Caches the episode id and keeps the logger for the TCP callbacks, which dereference logger
     * and would throw a NullPointerException if this had not run.
     */
    public void init(@NonNull IFrogLogger logger) {
        this.episodeId = getRoomInterface().getRoomBundle().getEpisodeId();
        this.logger = logger;
    }

    private ILiveControllerCallback getLiveControllerCallback() {
        if (liveControllerCallback == null) {
            // Overrides only the events handled here; the other callback methods keep the
            // adapter's behaviour.
            liveControllerCallback = new LiveControlCallbackAdapter() {
                @Override
                public void onUDPConnecting() {
                    getV().setUDPConnecting(true);
                }

                @Override
                public void onUDPConnected() {
                    // Clears the connecting state before telling the room that UDP is up.
                    getV().setUDPConnecting(false);
                    getRoomInterface().getRoomMessageHandler().sendUDPConnectedMessage();
                }

                @Override
                public void onTCPConnecting() {
                    // TCP connecting sets no view state; it only records the start event with the
                    // episode id, paired with endNACommand on connect.
                    logger.extra_2("episodeId", episodeId)
                            .logEvent("beginNACommand");
                }

                @Override
                public void onTCPConnected() {
                    getV().setTCPConnecting(false);
                    logger.extra_2("episodeId", episodeId)
                            .logEvent("endNACommand");
                    getRoomInterface().getRoomMessageHandler().sendTCPConnectedMessage();
                }

                @Override
                public void onConnected() {
                    // Marks the episode read before notifying the view and the room.
                    LiveAndroid.getSupports().markEpisodeRead(episodeId);
                    logCat.i("onConnected");
                    getV().onConnected();
                    getRoomInterface().getRoomMessageHandler().sendLiveEngineOnConnectedMessage();
                }

                @Override
                public void onError(int code, int subCode) {
                    // Logs code and sub-code, then passes both unchanged to the room handler.
                    logCat.i(code, ":", subCode);
                    getRoomInterface().getRoomMessageHandler().sendOnErrorMessage(code, subCode);
                }
            };
        }

        return liveControllerCallback;
    }


    @Nullable
    @Override
    public ILiveControllerCallback getLiveEngineCallback() {
        // Always non-null here, because getLiveControllerCallback builds the callback on demand.
        return getLiveControllerCallback();
    }

    @Override
    public Class<EngineConnectivityContract.IView> getViewClass() {
        return EngineConnectivityContract.IView.class;
    }
}
