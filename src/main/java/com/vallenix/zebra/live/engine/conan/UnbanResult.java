/*
 * Reports the result code of an unban for a target user, converting it to and from
 * UserDatasProto.UnbanResultProto. The target UserEntry is optional and is read or written only
 * when present, while result is always copied. parse fills this instance from a stream and returns
 * it, or null on invalid bytes, and serialize returns the encoded size of what it wrote.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class UnbanResult implements IUserData {

    public UserEntry targetUserEntry;
    public int result;

    public IUserData fromProto(UserDatasProto.UnbanResultProto proto) {

        // A missing target leaves targetUserEntry as it was, which is null on a fresh instance.
        if (proto.hasTargetUserEntry()) {
            targetUserEntry = new UserEntry();
            targetUserEntry.fromProto(proto.getTargetUserEntry());
        }

        result = proto.getResult();

        return this;
    }

    @Override
    public IUserData parse(InputStream stream) throws IOException {
        try {
            UserDatasProto.UnbanResultProto proto = UserDatasProto.UnbanResultProto.parseFrom(stream);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream stream) throws IOException {
        UserDatasProto.UnbanResultProto proto = toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.UnbanResultProto toProto() {
        UserDatasProto.UnbanResultProto.Builder builder = UserDatasProto.UnbanResultProto.newBuilder();
        if (targetUserEntry != null) {
            builder.setTargetUserEntry(targetUserEntry.toProto());
        }
        // Written unconditionally, even when no target entry is set.
        builder.setResult(result);
        return builder.build();
    }

    @Override
    public int getType() {
        return 50004;
    }
}
