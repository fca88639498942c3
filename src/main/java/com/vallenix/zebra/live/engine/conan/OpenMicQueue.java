/*
 * Carries a single micType value in UserDatasProto.OpenMicQueueProto under the OpenMicQueueProto
 * code (50200). serialize goes through toProto, and parse goes through fromProto, which fills this
 * instance and returns it.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OpenMicQueue implements IUserData {

    /**
     * Copied to and from the proto unchanged, with no check against the MicType constants.
     */
    public int micType;

    public OpenMicQueue() {
    }

    @Override
    public int getType() {
        return ConanUserDataType.OpenMicQueueProto;
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.OpenMicQueueProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            UserDatasProto.OpenMicQueueProto proto = UserDatasProto.OpenMicQueueProto.parseFrom(input);
            return fromProto(proto);
        }catch (InvalidProtocolBufferException e){
            // Malformed protobuf input gives null; other IOExceptions propagate to the caller.
            return null;
        }
    }

    public UserDatasProto.OpenMicQueueProto toProto() {
        UserDatasProto.OpenMicQueueProto.Builder b = UserDatasProto.OpenMicQueueProto.newBuilder();
        b.setMicType(micType);
        return b.build();
    }

    /**
     * Overwrites micType and returns this, so parse hands back the same object it was called on.
     */
    public IUserData fromProto(UserDatasProto.OpenMicQueueProto proto) {
        micType = proto.getMicType();
        return this;
    }

}
