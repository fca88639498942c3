/*
 * Holds an apply count, an on flag and a mic type, copying them field by field to and from
 * RoomApplyMicStateProto. parse decodes from a stream through fromProto, and serialize writes the
 * message from toProto and returns its byte size. The getters and setters read and write the
 * public fields directly, and toString lists all three.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RoomApplyMicState implements IUserData {
    public int applyCount;
    public boolean on;
    public int micType;

    @Override
    public int getType() {
        return 50210;
    }

    @Override
    public IUserData parse(InputStream in) throws IOException {
        try {
            // Malformed protobuf data returns null, while other stream failures propagate as
            // IOException.
            return fromProto(UserDatasProto.RoomApplyMicStateProto.parseFrom(in));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.RoomApplyMicStateProto proto = toProto();
        proto.writeTo(out);
        // Returns the number of bytes writeTo produced.
        return proto.getSerializedSize();
    }

    public IUserData fromProto(UserDatasProto.RoomApplyMicStateProto proto) {
        applyCount = proto.getApplyCount();
        on = proto.getOn();
        micType = proto.getMicType();

        return this;
    }

    public UserDatasProto.RoomApplyMicStateProto toProto() {
        UserDatasProto.RoomApplyMicStateProto.Builder builder = UserDatasProto.RoomApplyMicStateProto.newBuilder();
        builder.setApplyCount(applyCount);
        builder.setOn(on);
        builder.setMicType(micType);

        return builder.build();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RoomApplyMicState{");
        sb.append("applyCount=").append(applyCount);
        sb.append(", on=").append(on);
        sb.append(", micType=").append(micType);
        sb.append('}');
        return sb.toString();
    }

    public int getApplyCount() {
        return applyCount;
    }

    public void setApplyCount(int applyCount) {
        this.applyCount = applyCount;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public int getMicType() {
        return micType;
    }

    public boolean isAudioMic() {
        // True only for micType 1, and isVideoMic checks for 2. Any other value, such as 0, makes
        // both return false.
        return micType == 1;
    }

    public boolean isVideoMic() {
        return micType == 2;
    }

    /**
     * There is no range check, so any int is stored. Values other than 1 or 2 count as neither
     * audio nor video.
     */
    public void setMicType(int micType) {
        this.micType = micType;
    }
}
