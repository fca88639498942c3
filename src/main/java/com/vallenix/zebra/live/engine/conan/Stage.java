/*
 * Describes one stage of a session: its start and end times, its type, an active flag and a ring
 * flag, mirrored to and from StageProto. StageInfo creates stages through fromProto and toggles
 * their active flag when the active stage moves. The widgetConfig list appears only in toString
 * and never crosses the proto.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;
import com.vallenix.zebra.live.engine.interfaces.IStage;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Stage implements IUserData, IStage {

    public long startTime;
    public long endTime;
    public boolean active;
    public UserDatasProto.StageProto.StageType type;
    public boolean ring;
    public List<WidgetConfig> widgetConfig = new ArrayList<>();

    @Override
    public long getEndTime() {
        return endTime;
    }

    /**
     * Translates the proto enum to IStage.StageType by its numeric value, so the two enums must
     * keep matching numbers. type must be set before this is called.
     */
    @Override
    public IStage.StageType getStageType() {
        return IStage.StageType.fromValue(type.getNumber());
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public int getType() {
        return 0;
    }

    /**
     * Fills this stage from one StageProto. Malformed input gives null, while IOExceptions from
     * the stream itself propagate.
     */
    @Override
    public IUserData parse(InputStream p) throws IOException {
        UserDatasProto.StageProto proto;
        try {
            proto = UserDatasProto.StageProto.parseFrom(p);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.StageProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    /**
     * Copies all five wire fields and returns this; widgetConfig is left untouched.
     */
    public IUserData fromProto(UserDatasProto.StageProto proto) {
        startTime = proto.getStartTime();
        endTime = proto.getEndTime();
        active = proto.getActive();
        type = proto.getType();
        ring = proto.getRing();

        return this;
    }

    public UserDatasProto.StageProto toProto() {
        UserDatasProto.StageProto.Builder proto = UserDatasProto.StageProto.newBuilder();
        proto.setStartTime(startTime);
        // type must be non-null at this point, because protobuf builder setters reject null.
        proto.setType(type);
        proto.setActive(active);
        proto.setEndTime(endTime);
        proto.setRing(ring);

        return proto.build();
    }

    @Override
    public String toString() {
        return "Stage{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", active=" + active +
                ", type=" + type +
                ", ring=" + ring +
                ", widgetConfig=" + widgetConfig +
                '}';
    }
}
