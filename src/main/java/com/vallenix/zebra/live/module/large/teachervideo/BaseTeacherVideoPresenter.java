/*
 * Turns room, membership, teacher and widget data from onUserData into calls on two view windows:
 * a teacher zone window and a keynote zone window. Room info and teacher-video widget updates set
 * the shared keynote widget state. Its state value, 100 or 0, drives updateKeynoteZoneVideoStatus,
 * which then refreshes the teacher zone through calculateTeacherVideoStatus. The view calls
 * videoConnector to open or close video; each call records a TeacherAction and goes to the
 * controller from getVideoCtrl, which subclasses supply. The engine callbacks
 * onVideoKeyframeReceived and onError set or clear keyFrameReceived, which decides between status
 * 100 and 101. currentTeacherId is 0 until init reads it from the room bundle, and detach sets it
 * back to 0.
 */
package com.vallenix.zebra.live.module.large.teachervideo;

import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.engine.IVideoCtrl;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.UserEntry;
import com.vallenix.zebra.live.engine.conan.large.Membership;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.engine.conan.large.TeacherInfo;
import com.vallenix.zebra.live.engine.conan.widget.KeynoteZoneLive;
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.module.general.teachervideo.LargeTeacherVideoContract;
import com.vallenix.zebra.live.module.general.teachervideo.TeacherAction;

public abstract class BaseTeacherVideoPresenter extends BaseP<LargeTeacherVideoContract.IView> implements
        CornerStoneContract.IUserDataHandler{
    /**
     * Teacher uid used to open, close or pause video, and the sender id that keyframes must match.
     */
    public int currentTeacherId;
    private static ICLogger logger = LiveClogFactory.createBaseLog("OralTeacher");
    /**
     * Null until a room info or a teacher-video widget state yields one; onWidgetEvent changes its
     * state field in place, so every reader sees that change.
     */
    private KeynoteZoneLive keynoteZoneLiveWidgetState;
    /**
     * Set only by the first matching keyframe after an open. Cleared on error, on window close, on
     * keynote transitions and whenever calculateTeacherVideoStatus takes a path other than video
     * sending, so the next keyframe can switch the view again.
     */
    private boolean keyFrameReceived = false;
    @Nullable
    public RoomInfo roomInfo = null;
    /**
     * While false, updateTeacherZoneVideoStatus does nothing, so room updates do not reopen a
     * window the user closed; resumeTeacherZoneVideo sets it back.
     */
    private boolean isTeacherZoneVideoWindowOpened = true;
    // is keynote zone video playing
    private boolean isKeynoteZonePlaying;
    // teacher action state machine
    private TeacherAction teacherAction = new TeacherAction(0);
    // last engine error value, included in logs.
    private int lastEngineError = 0;

    /**
     * Passed with every window call to the view. Open records action 1 and close records action 2,
     * and onVideoKeyframeReceived acts only while the last action is 1.
     */
    private LargeTeacherVideoContract.VideoConnector<LargeTeacherVideoContract.IView> videoConnector =
            new LargeTeacherVideoContract.VideoConnector<LargeTeacherVideoContract.IView>() {

        @Override
        public void open(LargeTeacherVideoContract.IView view, View videoView) {
            teacherAction  = new TeacherAction(1);
            getVideoCtrl().openVideo(currentTeacherId, getVideoTrackType(), videoView);
        }

        @Override
        public void close(LargeTeacherVideoContract.IView view) {
            teacherAction = new TeacherAction(2);
            getVideoCtrl().closeVideo(currentTeacherId, getVideoTrackType());
        }
    };

    /**
     * calculateTeacherVideoStatus reads this: when it returns false, a sending teacher is shown
     * only while isPlayingVideo is false.
     */
    private boolean supportMultiSSrc() {
        if (roomInfo == null || roomInfo.getPlayingState() == null) {
            return true; // 如果不知道是否支持多路流，就先乐观认为支持了
        }
        return roomInfo.getPlayingState().getAllowPlayTeacherCamera();
    }

    /**
     * True only when the playing state equals 100 and the teacher is in the room; any missing
     * room, playing state or membership reads as false.
     */
    private boolean isPlayingVideo() {
        return roomInfo != null
                && roomInfo.getPlayingState() != null
                && roomInfo.getPlayingState().getState() == 100
                && isTeacherInRoom();
    }

    private boolean isTeacherInRoom() {
        return roomInfo != null && roomInfo.getMembership() != null && roomInfo.getMembership().isTeacherInRoom();
    }

    /**
     * Closing the keynote window re-enables room status messages; openKeynoteZoneVideo disables
     * them again.
     */
    private void closeKeynoteZoneVideo() {
        getV().closeKeynoteZoneVideoWindow(videoConnector);
        getRoomInterface().getRoomMessageHandler().sendRoomStatusEnabled(true);
    }

    /**
     * Acts on transitions only: isKeynoteZonePlaying remembers the last state seen, so a repeated
     * 100 or 0 neither reopens nor recloses the keynote window, while the teacher zone is
     * refreshed each time. Example: 0 then 100 opens the window with state 100; a second 100 only
     * refreshes the teacher zone. Any other state value does nothing.
     */
    public void updateKeynoteZoneVideoStatus() {
        if (keynoteZoneLiveWidgetState == null) {
            return;
        }
        switch (keynoteZoneLiveWidgetState.getState()) {
            case 100:
                if (!isKeynoteZonePlaying) {
                    // state reset
                    keyFrameReceived = false;
                    isKeynoteZonePlaying = true;
                    openKeynoteZoneVideo(100);
                }
                updateTeacherZoneVideoStatus();
                break;
            case 0:
                if (isKeynoteZonePlaying) {
                    // state reset
                    keyFrameReceived = false;
                    isKeynoteZonePlaying = false;
                    closeKeynoteZoneVideo();
                }
                updateTeacherZoneVideoStatus();
                break;
        }
    }

    /**
     * Sends the computed status and keynote flag to the view on every call, even when nothing
     * changed.
     */
    public void updateTeacherZoneVideoStatus() {
        if (!isTeacherZoneVideoWindowOpened) {
            return;
        }
        getV().openTeacherZoneVideoWindow(calculateTeacherVideoStatus(), isKeynoteZoneLive(), videoConnector);
    }

    /**
     * Only clears flags; the subclasses override it to close the window and stop the stream.
     */
    public void closeTeacherZoneVideo() {
        isTeacherZoneVideoWindowOpened = false;
        // state reset
        keyFrameReceived = false;
    }

    /**
     * The view logs after the close, while restoreVideo logs before resuming, so the view's open
     * and close log hooks bracket the time the video is shown.
     */
    public void closeVideo() {
        closeTeacherZoneVideo();
        getV().logCloseVideoEvent();
    }

    public void restoreVideo() {
        getV().logRestoreVideoEvent();
        resumeTeacherZoneVideo();
    }

    private void openKeynoteZoneVideo(int state) {
        getV().openKeynoteZoneVideoWindow(state, videoConnector);
        getRoomInterface().getRoomMessageHandler().sendRoomStatusEnabled(false);
    }

    public void resumeTeacherZoneVideo() {
        isTeacherZoneVideoWindowOpened = true;
        updateTeacherZoneVideoStatus();
    }

    public boolean isKeynoteZoneLive() {
        return keynoteZoneLiveWidgetState != null && keynoteZoneLiveWidgetState.getState() == 100;
    }

    @Override
    public Class<LargeTeacherVideoContract.IView> getViewClass() {
        return LargeTeacherVideoContract.IView.class;
    }

    public void init() {
        currentTeacherId = getRoomInterface().getRoomBundle().getTeacherId();
    }

    @Override
    public void detach() {
        super.detach();
        currentTeacherId = 0;
    }

    /**
     * Each type code is cast to one class, so data with a given code must be that class; unknown
     * codes are ignored.
     */
    @Override
    public void onUserData(IUserData data) {
        if (data == null) {
            return;
        }
        switch (data.getType()) {
            case 40003:
                onRoomInfo((RoomInfo) data);
                break;
            case 40004:
                onMembership((Membership) data);
                break;
            case 40005:
                onTeacherInfo((TeacherInfo) data);
                break;
            case 11000:
                onWidgetEvent((WidgetEvent) data);
                break;
            case 11001:
                onWidgetState((WidgetState) data);
                break;
        }
    }

    /**
     * The room is stored before the keynote state is derived, because updateKeynoteZoneVideoStatus
     * and calculateTeacherVideoStatus read roomInfo. The teacher name from the room bundle
     * replaces the entry's nickname before the view gets it; with no userInfo the view is not
     * updated.
     */
    private void onRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        onKeynoteZoneLiveWidgetState(KeynoteZoneLive.getKeynoteZoneLiveWidgetState(roomInfo));
        TeacherInfo teacherInfo = roomInfo.teacherInfoproto;
        if (teacherInfo != null) {
            UserEntry userInfo = teacherInfo.userInfo;
            if (userInfo != null) {
                userInfo.nickname = getRoomInterface().getRoomBundle().getTeacherName();
                getV().setTeacherInfo(roomInfo.teacherInfoproto);
            }
        }
        updateTeacherZoneVideoStatus();
    }

    /**
     * A membership that arrives before any room info is dropped.
     */
    private void onMembership(Membership membership) {
        if (roomInfo != null) {
            // teacherOnline is read before the membership is replaced; a missing membership reads
            // as offline.
            boolean teacherOnline = roomInfo.membership != null && roomInfo.membership.teacherOnline;
            roomInfo.setMembership(membership);
            updateTeacherZoneVideoStatus();
        }
    }

    /**
     * The view gets the teacher even with no room info yet, but the teacher is stored in the room
     * and the window refreshed only when a room exists.
     */
    private void onTeacherInfo(TeacherInfo teacherInfo) {
        UserEntry userInfo = teacherInfo.userInfo;
        if (userInfo != null) {
            userInfo.nickname = getRoomInterface().getRoomBundle().getTeacherName();
            getV().setTeacherInfo(teacherInfo);
        }
        if (this.roomInfo != null) {
            this.roomInfo.teacherInfoproto = teacherInfo;
            updateTeacherZoneVideoStatus();
        }
    }

    public abstract IVideoCtrl getVideoCtrl();

    /**
     * Clearing isKeynoteZonePlaying makes the next keynote state of 100 reopen the keynote window.
     * Action 3 makes later keyframes get logged instead of shown until the view opens video again,
     * and the teacher window, if open, shows status 105.
     */
    public void onError(int errorCode, int errorType) {
        // Reset Keyframe Status.
        keyFrameReceived = false;
        isKeynoteZonePlaying = false;

        teacherAction = new TeacherAction(3);
        if (isTeacherZoneVideoWindowOpened) {
            getV().openTeacherZoneVideoWindow(105, isKeynoteZoneLive(), videoConnector);
        }
    }

    /**
     * Only the first keyframe from the current teacher on the current track after an open switches
     * the view. If the keynote zone is live, the keynote window gets state 101; otherwise the
     * teacher window is refreshed, and calculateTeacherVideoStatus can now return 101. Any other
     * last action only logs the event.
     */
    public void onVideoKeyframeReceived(int senderUid, int trackId) {
        if (currentTeacherId == senderUid && getVideoTrackType() == trackId) {
            if (!keyFrameReceived ) { // Not first time, do not change view mode automatic
                if (teacherAction.getActionType() == 1) {
                    keyFrameReceived = true;
                    if (isKeynoteZoneLive()) {
                        openKeynoteZoneVideo(101);
                    } else {
                        updateTeacherZoneVideoStatus();
                    }
                } else {
                    logger.extra("lastActionRecord", teacherAction.getActionType())
                            .extra("lastEngineError", lastEngineError)
                            .extra("senderId", senderUid)
                            .extra("videoTrackType", trackId)
                            .i("onVideoKeyframeReceivedWhenVideoNotOpened");
                }
            }
        }
    }

    /**
     * Track type 0 unless a subclass overrides it; used both for open, close and pause and to
     * match keyframes.
     */
    public int getVideoTrackType() {
        return 0;
    }

    /**
     * Event type 1 sets the shared keynote state to 100 and type 2 sets it to 0. The keynote
     * update then runs for any teacher-video event, including other types.
     */
    private void onWidgetEvent(WidgetEvent event) {
        if (event == null) {
            return;
        }
        if (WidgetKeyUtils.isTeacherVideo(event.getWidgetKey())) {
            if (this.keynoteZoneLiveWidgetState == null) {
                return;
            }
            if (event.getWidgetEventType() == 1) {
                // keynoteZoneLiveWidgetState must already be set by a room info or widget state
                // update; if it is null, a teacher video event is ignored.
                this.keynoteZoneLiveWidgetState.state = 100;
            } else if (event.getWidgetEventType() == 2){
                this.keynoteZoneLiveWidgetState.state = 0;
            }
            updateKeynoteZoneVideoStatus();
        }
    }

    /**
     * A null result keeps the previous keynote state.
     */
    private void onKeynoteZoneLiveWidgetState(KeynoteZoneLive widgetState) {
        if (widgetState == null) {
            return;
        }
        this.keynoteZoneLiveWidgetState = widgetState;
        updateKeynoteZoneVideoStatus();
    }

    /**
     * Widget states that arrive before room info are dropped; only teacher-video keys update the
     * room and derive the keynote state again.
     */
    private void onWidgetState(WidgetState widgetState) {
        if (roomInfo == null) {
            return;
        }

        if (WidgetKeyUtils.isTeacherVideo(widgetState.getWidgetKey())) {
            roomInfo.updateGlobalWidgetState(widgetState);
            onKeynoteZoneLiveWidgetState(KeynoteZoneLive.getKeynoteZoneLiveWidgetState(roomInfo));
        }
    }

    /**
     * 根据房间信息、老师在线状态、摄像头和视频流状态计算老师视频窗口状态.
     * @return 适合老师视频展示的状态.
     */
    public int calculateTeacherVideoStatus() {
        // 没有RoomInfo或Membership时返回默认状态.
        if (roomInfo == null || roomInfo.getMembership() == null) {
            return 102;
        }

        // Teacher absent: 103 when the room start time is above 0, else 102. This and the paths
        // below also clear keyFrameReceived, so calling this method has side effects.
        if (!roomInfo.getMembership().isTeacherInRoom()) {
            keyFrameReceived = false;
            if (roomInfo.getStartTime() > 0) {
                return 103;
            } else {
                return 102;
            }
        }


        if (!roomInfo.getTeacherCameraAvailable()) {
            keyFrameReceived = false;
            return 104;
        }

        // Example: teacher sending, multi-stream allowed, keyframe seen gives 101. Sending,
        // multi-stream not allowed and isPlayingVideo true gives 106.
        if (roomInfo.getTeacherVideoSending() && (supportMultiSSrc() || !isPlayingVideo())) {
            if (keyFrameReceived ) {
                return 101;
            } else {
                return 100;
            }
        } else {
            keyFrameReceived = false;
            return 106;
        }
    }
}
