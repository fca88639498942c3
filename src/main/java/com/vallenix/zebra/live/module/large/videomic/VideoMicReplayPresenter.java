/*
 * Plays the video mic inside a replay. The replay engine hands over its controller through
 * onReplayEngineCtrlReady and takes the lazily built callback from getReplayEngineCallback.
 * Recorded user data then arrives through onUserData, where on-mic states switch the engine's
 * video and audio to the new on-mic user and the view is refreshed. Keyframes coming back through
 * the callback let the base class end the loading state. Applying, banning and local video do not
 * exist in replay, so those methods return fixed values.
 */
package com.vallenix.zebra.live.module.large.videomic;

import android.os.Message;
import android.util.Log;

import com.vallenix.zebra.live.engine.IReplayControllerCallback;
import com.vallenix.zebra.live.engine.IReplayEngineCtrl;
import com.vallenix.zebra.live.engine.ReplayControlCallbackAdapter;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.RoomApplyMicState;
import com.vallenix.zebra.live.engine.conan.RoomOnMicState;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.room.RoomMessageHandler;
import com.vallenix.zebra.live.room.engine.ReplayEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.ReplayEngineCtrlClaimer;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoMicReplayPresenter extends BaseVideoMicPresenter
        implements CornerStoneContract.IUserDataHandler,
        ReplayEngineCallbackSupplier, ReplayEngineCtrlClaimer {
    /**
     * Null until onReplayEngineCtrlReady; until then every open and close call does nothing,
     * though mic state is still tracked and shown.
     */
    @Nullable
    private IReplayEngineCtrl replayEngineCtrl;

    @Nullable
    private IReplayControllerCallback replayControllerCallback = null;

    /**
     * Latest apply-mic state; while it is null or not a video mic, on-mic updates are ignored.
     */
    @Nullable
    private RoomApplyMicState currentApplyMicState;

    private boolean isFirstRoomOnMicState;

    private boolean isSlimReplay;

    private boolean isSlimReplayWithVideo;


    /**
     * Built on first use and then reused, so the engine and this presenter share one callback
     * instance.
     */
    @NotNull
    private IReplayControllerCallback getReplayControllerCallback() {
        if (replayControllerCallback == null) {
            replayControllerCallback = new ReplayControlCallbackAdapter() {
                @Override
                public void onSimulatedRoom(@NotNull List<IUserData> userDataList) {
                    super.onSimulatedRoom(userDataList);
                    VideoMicReplayPresenter.this.setFirstRoomOnMicState(true);
                }

                @Override
                public void onVideoKeyframeReceived(int userId, int streamId) {
                    super.onVideoKeyframeReceived(userId, streamId);
                    VideoMicReplayPresenter.this.onVideoKeyframeReceived(userId, streamId);
                }
            };
        }
        return replayControllerCallback;
    }

    @Nullable
    @Override
    public IReplayControllerCallback getReplayEngineCallback() {
        return getReplayControllerCallback();
    }

    @Override
    public void onReplayEngineCtrlReady(@NotNull IReplayEngineCtrl replayEngineCtrl) {
        this.replayEngineCtrl = replayEngineCtrl;
    }

    /**
     * If someone is still on mic when the presenter detaches, their video and audio streams are
     * closed in the engine.
     */
    @Override
    public void detach() {
        super.detach();
        int uid = roomOnMicState != null ? roomOnMicState.getOnMicUserId() : 0;
        if (uid != 0 && replayEngineCtrl != null) {
            closeVideoAudio(uid);
        }
    }

    private void openVideoAudio(int userId) {
        if (replayEngineCtrl != null) {
            replayEngineCtrl.openVideo(userId, 0, getV().getVideoView());
        }
        if (replayEngineCtrl != null) {
            replayEngineCtrl.audioStartReceive(userId);
        }
    }

    private void closeVideoAudio(int userId) {
        if (replayEngineCtrl != null) {
            replayEngineCtrl.closeVideo(userId, 0);
        }
        if (replayEngineCtrl != null) {
            replayEngineCtrl.audioStopReceive(userId);
        }
    }

    @Override
    public void handleMessage(@Nullable Message msg) {
        // A null message is treated like any other message and goes to the superclass; only the
        // simulated-end message sets the first-state flag.
        Integer what = msg != null ? msg.what : null;
        if (what == null || what != RoomMessageHandler.MSG_REPLAY_SIMULATED_END) {
            super.handleMessage(msg);
        } else {
            setFirstRoomOnMicState(true);
        }
    }

    @Override
    public void onUserData(@Nullable IUserData userData) {
        if (userData == null) {
            return;
        }
        switch (userData.getType()) {
            case 50206:
            case 50208: {
                // Types 50206 and 50208 drop the on-mic user while a video mic is active: streams
                // are closed, loading ends, and the view sees the emptied state.
                if (!isCurrentNotVideoMic()) {
                    if (roomOnMicState != null) {
                        int onMicUid = roomOnMicState.getOnMicUserId();
                        if (onMicUid != 0) {
                            closeVideoAudio(onMicUid);
                            setLoadingVideo(false);
                        }
                        roomOnMicState.setOnMicUser(null);
                    }
                    getV().updateMicState(roomOnMicState);
                }
            }
            break;
            case 50212: {
                if (isCurrentNotVideoMic()) {
                    return;
                }
                onRoomMicState((RoomOnMicState) userData);
            }
            break;
            case 50210: {
                // An audio-mic apply state clears any video-mic user who is still open.
                currentApplyMicState = (RoomApplyMicState) userData;
                if (currentApplyMicState.isAudioMic()) {
                    resetVideoMic();
                }
            }
            break;
            case 40003: {
                // The apply state is fed in before the on-mic state because the 50212 branch
                // consults currentApplyMicState; in the reverse order the snapshot's on-mic user
                // would be judged against the old apply state. A null part is skipped by the null
                // check at the top.
                RoomInfo roomInfo = (RoomInfo) userData;
                onUserData(roomInfo.getRoomApplyMicState());
                onUserData(roomInfo.getRoomOnMicState());
                setFirstRoomOnMicState(false);
            }
            break;
            case 40008: {
                Log.e("TAG", "studentInfo proto");
            }
            break;

        }
    }

    public void setFirstRoomOnMicState(boolean isFirstRoomOnMicState) {
        this.isFirstRoomOnMicState = isFirstRoomOnMicState;
    }

    /**
     * True when no apply state is known yet or when it is not a video mic.
     */
    private boolean isCurrentNotVideoMic() {
        return currentApplyMicState == null || !Boolean.valueOf(currentApplyMicState.isVideoMic());
    }

    /**
     * Example: when the on-mic user goes from 0 to 42, stream 42 is closed first to drop any stale
     * one, loading is set and 42 is opened; the keyframe for 42 later ends loading. Going from 42
     * to 42 leaves the engine alone, and going to 0 closes 42 and ends loading. In every case the
     * new state replaces the old one and reaches the view.
     */
    private void onRoomMicState(RoomOnMicState state) {
        int uid = roomOnMicState != null ? roomOnMicState.getOnMicUserId() : 0;
        int newUid = state.getOnMicUserId();
        if (replayEngineCtrl != null) {
            if (newUid != 0 && newUid != uid) {
                if (uid != 0) {
                    closeVideoAudio(uid);
                }
                closeVideoAudio(newUid);
                setLoadingVideo(true);
                openVideoAudio(newUid);
            } else if (newUid == 0) {
                closeVideoAudio(uid);
                setLoadingVideo(false);
            }
        }
        roomOnMicState = state;
        getV().updateMicState(roomOnMicState);
    }

    private void resetVideoMic() {
        boolean isMicOpened = isMicOpened();
        if (isMicOpened) {
            clearRoomMicState();
        }
    }

    private void clearRoomMicState() {
        if (roomOnMicState != null) {
            closeVideoAudio(roomOnMicState.getOnMicUserId());
            setLoadingVideo(false);
            roomOnMicState.setOnMicUser(null);
        }
        getV().updateMicState(roomOnMicState);
    }

    @Override
    public boolean isFirstRoomOnMicState() {
        return isFirstRoomOnMicState;
    }

    @Override
    public boolean isSlimReplay() {
        return isSlimReplay;
    }

    @Override
    public boolean isSlimReplayWithVideo() {
        return isSlimReplayWithVideo;
    }

    @Override
    public boolean isReplay() {
        return true;
    }

    @Override
    public boolean isMicOpened() {
        return roomOnMicState != null && (roomOnMicState != null ? roomOnMicState.getOnMicUser() : null) != null;
    }

    /**
     * In replay, the room id is the episode id from the room bundle.
     */
    @Override
    public int getRoomId() {
        return getRoomInterface().getRoomBundle().getEpisodeId();
    }


    /**
     * Replay has no local capture, mic applications or bans, so these queries answer false and the
     * apply methods below do nothing.
     */
    @Override
    public boolean isRenderingLocalVideo() {
        return false;
    }

    @Override
    public boolean isApplying() {
        return false;
    }

    @Override
    public boolean isBanned() {
        return false;
    }

    @Override
    public boolean isMeOnMic() {
        return false;
    }

    @Override
    public void tryApplyMic() {

    }

    @Override
    public void cancelApplyMic() {

    }

    @Override
    public int getApplyCount() {
        return 0;
    }

    @Override
    public int getApplyIndex() {
        return 0;
    }

}
