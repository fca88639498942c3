/*
 * Turns room user-data messages into video and audio actions. A room-entry message replaces the
 * stored RoomInfo, and membership and teacher messages patch that stored object in place. After
 * each change the handler picks one state: teacher offline leads to stop, disconnect and leave;
 * camera unavailable or not sending leads to stop, disconnect and no-camera; otherwise, unless
 * frames are already arriving, it starts receiving, connects and shows loading. allowedToConnect
 * gates all of this and also chooses between starting and pausing audio. The connector and status
 * changer are always read through overridable getters.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents;

import com.vallenix.zebra.live.engine.ILiveEngineCtrl;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.sell.Membership;
import com.vallenix.zebra.live.engine.conan.sell.RoomInfo;
import com.vallenix.zebra.live.engine.conan.sell.StudentEnterResult;
import com.vallenix.zebra.live.engine.conan.sell.TeacherInfo;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

// stateObserver: userData状态驱动视频加载页面的展示
public class StreamerVideoUserDataHandler implements CornerStoneContract.IUserDataHandler {

    /**
     * False by default, so nothing connects and audio is paused until setAllowedToConnect(true) is
     * called.
     */
    private boolean allowedToConnect;
    @NotNull
    private final KeyFrameReceivingStatusObserver keyFrameReceivingStatusObserver;

    /**
     * Stays null until a type 90000 message arrives. Membership and teacher updates are dropped
     * while it is null.
     */
    @Nullable
    private RoomInfo roomInfo;

    @Nullable
    private VideoConnector videoConnector;
    @Nullable
    private VideoStatusChanger videoStatusChanger;

    private boolean userdataHandlerEnded;

    public StreamerVideoUserDataHandler(@Nullable VideoStatusChanger videoStatusChanger, @NotNull KeyFrameReceivingStatusObserver keyFrameReceivingStatusObserver, @Nullable VideoConnector videoConnector) {
        Intrinsics.checkNotNullParameter(keyFrameReceivingStatusObserver, "keyFrameReceivingStatusObserver");
        this.videoStatusChanger = videoStatusChanger;
        this.keyFrameReceivingStatusObserver = keyFrameReceivingStatusObserver;
        this.videoConnector = videoConnector;
    }

    private final void onMembershipInfo(Membership membership) {
        RoomInfo roomInfo = this.roomInfo;
        // A membership message that arrives before any room info is discarded, not buffered.
        if (roomInfo == null) {
            return;
        }
        roomInfo.membership = membership;
        updateViewStatusWithCurrentRoomInfo();
    }

    private final void onRoomInfo(RoomInfo roomInfo) {
        // Replaces the whole object, including its membership and teacher fields, with the ones
        // carried by the entry result.
        this.roomInfo = roomInfo;
        updateViewStatusWithCurrentRoomInfo();
    }

    private final void onTeacherInfo(TeacherInfo teacherInfo) {
        RoomInfo roomInfo = this.roomInfo;
        if (roomInfo == null) {
            return;
        }
        roomInfo.teacherInfoproto = teacherInfo;
        updateViewStatusWithCurrentRoomInfo();
    }

    /**
     * The ended flag is set after the updates below, so they still stop receiving and pause the
     * audio before every later call becomes a no-op.
     */
    public void destroy() {
        if (this.userdataHandlerEnded) {
            return;
        }
        setAllowedToConnect(false);
        updateViewStatusWithCurrentRoomInfo();
        updateAudioStatus();
        this.userdataHandlerEnded = true;
    }

    public final boolean getAllowedToConnect() {
        return this.allowedToConnect;
    }

    @Nullable
    public VideoConnector getVideoConnector() {
        return this.videoConnector;
    }

    @Nullable
    public VideoStatusChanger getVideoStatusChanger() {
        return this.videoStatusChanger;
    }

    @Override // com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract.IUserDataHandler
    public void onUserData(@Nullable IUserData iUserData) {
        // Null messages and messages that arrive after destroy are ignored.
        if (this.userdataHandlerEnded || iUserData == null) {
            return;
        }
        int type = iUserData.getType();
        // Each cast assumes the type code matches the class: 90000 with StudentEnterResult, 90002
        // with Membership, 90013 with TeacherInfo. Any other code returns without action.
        if (type == 90000) {
            RoomInfo roomInfo = ((StudentEnterResult) iUserData).getRoomInfo();
            // Throws if the entry result carries no room info, so onRoomInfo never stores null
            // from this path.
            Intrinsics.checkNotNullExpressionValue(roomInfo, "userData as StudentEnterResult).roomInfo");
            onRoomInfo(roomInfo);
        } else if (type == 90002) {
            onMembershipInfo((Membership) iUserData);
        } else {
            if (type != 90013) {
                return;
            }
            onTeacherInfo((TeacherInfo) iUserData);
        }
    }

    public final void setAllowedToConnect(boolean allowedToConnect) {
        // Stored before the ended check, so getAllowedToConnect reflects the latest call even
        // after destroy.
        this.allowedToConnect = allowedToConnect;
        if (this.userdataHandlerEnded) {
            return;
        }
        // Turning access off shows the no-camera overlay here; the view update that follows only
        // stops receiving.
        if (!allowedToConnect) {
            VideoStatusChanger videoStatusChanger = getVideoStatusChanger();
            if (videoStatusChanger != null) {
                videoStatusChanger.toNoCamera();
            }
        }
        updateViewStatusWithCurrentRoomInfo();
        updateAudioStatus();
    }

    public void setVideoConnector(@Nullable VideoConnector videoConnector) {
        this.videoConnector = videoConnector;
    }

    public void setVideoStatusChanger(@Nullable VideoStatusChanger videoStatusChanger) {
        this.videoStatusChanger = videoStatusChanger;
    }

    public void updateAudioStatus() {
        if (this.userdataHandlerEnded) {
            return;
        }
        // Starts audio when allowed and pauses it otherwise. A missing connector or engine control
        // makes either branch a no-op.
        if (this.allowedToConnect) {
            VideoConnector videoConnector = getVideoConnector();
            if (videoConnector == null) {
                return;
            }
            ILiveEngineCtrl engineCtrl = videoConnector.getEngineCtrl();
            if (engineCtrl == null) {
                return;
            }
            engineCtrl.startAudio();
            return;
        }
        VideoConnector pausingConnector = getVideoConnector();
        if (pausingConnector == null) {
            return;
        }
        ILiveEngineCtrl pausingEngineCtrl = pausingConnector.getEngineCtrl();
        if (pausingEngineCtrl == null) {
            return;
        }
        pausingEngineCtrl.pauseAudio();
    }

    public void updateViewStatusWithCurrentRoomInfo() {
        if (this.userdataHandlerEnded) {
            return;
        }
        // Set to 1 when the teacher's camera cannot deliver video, which selects the no-camera
        // branch.
        int i = 0;
        // When access is off, only receiving stops; the connector and overlay are left as they
        // are.
        if (!this.allowedToConnect) {
            this.keyFrameReceivingStatusObserver.stopReceiving();
            return;
        }
        RoomInfo roomInfo = this.roomInfo;
        if (roomInfo == null) {
            return;
        }
        // Assumes membership is non-null; a RoomInfo without it throws here.
        if (!roomInfo.membership.teacherOnline) {
            this.keyFrameReceivingStatusObserver.stopReceiving();
            VideoConnector videoConnector = getVideoConnector();
            if (videoConnector != null) {
                videoConnector.disconnect();
            }
            VideoStatusChanger videoStatusChanger = getVideoStatusChanger();
            if (videoStatusChanger != null) {
                // The early return ends the teacher-offline branch before camera state is
                // examined.
                videoStatusChanger.toLeave();
                return;
            }
            return;
        }
        TeacherInfo teacherInfo = roomInfo.teacherInfoproto;
        // For example, cameraAvailable true with videoSending false sets i to 1, so the no-camera
        // branch runs, as it does when the camera is unavailable.
        if (!teacherInfo.cameraAvailable || !teacherInfo.videoSending) {
            i = 1;
        }
        if (i != 0) {
            this.keyFrameReceivingStatusObserver.stopReceiving();
            VideoConnector noCameraConnector = getVideoConnector();
            if (noCameraConnector != null) {
                noCameraConnector.disconnect();
            }
            VideoStatusChanger noCameraStatusChanger = getVideoStatusChanger();
            if (noCameraStatusChanger != null) {
                noCameraStatusChanger.toNoCamera();
                return;
            }
            return;
        }
        // While frames keep arriving, nothing is done, so repeated messages do not reconnect or
        // bring back the loading overlay.
        if (this.keyFrameReceivingStatusObserver.getReceived()) {
            return;
        }
        // Runs before connect, so shouldReceive is set and the load timing has started before the
        // connection is requested.
        this.keyFrameReceivingStatusObserver.startReceiving();
        VideoConnector loadingConnector = getVideoConnector();
        if (loadingConnector != null) {
            loadingConnector.connect();
        }
        VideoStatusChanger loadingStatusChanger = getVideoStatusChanger();
        if (loadingStatusChanger != null) {
            loadingStatusChanger.toLoading();
        }
    }
}
