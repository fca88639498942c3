/*
 * Wraps a single target user id for RemoveMicProto, copying it in through fromProto and out
 * through toProto. parse and serialize add stream reading and writing around those two calls.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RemoveMic implements IUserData {
    public int targetUserId;

    @Override
    public int getType() {
        return 50214;
    }

    @Override
    public IUserData parse(InputStream in) throws IOException {
        try {
            // Returns null for malformed protobuf data, and other IOExceptions propagate.
            return fromProto(UserDatasProto.RemoveMicProto.parseFrom(in));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.RemoveMicProto proto = toProto();
        proto.writeTo(out);
        // The size of the message just written, which equals the bytes writeTo emitted.
        return proto.getSerializedSize();
    }

    public IUserData fromProto(UserDatasProto.RemoveMicProto proto) {
        targetUserId = proto.getTargetUserId();
        return this;
    }

    public UserDatasProto.RemoveMicProto toProto() {
        UserDatasProto.RemoveMicProto.Builder builder = UserDatasProto.RemoveMicProto.newBuilder();

        builder.setTargetUserId(targetUserId);

        return builder.build();
    }
}
