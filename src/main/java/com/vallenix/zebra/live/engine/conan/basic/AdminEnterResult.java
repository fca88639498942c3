/*
 * Wraps an optional RoomInfo as a typed user-data message that converts to and from its protobuf
 * form. parse reads the proto from a stream and fills the wrapper through fromProto, which hands
 * the nested proto to RoomInfo.fromProto. serialize goes the other way through toProto, which
 * embeds RoomInfo.toBuilder. An absent room info stays null in both directions.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.conan.basic.UserDatasProto;
import com.vallenix.zebra.live.common.interfaces.UnProguard;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.StringBuilderFactory;

public class AdminEnterResult implements IUserData, UnProguard {
    private RoomInfo roomInfo;

    /**
     * Replaces any earlier value: a proto without room info sets the field back to null rather
     * than keeping the old room.
     */
    private IUserData fromProto(UserDatasProto.AdminEnterResultProto proto) {
        this.roomInfo = (proto.hasRoomInfo()) ? new RoomInfo().fromProto(proto.getRoomInfo()) : null;
        return this;
    }

    public RoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    /**
     * Malformed protobuf data yields null instead of an exception, while I/O errors from the
     * stream itself still propagate as IOException.
     */
    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            return fromProto(UserDatasProto.AdminEnterResultProto.parseFrom(inputStream));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * The returned count is the size of the same built proto that writeTo just wrote, so it equals
     * the bytes emitted.
     */
    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.AdminEnterResultProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.AdminEnterResultProto toProto() {
        UserDatasProto.AdminEnterResultProto.Builder builder = UserDatasProto.AdminEnterResultProto.newBuilder();
        if (this.roomInfo != null) {
            // Room info is marked present, so hasRoomInfo reads true after a round trip.
            builder.setRoomInfo(this.roomInfo.toBuilder());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("AdminEnterResult{roomInfo=");
        builder.append(this.roomInfo);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public int getType() {
        return 30022;
    }
}
