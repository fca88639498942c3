/*
 * Pairs a result code with an optional target UserEntry and converts both to and from
 * RemoveMicResultProto. The entry is converted by UserEntry's own fromProto and toProto, and an
 * absent entry stays absent through a round trip.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RemoveMicResult implements IUserData {
    public UserEntry targetUserEntry;
    public int result;

    @Override
    public int getType() {
        return 50215;
    }

    @Override
    public IUserData parse(InputStream in) throws IOException {
        try {
            // Malformed data yields null rather than an exception.
            return fromProto(UserDatasProto.RemoveMicResultProto.parseFrom(in));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.RemoveMicResultProto proto = toProto();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }

    public IUserData fromProto(UserDatasProto.RemoveMicResultProto proto) {
        // A UserEntry is built only when the message has one. Otherwise targetUserEntry keeps its
        // prior value, which is null on a new instance.
        if (proto.hasTargetUserEntry()) {
            targetUserEntry = new UserEntry();
            targetUserEntry.fromProto(proto.getTargetUserEntry());
        }

        result = proto.getResult();

        return this;
    }

    public UserDatasProto.RemoveMicResultProto toProto() {
        UserDatasProto.RemoveMicResultProto.Builder builder = UserDatasProto.RemoveMicResultProto.newBuilder();
        // Skipped when null, so a result without a target serializes with no entry.
        if (targetUserEntry != null) {
            builder.setTargetUserEntry(targetUserEntry.toProto());
        }

        builder.setResult(result);

        return builder.build();
    }
}
