/*
 * Holds the whole state of a large-class room and moves it between the public fields and
 * RoomInfoProto. parse reads a message and merges it into this instance through fromProto: each
 * part present in the message gets a new object, and absent parts keep their old value. serialize
 * writes the output of toProto and returns its size. The getters and setters serve the IRoomInfo
 * interface, and updateGlobalWidgetState patches widget states already in the list in place.
 */
package com.vallenix.zebra.live.engine.conan.large;

import com.vallenix.live.proto.userdata.conan.large.UserDatasProto;
import com.vallenix.zebra.live.data.IPlayingState;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.AllBanState;
import com.vallenix.zebra.live.engine.conan.KeynoteInfo;
import com.vallenix.zebra.live.engine.conan.PageGroupState;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.RoomApplyMicState;
import com.vallenix.zebra.live.engine.conan.RoomOnMicState;
import com.vallenix.zebra.live.engine.conan.StageInfo;
import com.vallenix.zebra.live.engine.conan.common.PlayingState;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.vallenix.zebra.live.engine.interfaces.IMemberShip;
import com.vallenix.zebra.live.engine.interfaces.IRoomInfo;
import com.vallenix.zebra.live.engine.interfaces.IStageInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The large-class room as user data type 40003: teacher, membership, stages, keynote and page
 * state, widgets, playing state, room ban and mic state. Fields are public and set directly by the
 * room's presenters.
 */
public class RoomInfo implements IUserData, IRoomInfo {
    /**
     * Null until a message that carries teacher info arrives. The camera and video getters below
     * read a null teacher as false.
     */
    public TeacherInfo teacherInfoproto;
    public Membership membership;
    public StageInfo stageInfo;
    public KeynoteInfo keynoteInfo;
    public PageState pageState;
    public PageGroupState pageGroupState;
    /**
     * Both widget lists start empty and are never reassigned. fromProto and toProto loop over both
     * of them, and updateGlobalWidgetState searches this one.
     */
    public List<WidgetState> globalWidgetState = new ArrayList<>();
    public List<WidgetConfig> globalWidgetConfig = new ArrayList<>();
    public PlayingState playingState;
    /**
     * Plain longs with no presence flag, so a message without times sets both to the proto's
     * default value through fromProto.
     */
    public long startTime;
    public long endTime;
    public AllBanState allBanState;
    public RoomApplyMicState roomApplyMicState;
    public RoomOnMicState roomOnMicState;

    /**
     * Parts absent from the message keep their earlier values; widget lists are appended to.
     */
    public IUserData fromProto(UserDatasProto.RoomInfoProto proto) {
        // Each present part is built as a new object before fromProto fills it. Any caller that
        // still holds the old object keeps seeing the old values.
        if (proto.hasTeacherInfo()) {
            (this.teacherInfoproto = new TeacherInfo()).fromProto(proto.getTeacherInfo());
        }
        if (proto.hasMembership()) {
            (this.membership = new Membership()).fromProto(proto.getMembership());
        }
        if (proto.hasStageInfo()) {
            (this.stageInfo = new StageInfo()).fromProto(proto.getStageInfo());
        }
        if (proto.hasKeynoteInfo()) {
            (this.keynoteInfo = new KeynoteInfo()).fromProto(proto.getKeynoteInfo());
        }
        if (proto.hasPageState()) {
            (this.pageState = new PageState()).fromProto(proto.getPageState());
        }
        if (proto.hasPageGroupState()) {
            (this.pageGroupState = new PageGroupState()).fromProto(proto.getPageGroupState());
        }
        // Example: two messages that each carry two widget states leave four entries, because
        // nothing here clears or deduplicates the list.
        for (com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto stateProto : proto.getGlobalWidgetStateList()) {
            globalWidgetState.add(new WidgetState().fromProto(stateProto));
        }
        for (com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto configProto : proto.getGlobalWidgetConfigList()) {
            globalWidgetConfig.add(new WidgetConfig().fromProto(configProto));
        }
        if (proto.hasPlayingState()) {
            (this.playingState = new PlayingState()).fromProto(proto.getPlayingState());
        }
        // Unlike the message parts, the times have no presence check and are overwritten on every
        // call.
        this.startTime = proto.getStartTime();
        this.endTime = proto.getEndTime();
        if (proto.hasAllBan()) {
            (this.allBanState = new AllBanState()).fromProto(proto.getAllBan());
        }
        if (proto.hasRoomApplyMicState()) {
            (this.roomApplyMicState = new RoomApplyMicState()).fromProto(proto.getRoomApplyMicState());
        }
        if (proto.hasRoomOnMicState()) {
            (this.roomOnMicState = new RoomOnMicState()).fromProto(proto.getRoomOnMicState());
        }
        return this;
    }

    public UserDatasProto.RoomInfoProto toProto() {
        UserDatasProto.RoomInfoProto.Builder builder = UserDatasProto.RoomInfoProto.newBuilder();
        // Null parts are left unset, so fromProto on the output keeps them absent.
        if (teacherInfoproto != null) {
            builder.setTeacherInfo(teacherInfoproto.toProto());
        }
        if (membership != null) {
            builder.setMembership(membership.toProto());
        }
        if (stageInfo != null) {
            builder.setStageInfo(stageInfo.toProto());
        }
        if (keynoteInfo != null) {
            builder.setKeynoteInfo(keynoteInfo.toProto());
        }
        if (pageState != null) {
            builder.setPageState(pageState.toProto());
        }
        if (pageGroupState != null) {
            builder.setPageGroupState(pageGroupState.toProto());
        }
        // Entries are added in list order, so reading the output into an empty RoomInfo gives back
        // the same order.
        for (WidgetState state : globalWidgetState) {
            builder.addGlobalWidgetState(state.toBuilder().build());
        }
        for (WidgetConfig config : globalWidgetConfig) {
            builder.addGlobalWidgetConfig(config.toBuilder().build());
        }
        if (playingState != null) {
            builder.setPlayingState(playingState.toProto());
        }
        // Both times are always written, even when they are 0.
        builder.setStartTime(startTime).setEndTime(endTime);
        if (allBanState != null) {
            builder.setAllBan(allBanState.toProto());
        }
        if (roomApplyMicState != null) {
            builder.setRoomApplyMicState(roomApplyMicState.toProto());
        }
        if (roomOnMicState != null) {
            builder.setRoomOnMicState(roomOnMicState.toProto());
        }
        return builder.build();
    }

    /**
     * A missing teacher or teacher entry counts as camera unavailable.
     */
    public boolean getTeacherCameraAvailable() {
        // The checks run left to right, so teacherInfoproto is tested before its userInfo is read,
        // and a teacher without a user entry gives false instead of throwing.
        return teacherInfoproto != null && teacherInfoproto.userInfo != null && teacherInfoproto.userInfo.cameraAvailable;
    }

    public boolean getTeacherVideoSending() {
        return teacherInfoproto != null && teacherInfoproto.userInfo != null && teacherInfoproto.userInfo.videoSending;
    }

    /**
     * Updates the first global widget state with the same key in place; a state whose key is not
     * in the list is ignored.
     */
    public void updateGlobalWidgetState(WidgetState widgetState) {
        if (widgetState == null) {
            return;
        }
        // Example: with states keyed A and B, an update keyed B changes the second entry in place
        // and returns; an update keyed C matches nothing and changes nothing.
        for (WidgetState state : globalWidgetState) {
            // Keys are compared with equals, called on the stored state's key.
            if (state.getWidgetKey().equals(widgetState.getWidgetKey())) {
                state.updateWidgetState(widgetState);
                return;
            }
        }
    }

    public AllBanState getAllBanState() {
        return allBanState;
    }

    public RoomApplyMicState getRoomApplyMicState() {
        return roomApplyMicState;
    }

    public RoomOnMicState getRoomOnMicState() {
        return roomOnMicState;
    }

    @Override
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public KeynoteInfo getKeynoteInfo() {
        return keynoteInfo;
    }

    @Override
    public PageState getPageState() {
        return pageState;
    }

    @Override
    public IStageInfo getStageInfo() {
        return stageInfo;
    }

    /**
     * Returns the list itself, not a copy, so anything a caller adds to it is written by the next
     * toProto.
     */
    @Override
    public List<WidgetConfig> getGlobalWidgetConfig() {
        return globalWidgetConfig;
    }

    @Override
    public IPlayingState getPlayingState() {
        return playingState;
    }

    /**
     * Only a large-room Membership is kept; any other IMemberShip leaves the current value.
     */
    @Override
    public void setMembership(IMemberShip membership) {
        // instanceof is false for null, so passing null also keeps the current membership.
        // setPageState, by contrast, stores null.
        if (membership instanceof Membership) {
            this.membership = (Membership) membership;
        }
    }

    @Override
    public IMemberShip getMembership() {
        return membership;
    }

    @Override
    public void setPageState(PageState pageState) {
        this.pageState = pageState;
    }

    @Override
    public void setPlayingState(IPlayingState playingState) {
        // The cast accepts only PlayingState or null; any other IPlayingState implementation
        // throws ClassCastException here.
        this.playingState = (PlayingState) playingState;
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        // The message is merged into this instance, so calling parse on an instance that already
        // holds data adds to its widget lists. A malformed message returns null; other I/O errors
        // propagate to the caller.
        try {
            return fromProto(UserDatasProto.RoomInfoProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        // The returned count is the proto's serialized size, which is the number of bytes writeTo
        // just wrote.
        UserDatasProto.RoomInfoProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    @Override
    public String toString() {
        return "RoomInfo{"
                + "teacherInfo=" + teacherInfoproto
                + ", membership=" + membership
                + ", stageInfo=" + stageInfo
                + ", keynoteInfo=" + keynoteInfo
                + ", pageState=" + pageState
                + ", pageGroupState=" + pageGroupState
                + ", globalWidgetState=" + globalWidgetState
                + ", globalWidgetConfig=" + globalWidgetConfig
                + ", playingState=" + playingState
                + ", startTime=" + startTime
                + ", endTime=" + endTime
                + ", allBanState=" + allBanState
                + ", roomApplyMicState=" + roomApplyMicState
                + ", roomOnMicState=" + roomOnMicState
                + '}';
    }

    @Override
    public int getType() {
        return 40003;
    }
}
