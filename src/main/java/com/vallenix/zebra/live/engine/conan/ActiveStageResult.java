/*
 * Records a stage index, an active time and an integer result, converted to and from
 * ActiveStageResultProto. parse and serialize move exactly these three fields, behind the code
 * from getType.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ActiveStageResult implements IUserData {

    public int stageIndex;
    public long activeTime;
    public int result;

    /**
     * Copies all three fields from the message into this object and returns it, so a reused
     * instance is fully overwritten.
     */
    public IUserData fromProto(UserDatasProto.ActiveStageResultProto pb) {
        stageIndex = pb.getStageIndex();
        activeTime = pb.getActiveTime();
        result = pb.getResult();
        return this;
    }

    @Override
    public IUserData parse(InputStream is) throws IOException {
        // A malformed message gives null instead of an exception, and parseFrom reads until the
        // stream ends.
        try {
            return fromProto(
                    UserDatasProto.ActiveStageResultProto.parseFrom(is));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream os) throws IOException {
        UserDatasProto.ActiveStageResultProto proto = toProto();
        proto.writeTo(os);
        return proto.getSerializedSize();
    }

    public UserDatasProto.ActiveStageResultProto toProto() {
        final UserDatasProto.ActiveStageResultProto.Builder
                builder = UserDatasProto.ActiveStageResultProto.newBuilder();
        builder.setStageIndex(stageIndex);
        builder.setActiveTime(activeTime);
        builder.setResult(result);
        return builder.build();
    }

    @Override
    public int getType() {
        // UserDataWrapper.serialize writes this code before the payload.
        return 30014;
    }
}
