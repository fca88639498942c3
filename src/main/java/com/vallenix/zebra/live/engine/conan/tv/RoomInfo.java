/*
 * Holds a room snapshot and exposes it through IRoomInfo: membership, stage info, global widget
 * states and configs, and start and end times. Data arrives via parse, which decodes a
 * RoomInfoProto and passes it to fromProto. fromProto builds Membership, StageInfo, WidgetState
 * and WidgetConfig objects from the nested messages. The fields are public, the getters return the
 * field references themselves, and the setters replace them directly, so callers share the same
 * list and object instances.
 */
package com.vallenix.zebra.live.engine.conan.tv;

import com.vallenix.live.proto.userdata.conan.tv.UserDatasProto;
import com.vallenix.zebra.live.data.IPlayingState;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.KeynoteInfo;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.StageInfo;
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

import unnamed.StringBuilderFactory;
import unnamed.StringFormatter3;

public class RoomInfo implements IUserData, IRoomInfo {
    public long endTime;
    public Membership membership;
    public StageInfo stageInfo;
    public long startTime;
    /**
     * Both lists start empty, not null, so fromProto can append to them right away and the getters
     * return a usable list unless a setter later passes null.
     */
    public List<WidgetState> globalWidgetState = new ArrayList<>();
    public List<WidgetConfig> globalWidgetConfig = new ArrayList<>();

    /**
     * Replaces membership and stageInfo only when the nested message is present. Widget entries
     * are appended to the current lists, so a second call on the same object adds to the entries
     * already there. Start and end times are always overwritten and become 0 when the message
     * lacks them.
     */
    public IUserData fromProto(UserDatasProto.RoomInfoProto roomInfoProto) {
        if (roomInfoProto.hasMembership()) {
            this.membership = new Membership();
            this.membership.fromProto(roomInfoProto.getMembership());
        }
        if (roomInfoProto.hasStageInfo()) {
            this.stageInfo = new StageInfo();
            this.stageInfo.fromProto(roomInfoProto.getStageInfo());
        }
        // Each widget state message becomes its own WidgetState, in message order, so a message
        // with three entries adds three elements to globalWidgetState.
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
        this.startTime = roomInfoProto.getStartTime();
        this.endTime = roomInfoProto.getEndTime();
        return this;
    }

    public long getEndTime() {
        return this.endTime;
    }

    @Override // com.vallenix.zebra.live.engine.interfaces.IRoomInfo
    public List<WidgetConfig> getGlobalWidgetConfig() {
        return this.globalWidgetConfig;
    }

    public List<WidgetState> getGlobalWidgetState() {
        return this.globalWidgetState;
    }

    @Override // com.vallenix.zebra.live.engine.interfaces.IRoomInfo
    public PageState getPageState() {
        return null;
    }

    @Override // com.vallenix.zebra.live.engine.interfaces.IRoomInfo
    public IPlayingState getPlayingState() {
        return null;
    }

    /**
     * Returns the concrete Membership as the IMemberShip interface; the value is null until a
     * message carrying membership or a setter supplies one.
     */
    @Override // com.vallenix.zebra.live.engine.interfaces.IRoomInfo
    public IMemberShip getMembership() {
        return this.membership;
    }

    @Override // com.vallenix.zebra.live.engine.interfaces.IRoomInfo
    public IStageInfo getStageInfo() {
        return this.stageInfo;
    }

    @Override // com.vallenix.zebra.live.engine.interfaces.IRoomInfo
    public long getStartTime() {
        return this.startTime;
    }

    @Override // com.vallenix.zebra.live.engine.common.userdata.base.IUserData
    public int getType() {
        return 60002;
    }

    @Override
    public IUserData parse(InputStream in) throws IOException {
        try {
            return fromProto(UserDatasProto.RoomInfoProto.parseFrom(in));
        } catch (InvalidProtocolBufferException unused) {
            return null;
        }
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Replaces the list reference itself, so later fromProto calls append into the list passed
     * here.
     */
    public void setGlobalWidgetConfig(List<WidgetConfig> globalWidgetConfig) {
        this.globalWidgetConfig = globalWidgetConfig;
    }

    public void setGlobalWidgetState(List<WidgetState> globalWidgetState) {
        this.globalWidgetState = globalWidgetState;
    }

    @Override // com.vallenix.zebra.live.engine.interfaces.IRoomInfo
    public void setPageState(PageState pageState) {
    }

    @Override // com.vallenix.zebra.live.engine.interfaces.IRoomInfo
    public void setPlayingState(IPlayingState iPlayingState) {
    }

    public void setStageInfo(StageInfo stageInfo) {
        this.stageInfo = stageInfo;
    }

    @Override // com.vallenix.zebra.live.engine.interfaces.IRoomInfo
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return StringFormatter3.appendValue(StringBuilderFactory.create("RoomInfo{, membership=").append(this.membership).append(", stageInfo=").append(this.stageInfo).append(", globalWidgetState=").append(this.globalWidgetState).append(", globalWidgetConfig=").append(this.globalWidgetConfig).append(", startTime=").append(this.startTime).append(", endTime="), this.endTime, '}');
    }

    /**
     * Accepts only the concrete Membership type; any other IMemberShip implementation, or null,
     * leaves the current membership unchanged.
     */
    @Override // com.vallenix.zebra.live.engine.interfaces.IRoomInfo
    public void setMembership(IMemberShip iMemberShip) {
        if (iMemberShip instanceof Membership) {
            this.membership = (Membership) iMemberShip;
        }
    }

    /**
     * Overload for the concrete type; unlike the interface overload, passing null here clears the
     * field.
     */
    public void setMembership(Membership membership) {
        this.membership = membership;
    }

    @Override // com.vallenix.zebra.live.engine.common.userdata.base.IUserData
    public int serialize(OutputStream out) throws IOException {
        return 0;
    }

    @Override // com.vallenix.zebra.live.engine.interfaces.IRoomInfo
    public KeynoteInfo getKeynoteInfo() {
        return null;
    }
}
