/*
 * Represents one sell-room stage with start and end times, an active flag, a proto stage type and
 * a ring flag, exposed both as IUserData and through IStage. fromProto and toProto copy exactly
 * these five fields to and from StageProto. widgetConfig is part of neither conversion and is only
 * kept in memory and printed by toString. parse and serialize connect those conversions to
 * streams.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.live.proto.userdata.sell.UserDatasProto;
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

    public IUserData fromProto(UserDatasProto.StageProto object) {
        startTime = object.getStartTime();
        endTime = object.getEndTime();
        active = object.getActive();
        type = object.getType();
        ring = object.getRing();
        return this;
    }

    public UserDatasProto.StageProto toProto() {
        UserDatasProto.StageProto.Builder builder = UserDatasProto.StageProto.newBuilder();
        builder.setStartTime(startTime);
        builder.setType(type);
        builder.setActive(active);
        builder.setEndTime(endTime);
        builder.setRing(ring);
        return builder.build();
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            return fromProto(UserDatasProto.StageProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            // Malformed input gives null and leaves the fields unchanged, since fromProto runs
            // only after a full parse.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.StageProto proto = toProto();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }

    @Override
    public int getType() {
        // 0 is not a key in SellUserDataType's map.
        return 0;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public IStage.StageType getStageType() {
        // Translates between the two enums by numeric value: the proto enum's number is passed to
        // IStage.StageType.fromValue, so both enums must give a stage the same number.
        return IStage.StageType.fromValue(type.getNumber());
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
