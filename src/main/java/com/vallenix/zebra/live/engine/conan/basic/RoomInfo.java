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
import java.util.Objects;

import unnamed.StringBuilderFactory;
import unnamed.StringFormatter3;

/**
 * Mutable room state shared between parsing, serialization and the IRoomInfo interface; fields are
 * public and set directly by other code.
 */
public class RoomInfo implements IUserData, IRoomInfo, UnProguard {
    public long endTime;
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
     * Merges into this instance: absent messages leave existing fields untouched, and widget lists
     * are appended to rather than replaced, so parsing twice into one object duplicates widgets.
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
        // Scalar times are always copied; an unset value reads as 0.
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

    /**
     * Membership is not kept here; this always returns null and setMembership ignores its
     * argument.
     */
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
     * A missing teacher counts as camera unavailable rather than failing.
     */
    public boolean getTeacherCameraAvailable() {
        TeacherInfo teacherInfo = this.teacherInfo;
        if (teacherInfo == null) {
            return false;
        }
        return teacherInfo.cameraAvailabel;
    }

    public boolean getTeacherVideoSending() {
        TeacherInfo teacherInfo = this.teacherInfo;
        if (teacherInfo == null) {
            return false;
        }
        return teacherInfo.videoSending;
    }

    /**
     * Linear scan returning the first state whose key equals the given one, or null when the key
     * is null or not found. Entries with a null key would throw here.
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

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            return fromProto(UserDatasProto.RoomInfoProto.parseFrom(inputStream));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        // The builder is rebuilt from the current fields on every call, so the written bytes
        // reflect the state at that moment.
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

    @Override
    public void setPlayingState(IPlayingState iPlayingState) {
        // Only the concrete PlayingState is accepted; any other IPlayingState implementation
        // throws ClassCastException.
        this.playingState = (PlayingState) iPlayingState;
    }

    @Override
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Bits set on the builder follow field order: 1 teacher, 2 student, 4 stage, 8 keynote, 16
     * page state, 32 page group, 256 playing state, 512 start time, 1024 end time. The widget
     * lists are repeated fields and need no bit.
     */
    public UserDatasProto.RoomInfoProto.RoomInfoBuilder toBuilder() {
        UserDatasProto.RoomInfoProto.RoomInfoBuilder roomInfoBuilder = UserDatasProto.RoomInfoProto.newBuilder();
        if (this.teacherInfo != null) {
            UserDatasProto.TeacherInfoProto teacherInfoProto = this.teacherInfo.toProto();
            if (roomInfoBuilder.teacherInfoBuilder_ == null) {
                // A null proto from toProto would fail here rather than clear the field.
                Objects.requireNonNull(teacherInfoProto);
                roomInfoBuilder.teacherInfo_ = teacherInfoProto;
                roomInfoBuilder.onChanged();
            } else {
                roomInfoBuilder.teacherInfoBuilder_.setMessage(teacherInfoProto);
            }
            roomInfoBuilder.bitField |= 1;
        }
        if (this.studentInfo != null) {
            UserDatasProto.StudentInfoProto studentInfoProto = this.studentInfo.toProto();
            if (roomInfoBuilder.studentInfoBuilder_ == null) {
                Objects.requireNonNull(studentInfoProto);
                roomInfoBuilder.studentInfo_ = studentInfoProto;
                roomInfoBuilder.onChanged();
            } else {
                roomInfoBuilder.studentInfoBuilder_.setMessage(studentInfoProto);
            }
            roomInfoBuilder.bitField |= 2;
        }
        if (this.stageInfo != null) {
            com.vallenix.live.proto.userdata.conan.UserDatasProto.StageInfoProto stageInfoProto = this.stageInfo.toProto();
            if (roomInfoBuilder.stageInfoBuilder_ == null) {
                Objects.requireNonNull(stageInfoProto);
                roomInfoBuilder.stageInfo_ = stageInfoProto;
                roomInfoBuilder.onChanged();
            } else {
                roomInfoBuilder.stageInfoBuilder_.setMessage(stageInfoProto);
            }
            roomInfoBuilder.bitField |= 4;
        }
        if (this.keynoteInfo != null) {
            com.vallenix.live.proto.userdata.conan.UserDatasProto.KeynoteInfoProto keynoteInfoProto = this.keynoteInfo.toProto();
            if (roomInfoBuilder.keynoteInfoBuilder_ == null) {
                Objects.requireNonNull(keynoteInfoProto);
                roomInfoBuilder.keynoteInfo_ = keynoteInfoProto;
                roomInfoBuilder.onChanged();
            } else {
                roomInfoBuilder.keynoteInfoBuilder_.setMessage(keynoteInfoProto);
            }
            roomInfoBuilder.bitField |= 8;
        }
        if (this.pageState != null) {
            com.vallenix.live.proto.userdata.conan.UserDatasProto.PageStateProto pageStateProto = this.pageState.toProto();
            if (roomInfoBuilder.pageStateBuilder_ == null) {
                Objects.requireNonNull(pageStateProto);
                roomInfoBuilder.pageState_ = pageStateProto;
                roomInfoBuilder.onChanged();
            } else {
                roomInfoBuilder.pageStateBuilder_.setMessage(pageStateProto);
            }
            roomInfoBuilder.bitField |= 16;
        }
        if (this.pageGroupState != null) {
            com.vallenix.live.proto.userdata.conan.UserDatasProto.PageGroupStateProto pageGroupStateProto = this.pageGroupState.toProto();
            if (roomInfoBuilder.pageGroupStateBuilder_ == null) {
                Objects.requireNonNull(pageGroupStateProto);
                roomInfoBuilder.pageGroupState_ = pageGroupStateProto;
                roomInfoBuilder.onChanged();
            } else {
                roomInfoBuilder.pageGroupStateBuilder_.setMessage(pageGroupStateProto);
            }
            roomInfoBuilder.bitField |= 32;
        }
        // Widget order is kept as in the list, so a round trip preserves it.
        for (WidgetState widgetState : this.globalWidgetState) {
            com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto.Builder builder = widgetState.toBuilder();
            if (roomInfoBuilder.globalWidgetStateBuilder_ == null) {
                roomInfoBuilder.ensureGlobalWidgetStateIsMutable();
                roomInfoBuilder.globalWidgetState_.add(builder.build());
                roomInfoBuilder.onChanged();
            } else {
                roomInfoBuilder.globalWidgetStateBuilder_.addMessage(builder.build());
            }
        }
        for (WidgetConfig widgetConfig : this.globalWidgetConfig) {
            com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto.Builder configBuilder = widgetConfig.toBuilder();
            if (roomInfoBuilder.globalWidgetConfigBuilder_ == null) {
                roomInfoBuilder.ensureGlobalWidgetConfigIsMutable();
                roomInfoBuilder.globalWidgetConfig_.add(configBuilder.build());
                roomInfoBuilder.onChanged();
            } else {
                roomInfoBuilder.globalWidgetConfigBuilder_.addMessage(configBuilder.build());
            }
        }
        if (this.playingState != null) {
            com.vallenix.live.proto.userdata.UserDatasProto.PlayingStateProto playingStateProto = this.playingState.toProto();
            if (roomInfoBuilder.playingStateBuilder_ == null) {
                Objects.requireNonNull(playingStateProto);
                roomInfoBuilder.playingState_ = playingStateProto;
                roomInfoBuilder.onChanged();
            } else {
                roomInfoBuilder.playingStateBuilder_.setMessage(playingStateProto);
            }
            roomInfoBuilder.bitField |= 256;
        }
        // Times are always marked present, even when 0, so the receiver cannot tell "unset" from
        // zero.
        long startTime = this.startTime;
        roomInfoBuilder.bitField |= 512;
        roomInfoBuilder.startTime_ = startTime;
        roomInfoBuilder.onChanged();
        long endTime = this.endTime;
        roomInfoBuilder.bitField |= 1024;
        roomInfoBuilder.endTime_ = endTime;
        roomInfoBuilder.onChanged();
        return roomInfoBuilder;
    }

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
     * Updates the first existing state with a matching key in place; a state whose key is not
     * already in the list is ignored, not added.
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

    @Override
    public int getType() {
        // Type code for room info user data.
        return 30003;
    }
}
