/*
 * Carries a room's full state plus a reset flag as a typed user-data message backed by
 * RoomSnapshotProto. Parsing goes through fromProto, which builds the nested RoomInfo with its own
 * fromProto. serialize goes through toProto, which embeds RoomInfo.toBuilder. The room and the
 * flag can also be set directly before serializing.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.conan.basic.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.StringBuilderFactory;

public class RoomSnapshot implements IUserData {
    public RoomInfo roomInfo;
    private boolean reset;

    /**
     * Unlike the enter results, a proto without room info leaves the current roomInfo untouched
     * instead of clearing it, and reset reads false when that field is unset.
     */
    private IUserData fromProto(UserDatasProto.RoomSnapshotProto proto) {
        if (proto.hasRoomInfo()) {
            this.roomInfo = new RoomInfo();
            this.roomInfo.fromProto(proto.getRoomInfo());
        }
        this.reset = proto.getReset();
        return this;
    }

    public RoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    public boolean isReset() {
        return this.reset;
    }

    /**
     * Malformed bytes return null rather than throwing; only stream failures surface as
     * IOException.
     */
    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            return fromProto(UserDatasProto.RoomSnapshotProto.parseFrom(inputStream));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.RoomSnapshotProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public UserDatasProto.RoomSnapshotProto toProto() {
        UserDatasProto.RoomSnapshotProto.Builder builder = UserDatasProto.RoomSnapshotProto.newBuilder();
        if (this.roomInfo != null) {
            builder.setRoomInfo(this.roomInfo.toBuilder());
        }
        // The flag is written every time, so false round-trips as false, just as a proto without
        // it would read.
        builder.setReset(this.reset);
        return builder.build();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("RoomSnapshot{roomInfo=");
        builder.append(this.roomInfo);
        builder.append(", reset=");
        return StringBuilderFactory.appendAndToString(builder, this.reset, '}');
    }

    @Override
    public int getType() {
        return 30021;
    }
}
