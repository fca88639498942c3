/*
 * Shows voice-link activity during playback of a recorded class; the student cannot apply.
 * Replayed room messages update the stored on-mic state only while the latest apply state is in
 * audio mode. When the on-mic user changes, the replay engine switches which user's audio it
 * plays. currentApplyMicState gates the on-mic and cancel messages, and a switch to video mode
 * clears any on-mic user.
 */
package com.vallenix.zebra.live.module.large.mic;

import android.view.View;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.engine.IReplayEngineCtrl;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.RoomApplyMicState;
import com.vallenix.zebra.live.engine.conan.RoomOnMicState;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.room.engine.ReplayEngineCtrlClaimer;

import org.jetbrains.annotations.NotNull;

public class MicReplayPresenter extends MicBasePresenter implements
        CornerStoneContract.IUserDataHandler,
        ReplayEngineCtrlClaimer {

    private IReplayEngineCtrl replayEngineCtrl;

    /**
     * Latest apply state seen; until a 50210 arrives it is null, and isCurrentNotAudioMic treats
     * null as not audio.
     */
    private RoomApplyMicState currentApplyMicState;

    @Override
    public void init(View rootView) {
        super.init(rootView);
        episodeId = getRoomInterface().getRoomBundle().getEpisodeId();
    }

    @Override
    public boolean isLive() {
        return false;
    }

    /**
     * Shows the container with the on-mic user and always hides the apply button, since playback
     * allows no applying.
     */
    @Override
    public MicContract.IView getMicView() {
        return new MicModuleView() {
            @Override
            public void updateMicView() {
                if (roomOnMicState != null && roomOnMicState.getOnMicUser() != null) {
                    showMicContainer();
                    renderOnMic();
                    accessor.setVisibility(R.id.live_lecture_mic_button, View.GONE);
                } else {
                    goneMicContainer();
                }
            }
        };
    }

    /**
     * Always reads playback level, because a replay has no local capture.
     */
    @Override
    public int getVolume(int userId) {
        return replayEngineCtrl.getSpeechOutputLevel(userId);
    }

    @Override
    public void onReplayEngineCtrlReady(@NotNull IReplayEngineCtrl engineCtrl) {
        this.replayEngineCtrl = engineCtrl;
    }

    public boolean isMicOpened() {
        return roomOnMicState != null && roomOnMicState.getOnMicUser() != null;
    }

    /**
     * Switches playback only when the on-mic id changes or either state is null. Example: a stored
     * user 7 and an incoming user 9 give stop(7), then start(9). A null argument only stops the
     * current user.
     */
    private void updateUserAudioStatus(RoomOnMicState roomOnMicState) {
        final boolean isMicUserChange = roomOnMicState != null && this.roomOnMicState != null && roomOnMicState.getOnMicUserId() == this.roomOnMicState.getOnMicUserId();
        if (!isMicUserChange) {
            if (this.roomOnMicState != null && this.roomOnMicState.getOnMicUser() != null) {
                replayEngineCtrl.audioStopReceive(this.roomOnMicState.getOnMicUserId());
            }
            if (roomOnMicState != null && roomOnMicState.getOnMicUser() != null) {
                replayEngineCtrl.audioStartReceive(roomOnMicState.getOnMicUserId());
            }
        }
    }

    @Override
    public void onUserData(IUserData data) {
        if (data == null) {
            return;
        }
        switch (data.getType()) {
            case 40003:
                RoomInfo roomInfo = (RoomInfo) data;
                // Apply state is handled first so the audio-mode check for the following on-mic
                // state sees it.
                onUserData(roomInfo.getRoomApplyMicState());
                onUserData(roomInfo.getRoomOnMicState());
                break;
            case 50210:
                currentApplyMicState = (RoomApplyMicState) data;
                // Switching the room to video mode while a user is on mic drops that user from
                // audio playback.
                if (currentApplyMicState.isVideoMic() && isMicOpened()) {
                    clearRoomMicState();
                }
                break;
            case 50212:
                if (isCurrentNotAudioMic()) {
                    return;
                }
                RoomOnMicState newRoomMicState = (RoomOnMicState) data;
                // 要在赋值this.roomOnMicState前
                updateUserAudioStatus(newRoomMicState);
                this.roomOnMicState = newRoomMicState;
                // A state with no user also clears the id held by the view before it redraws.
                if (newRoomMicState.getOnMicUser() == null) {
                    getV().clearOnMicUserId();
                }
                getV().updateMicView();
                break;
            // Both cancel types clear the on-mic user, but only in audio mode.
            case 50206:
            case 50208:
                if (isCurrentNotAudioMic()) {
                    return;
                }
                clearRoomMicState();
                break;
            default:
                break;
        }
    }

    private boolean isCurrentNotAudioMic() {
        return this.currentApplyMicState == null || !this.currentApplyMicState.isAudioMic();
    }

    /**
     * Stops playing the current user first, then removes the user from the stored state while
     * keeping the state object itself.
     */
    private void clearRoomMicState() {
        updateUserAudioStatus(null);
        if (this.roomOnMicState != null) {
            this.roomOnMicState.setOnMicUser(null);
        }
        getV().clearOnMicUserId();
        getV().updateMicView();
    }

}
