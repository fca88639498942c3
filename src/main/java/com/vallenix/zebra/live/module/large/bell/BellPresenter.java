/*
 * Rings a bell sound and shows the bell panel when a room update marks the bell for the current
 * stage, unless EpisodeRecognizer.isSmall holds for the room bundle. init must run once the room
 * is available: it takes the room as a status handler and creates the RingPlayer, and until then
 * every bell request is ignored. onUserData picks the current stage's start time, startPlayingBell
 * makes sure the sound file exists on disk, plays it and shows the panel, and the player's
 * completion callback hides the panel again. detach releases the player.
 */
package com.vallenix.zebra.live.module.large.bell;

import android.content.res.AssetManager;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.data.course.util.EpisodeRecognizer;
import com.vallenix.zebra.live.common.disklrucache.TutorDiskCacheHelper;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.interfaces.IRoomInfo;
import com.vallenix.zebra.live.engine.interfaces.IStage;
import com.vallenix.zebra.live.engine.interfaces.IStageInfo;
import com.vallenix.zebra.live.engine.interfaces.IUpdateState;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.module.ringplayer.RingPlayCompletionCallBack;
import com.vallenix.zebra.live.module.ringplayer.RingPlayer;
import com.vallenix.zebra.live.module.roomstatus.RoomStatusContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import unnamed.BufferConfig;

public class BellPresenter<TRoomInfo extends IRoomInfo> extends BaseP<BellContract.IView> implements BellContract.IPresenter,
        CornerStoneContract.IUserDataHandler {

    private RoomStatusContract.IRoomStatusHandler<TRoomInfo> roomInfoStatusHandler;
    private RingPlayer ringPlayer = null;

    /**
     * Copies the bundled asset into the given file; if opening the asset fails, the exception is
     * only printed and the caller's second exists() check decides whether to go on.
     */
    private void copyRingToLocal(File file, String fromName) {
        AssetManager manager = LiveAndroid.getApplication().getAssets();
        try {
            InputStream is = manager.open(fromName);
            OutputStream os = new FileOutputStream(file);
            BufferConfig.copyStream(is, os);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean isOneOne() {
        return EpisodeRecognizer.INSTANCE.isSmall(getRoomInterface().getRoomBundle());
    }


    private void startPlayingBell(long time) {
        if (ringPlayer != null) {
            File file = new File(TutorDiskCacheHelper.getAppDir(), "live_bell.mp3");
            // The sound is copied out of assets once and then reused from the app directory on
            // later bells.
            if (!file.exists()) {
                copyRingToLocal(file, "live_bell.mp3");
            }
            if (!file.exists()) {
                return;
            }
            // The callback may fire after the view has been detached, hence the getV() null check
            // before hiding the panel.
            ringPlayer.playAudio(file.getAbsolutePath(), new RingPlayCompletionCallBack() {
                @Override
                public void onCompletion() {
                    if (getV() != null) {
                        getV().dismissPlayingBell();
                    }
                }
            });
            getV().showPlayingBell(time);
        }
    }

    public void detach() {
        super.detach();
        if (ringPlayer != null) {
            ringPlayer.release();
        }
    }

    public void dismissPlayingBell() {
        getV().dismissPlayingBell();
    }

    public Class<BellContract.IView> getViewClass() {
        return BellContract.IView.class;
    }

    public void init() {
        roomInfoStatusHandler = (RoomStatusContract.IRoomStatusHandler<TRoomInfo>) getRoomInterface().getRoom();
        ringPlayer = new RingPlayer();
    }

    @Override
    public void onUserData(IUserData data) {
        if (data != null && isAttached) {
            switch (data.getType()) {
                // update state
                case 30012: {
                    IUpdateState updateState = (IUpdateState) data;
                    if (updateState.isRing() && !isOneOne()) {
                        IStageInfo stageInfo = roomInfoStatusHandler.getRoomInfo().getStageInfo();
                        // Skips stages the list does not reach: with 3 stages and current index 3,
                        // size 3 is less than 4, so nothing plays.
                        if (stageInfo == null || stageInfo.getStageList() == null || stageInfo.getStageList().size() < updateState.getCurrentStageIndex() + 1) {
                            break;
                        }
                        List<?> initSlideIdList = stageInfo.getStageList();
                        IStage stage = (IStage) initSlideIdList.get(updateState.getCurrentStageIndex());
                        // A start time of zero or less means no bell.
                        if (stage.getStartTime() > 0) {
                            startPlayingBell(stage.getStartTime());
                        }

                    }
                }
                break;
            }
        }
    }

}
