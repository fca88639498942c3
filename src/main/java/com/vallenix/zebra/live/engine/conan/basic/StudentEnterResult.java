/*
 * Wraps an optional RoomInfo as a user-data message backed by StudentEnterResultProto, shaped like
 * AdminEnterResult but with its own proto and type code. parse feeds the decoded proto to
 * fromProto, which delegates the nested room to RoomInfo.fromProto. serialize builds the proto in
 * toProto from RoomInfo.toBuilder.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.conan.basic.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.StringBuilderFactory;

public class StudentEnterResult implements IUserData {
    private RoomInfo roomInfo;

    /**
     * A proto without room info resets the field to null and discards any room parsed before.
     */
    private IUserData fromProto(UserDatasProto.StudentEnterResultProto proto) {
        this.roomInfo = (proto.hasRoomInfo()) ? new RoomInfo().fromProto(proto.getRoomInfo()) : null;
        return this;
    }

    public RoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    /**
     * Malformed bytes give null rather than an exception; stream failures still throw IOException.
     */
    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            return fromProto(UserDatasProto.StudentEnterResultProto.parseFrom(inputStream));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Returns the serialized size of the proto just written, which equals the byte count written
     * to the stream.
     */
    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.StudentEnterResultProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.StudentEnterResultProto toProto() {
        UserDatasProto.StudentEnterResultProto.Builder studentEnterResultBuilder = UserDatasProto.StudentEnterResultProto.newBuilder();
        if (this.roomInfo != null) {
            // Room info is marked present so hasRoomInfo survives a round trip.
            studentEnterResultBuilder.setRoomInfo(this.roomInfo.toBuilder());
        }
        return studentEnterResultBuilder.build();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("StudentEnterResult{roomInfo=");
        builder.append(this.roomInfo);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public int getType() {
        return 30001;
    }
}
