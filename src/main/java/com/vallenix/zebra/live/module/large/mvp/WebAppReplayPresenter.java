/*
 * Playback presenter variant: it reports the mode "playback", always counts as offline and reads
 * play progress from an attached replay engine. During a replay seek the room sends simulated
 * start and end messages, and while simulating, user data is also cached. When a seek lands on the
 * web app page that is already shown and ready, proto registration is withheld until simulation
 * ends. Then the cached user data is resent, followed by a pause event carrying the media's pause
 * state.
 */
package com.vallenix.zebra.live.module.large.mvp;

import android.os.Message;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.room.ReplayEngineManager;
import com.vallenix.zebra.live.room.RoomMessageHandler;
import com.google.gson.JsonElement;

public class WebAppReplayPresenter extends WebAppPresenter {
    private ReplayEngineManager replayEngineManager;
    /**
     * Set by checkIsSameWebAppPage and read when simulation ends.
     */
    private boolean isSameWebAppPage = false;
    private static final String SEEK_END = "seekEnd";
    private boolean isSimulating = false;

    @Override
    public String getMode() {
        return "playback";
    }

    @Override
    public boolean isOffline() {
        return true;
    }

    // seek后仍是同一课件网页时，模拟结束后重新发送缓存的数据
    private void handleSeekSameWebappPage() {
        logDemonstration("webapp seek simulating end");
        // Restores the flag that checkIsSameWebAppPage cleared, then resends the cached user data.
        isProtoRegistered = true;
        //页面仍为课件网页时，缓存数据需要重新发送给web
        handleCachedUserData();
    }

    public void attachReplayEngine(ReplayEngineManager replayEngine){
        replayEngineManager = replayEngine;
    }

    @Override
    public void checkIsSameWebAppPage(int pageId) {
        // Reset on every call so a previous seek's result does not carry over. It becomes true
        // only if the page id matches, the page is a web app page and the web app is ready.
        isSameWebAppPage = false;
        if (getCurrentPageId() == pageId && isCurrentWebAppPage() && isWebAppReady) {
            isSameWebAppPage = true;
            // 重置isProtoRegistered，模拟结束后再发送缓存的userdata
            isProtoRegistered = false;
        }
    }

    @Override
    public void detach() {
        super.detach();
        replayEngineManager = null;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 开始模拟进度
            case RoomMessageHandler.MSG_REPLAY_SIMULATED_START: {
                isSimulating = true;
                isLoadingPage = false;
                break;
            }

            // 模拟进度结束
            case RoomMessageHandler.MSG_REPLAY_SIMULATED_END: {
                isSimulating = false;
                if (isSameWebAppPage) {
                    handleSeekSameWebappPage();
                }
                // replayEngineManager is read here without a null check, so attachReplayEngine
                // must have run before this message arrives.
                sendUserDataToWeb(WidgetEvent.buildPauseEvent(replayEngineManager.isMediaPause()));
                break;
            }

            default: {
                super.handleMessage(msg);
                break;
            }
        }
    }

    @Override
    public void setWidgetTime(WidgetEvent widgetEvent) {
        if (widgetEvent == null){
            return;
        }
        if (replayEngineManager != null) {
            try {
                long timeInMs = replayEngineManager.getPlayProgressInMs();
                long baseTime = widgetEvent.getBaseTime();
                JsonElement jsonObject = widgetEvent.getData();
                // currentTime is base time plus play progress, so 1000 ms and 5000 ms give 6000.
                // Data that is not a JSON object throws and is only logged.
                jsonObject.getAsJsonObject().addProperty("currentTime", baseTime + timeInMs);
            } catch (Exception e) {
                logger.e("replay/setWidgetTime", e.toString());
            }
        }
    }
    /**
     * 模拟进度期间也缓存userdata
     */
    @Override
    public boolean shouldCacheUserDataForDemonstration() {
        return super.shouldCacheUserDataForDemonstration() || isSimulating;
    }

    @Override
    public void attach(@NonNull WebAppContract.IView view) {
        super.attach(view);
    }
}
