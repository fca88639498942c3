/*
 * Holds the mic state shared by the live video-mic presenters: the room's on-mic state, the
 * current student and team, and a loading flag. init copies the student and team from the room
 * bundle. Subclasses fill roomOnMicState and raise the loading flag. onVideoKeyframeReceived
 * lowers the flag once video from the on-mic user arrives, then pushes the state to the view.
 */
package com.vallenix.zebra.live.module.large.videomic;

import com.vallenix.zebra.live.common.data.Team;
import com.vallenix.zebra.live.common.data.course.Student;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.engine.conan.RoomOnMicState;

import org.jetbrains.annotations.Nullable;

public abstract class BaseVideoMicPresenter extends BaseP<VideoMicContract.View> implements
        VideoMicContract.Presenter {
    @Nullable
    public Student currentUser;

    @Nullable
    private Team team;

    @Nullable
    public RoomOnMicState roomOnMicState;

    /**
     * Set while waiting for the first video frame of the on-mic user, and cleared by a matching
     * keyframe or by a subclass through setLoadingVideo.
     */
    private boolean isLoadingVideo;

    public BaseVideoMicPresenter() {
        super();
    }

    @Nullable
    @Override
    public Class<VideoMicContract.View> getViewClass() {
        return VideoMicContract.View.class;
    }

    @Nullable
    @Override
    public RoomOnMicState getMicState() {
        return roomOnMicState;
    }

    @Override
    public boolean isCurrentUserAdmin() {
        return isAdmin();
    }

    @Override
    public boolean isLoadingVideo() {
        return isLoadingVideo;
    }

    public final void init() {
        currentUser = getRoomInterface().getRoomBundle().getStudent();
        team = getRoomInterface().getRoomBundle().getTeam();
    }

    public void setLoadingVideo(boolean enable) {
        isLoadingVideo = enable;
    }

    /**
     * Example: with user 42 on mic and loading set, a keyframe for 42 clears loading and refreshes
     * the view, while a keyframe for 7 changes nothing.
     */
    public void onVideoKeyframeReceived(int userId, int streamId) {
        int onMicUserId = roomOnMicState != null ? roomOnMicState.getOnMicUserId() : 0;
        boolean micIsClosed = !isMicOpened();
        if (isLoadingVideo() && !micIsClosed && onMicUserId == userId) {
            setLoadingVideo(false);
            getV().updateMicState(roomOnMicState);
        }
    }

    @Nullable
    public final Team getTeam() {
        return team;
    }

    public final void setTeam(@Nullable Team team) {
        this.team = team;
    }
}
