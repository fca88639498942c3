/*
 * Carries the current stage index and a ring flag, exposes them through IUpdateState and converts
 * them to and from UserDatasProto.UpdateStageProto. fromProto overwrites both fields and returns
 * this instance, which parse passes back, or parse returns null when the stream does not hold a
 * valid message. serialize builds the proto with toProto, writes it and returns its encoded size,
 * so callers can count the bytes written.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.interfaces.IUpdateState;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UpdateStage implements IUserData, IUpdateState {

    public int currentStageIndex;
    public boolean ring;

    public IUserData fromProto(UserDatasProto.UpdateStageProto proto) {
        currentStageIndex = proto.getCurrentStageIndex();
        ring = proto.getRing();
        return this;
    }

    @Override
    public int getCurrentStageIndex() {
        return currentStageIndex;
    }

    @Override
    public boolean isRing() {
        return ring;
    }

    @Override
    public IUserData parse(InputStream stream) throws IOException {
        // Only protobuf decode errors become null; other IOExceptions from the stream are thrown
        // to the caller.
        try {
            UserDatasProto.UpdateStageProto proto = UserDatasProto.UpdateStageProto.parseFrom(stream);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream stream) throws IOException {
        UserDatasProto.UpdateStageProto proto = toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.UpdateStageProto toProto() {
        UserDatasProto.UpdateStageProto.Builder builder = UserDatasProto.UpdateStageProto.newBuilder();
        builder.setCurrentStageIndex(currentStageIndex);
        builder.setRing(ring);
        return builder.build();
    }

    @Override
    public String toString() {
        return "UpdateStage{" +
                "currentStageIndex=" + currentStageIndex +
                ", ring=" + ring +
                '}';
    }

    @Override
    public int getType() {
        return 30012;
    }
}
