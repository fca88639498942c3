/*
 * Holds a room's nested state objects, its global widget states and configs, and its start and end
 * times, and maps them to and from RoomInfoProto. fromProto builds each nested object that is
 * present through that object's own fromProto and appends to the widget lists; toBuilder mirrors
 * this with each nested toProto or toBuilder. The enter results and the snapshot embed a room by
 * calling these two methods. Widget states are looked up and merged in place by widget key, and
 * the getters hand out the live fields and lists themselves.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.conan.basic.UserDatasProto;
import com.vallenix.zebra.live.common.interfaces.UnProguard;
import com.vallenix.zebra.live.data.IPlayingState;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.KeynoteInfo;
import com.vallenix.zebra.live.engine.conan.PageGroupState;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.StageInfo;
import com.vallenix.zebra.live.engine.conan.common.PlayingState;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKey;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.vallenix.zebra.live.engine.interfaces.IMemberShip;
import com.vallenix.zebra.live.engine.interfaces.IRoomInfo;
import com.vallenix.zebra.live.engine.interfaces.IStageInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StringBuilderFactory;
import unnamed.StringFormatter3;

public class RoomInfo implements IUserData, IRoomInfo, UnProguard {
    public long endTime;
    /**
     * Both widget lists start empty rather than null, so fromProto can append and toBuilder can
     * iterate without null checks; getGlobalWidgetConfig returns this same list object.
     */
    public List<WidgetConfig> globalWidgetConfig = new ArrayList();
    public List<WidgetState> globalWidgetState = new ArrayList();
    public KeynoteInfo keynoteInfo;
    public PageGroupState pageGroupState;
    public PageState pageState;
    public PlayingState playingState;
    public StageInfo stageInfo;
    public long startTime;
    public StudentInfo studentInfo;
    public TeacherInfo teacherInfo;

    /**
     * Only overwrites nested objects whose proto field is present, so absent ones keep their
     * current value. The widget lists are appended to, not cleared: parsing twice into one
     * instance leaves both sets of widgets in the lists. The enter results and the snapshot each
     * parse into a new RoomInfo.
     */
    public RoomInfo fromProto(UserDatasProto.RoomInfoProto roomInfoProto) {
        if (roomInfoProto.hasTeacherInfo()) {
            this.teacherInfo = new TeacherInfo();
            this.teacherInfo.fromProto(roomInfoProto.getTeacherInfo());
        }
        if (roomInfoProto.hasStudentInfo()) {
            this.studentInfo = new StudentInfo();
            this.studentInfo.fromProto(roomInfoProto.getStudentInfo());
        }
        if (roomInfoProto.hasStageInfo()) {
            this.stageInfo = new StageInfo();
            this.stageInfo.fromProto(roomInfoProto.getStageInfo());
        }
        if (roomInfoProto.hasKeynoteInfo()) {
            this.keynoteInfo = new KeynoteInfo();
            this.keynoteInfo.fromProto(roomInfoProto.getKeynoteInfo());
        }
        if (roomInfoProto.hasPageState()) {
            this.pageState = new PageState();
            this.pageState.fromProto(roomInfoProto.getPageState());
        }
        if (roomInfoProto.hasPageGroupState()) {
            this.pageGroupState = new PageGroupState();
            this.pageGroupState.fromProto(roomInfoProto.getPageGroupState());
        }
        for (com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto widgetStateProto : roomInfoProto.getGlobalWidgetStateList()) {
            WidgetState widgetState = new WidgetState();
            widgetState.fromProto(widgetStateProto);
            this.globalWidgetState.add(widgetState);
        }
        for (com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto widgetConfigProto : roomInfoProto.getGlobalWidgetConfigList()) {
            WidgetConfig widgetConfig = new WidgetConfig();
            widgetConfig.fromProto(widgetConfigProto);
            this.globalWidgetConfig.add(widgetConfig);
        }
        if (roomInfoProto.hasPlayingState()) {
            this.playingState = new PlayingState();
            this.playingState.fromProto(roomInfoProto.getPlayingState());
        }
        // Times are scalar fields and are copied unconditionally; an unset time reads as 0 from
        // the proto.
        this.startTime = roomInfoProto.getStartTime();
        this.endTime = roomInfoProto.getEndTime();
        return this;
    }

    public long getEndTime() {
        return this.endTime;
    }

    @Override
    public List<WidgetConfig> getGlobalWidgetConfig() {
        return this.globalWidgetConfig;
    }

    @Override
    public KeynoteInfo getKeynoteInfo() {
        return this.keynoteInfo;
    }

    @Override
    public IMemberShip getMembership() {
        return null;
    }

    @Override
    public PageState getPageState() {
        return this.pageState;
    }

    @Override
    public IPlayingState getPlayingState() {
        return this.playingState;
    }

    @Override
    public IStageInfo getStageInfo() {
        return this.stageInfo;
    }

    @Override
    public long getStartTime() {
        return this.startTime;
    }

    /**
     * Returns false when no teacher info has arrived, so callers need no null check; otherwise
     * reads the teacher's camera flag.
     */
    public boolean getTeacherCameraAvailable() {
        TeacherInfo teacherInfo = this.teacherInfo;
        if (teacherInfo == null) {
            return false;
        }
        return teacherInfo.cameraAvailabel;
    }

    /**
     * Same null-as-false rule as getTeacherCameraAvailable, applied to the teacher's video-sending
     * flag.
     */
    public boolean getTeacherVideoSending() {
        TeacherInfo teacherInfo = this.teacherInfo;
        if (teacherInfo == null) {
            return false;
        }
        return teacherInfo.videoSending;
    }

    /**
     * Scans globalWidgetState in order and returns the first entry whose key equals widgetKey. It
     * returns null when the key is null or nothing matches. For example, with states keyed A and
     * B, a lookup of B returns the second element and a lookup of C returns null.
     */
    public WidgetState getWidgetState(WidgetKey widgetKey) {
        WidgetState widgetState;
        if (widgetKey == null) {
            return null;
        }
        Iterator<WidgetState> iterator = this.globalWidgetState.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                widgetState = null;
                break;
            }
            widgetState = iterator.next();
            if (widgetState.getWidgetKey().equals(widgetKey)) {
                break;
            }
        }
        return widgetState;
    }

    /**
     * Malformed protobuf yields null, while stream IOExceptions still propagate. On success the
     * parsed data is merged into this instance by fromProto, and this instance is returned.
     */
    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            return fromProto(UserDatasProto.RoomInfoProto.parseFrom(inputStream));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Builds a fresh proto from toBuilder and returns its serialized size, which equals the bytes
     * writeTo emitted.
     */
    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.RoomInfoProto build = toBuilder().build();
        build.writeTo(outputStream);
        return build.getSerializedSize();
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public void setMembership(IMemberShip iMemberShip) {
    }

    @Override
    public void setPageState(PageState pageState) {
        this.pageState = pageState;
    }

    /**
     * The cast is unchecked, so passing any IPlayingState that is not a PlayingState throws
     * ClassCastException.
     */
    @Override
    public void setPlayingState(IPlayingState iPlayingState) {
        this.playingState = (PlayingState) iPlayingState;
    }

    @Override
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Sets the fields in field order: teacher, student, stage, keynote, page state, page group, the
     * widget lists, playing state, start time, end time.
     */
    public UserDatasProto.RoomInfoProto.Builder toBuilder() {
        UserDatasProto.RoomInfoProto.Builder roomInfoBuilder = UserDatasProto.RoomInfoProto.newBuilder();
        if (this.teacherInfo != null) {
            roomInfoBuilder.setTeacherInfo(this.teacherInfo.toProto());
        }
        if (this.studentInfo != null) {
            roomInfoBuilder.setStudentInfo(this.studentInfo.toProto());
        }
        if (this.stageInfo != null) {
            roomInfoBuilder.setStageInfo(this.stageInfo.toProto());
        }
        if (this.keynoteInfo != null) {
            roomInfoBuilder.setKeynoteInfo(this.keynoteInfo.toProto());
        }
        if (this.pageState != null) {
            roomInfoBuilder.setPageState(this.pageState.toProto());
        }
        if (this.pageGroupState != null) {
            roomInfoBuilder.setPageGroupState(this.pageGroupState.toProto());
        }
        for (WidgetState widgetState : this.globalWidgetState) {
            roomInfoBuilder.addGlobalWidgetState(widgetState.toBuilder().build());
        }
        for (WidgetConfig widgetConfig : this.globalWidgetConfig) {
            roomInfoBuilder.addGlobalWidgetConfig(widgetConfig.toBuilder().build());
        }
        if (this.playingState != null) {
            roomInfoBuilder.setPlayingState(this.playingState.toProto());
        }
        roomInfoBuilder.setStartTime(this.startTime);
        roomInfoBuilder.setEndTime(this.endTime);
        return roomInfoBuilder;
    }

    /**
     * Nested objects and lists print through their own toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("RoomInfo{teacherInfo=");
        builder.append(this.teacherInfo);
        builder.append(", studentInfo=");
        builder.append(this.studentInfo);
        builder.append(", stageInfo=");
        builder.append(this.stageInfo);
        builder.append(", keynoteInfo=");
        builder.append(this.keynoteInfo);
        builder.append(", pageState=");
        builder.append(this.pageState);
        builder.append(", pageGroupState=");
        builder.append(this.pageGroupState);
        builder.append(", globalWidgetState=");
        builder.append(this.globalWidgetState);
        builder.append(", globalWidgetConfig=");
        builder.append(this.globalWidgetConfig);
        builder.append(", playingState=");
        builder.append(this.playingState);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        return StringFormatter3.appendAndClose(builder, this.endTime, '}');
    }

    /**
     * Finds the first state with the same widget key and lets it merge the new one through
     * updateWidgetState, so the list keeps its existing element. A null argument or an unknown key
     * changes nothing, and no entry is ever added here.
     */
    public void updateGlobalWidgetState(WidgetState widgetState) {
        if (widgetState != null) {
            Iterator<WidgetState> iterator = this.globalWidgetState.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                WidgetState next = iterator.next();
                if (next.getWidgetKey().equals(widgetState.getWidgetKey())) {
                    next.updateWidgetState(widgetState);
                    break;
                }
            }
        }
    }

    /**
     * Type code for this message kind; the five classes here each return a different code.
     */
    @Override
    public int getType() {
        return 30003;
    }
}
