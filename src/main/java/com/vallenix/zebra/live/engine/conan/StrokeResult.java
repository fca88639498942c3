/*
 * Carries a result code and the ID of the stroke it refers to, converting them to and from
 * UserDatasProto.StrokeResultProto. parse decodes a stream into this instance through fromProto
 * and returns it, or returns null when the bytes are not a valid message. serialize builds the
 * proto with toProto, writes it and returns its encoded size.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StrokeResult implements IUserData {

    private int result;
    private long strokeId;

    /**
     * Overwrites both fields and returns this instance, so parse hands back the same object it was
     * called on.
     */
    public IUserData fromProto(UserDatasProto.StrokeResultProto proto) {
        result = proto.getResult();
        strokeId = proto.getStrokeId();
        return this;
    }

    public int getResult() {
        return result;
    }

    public long getStrokeId() {
        return strokeId;
    }

    @Override
    public IUserData parse(InputStream stream) throws IOException {
        try {
            UserDatasProto.StrokeResultProto proto = UserDatasProto.StrokeResultProto.parseFrom(stream);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            // Only protobuf decode errors become null; other IOExceptions reach the caller.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream stream) throws IOException {
        UserDatasProto.StrokeResultProto proto = toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.StrokeResultProto toProto() {
        UserDatasProto.StrokeResultProto.Builder builder = UserDatasProto.StrokeResultProto.newBuilder();
        builder.setResult(result);
        builder.setStrokeId(strokeId);
        return builder.build();
    }

    @Override
    public int getType() {
        return 50216;
    }
}
