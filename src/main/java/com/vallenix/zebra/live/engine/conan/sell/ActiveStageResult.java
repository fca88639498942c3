/*
 * Sell user data carrying a stage index, an active time and an integer result, mapped one to one
 * onto ActiveStageResultProto. fromProto fills this instance and returns it, toProto builds a new
 * proto from the fields, and parse and serialize connect these conversions to streams. Its type
 * code is 90011.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.live.proto.userdata.sell.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ActiveStageResult implements IUserData {

    public int stageIndex;

    public long activeTime;

    public int result;

    public IUserData fromProto(UserDatasProto.ActiveStageResultProto proto) {
        stageIndex = proto.getStageIndex();
        activeTime = proto.getActiveTime();
        result = proto.getResult();
        return this;
    }

    public UserDatasProto.ActiveStageResultProto toProto() {
        UserDatasProto.ActiveStageResultProto.Builder builder = UserDatasProto.ActiveStageResultProto.newBuilder();
        builder.setStageIndex(stageIndex);
        builder.setActiveTime(activeTime);
        builder.setResult(result);
        return builder.build();
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            return fromProto(UserDatasProto.ActiveStageResultProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            // InvalidProtocolBufferException is a subclass of IOException and is caught here, so
            // corrupt input gives null; any other IOException from the stream still reaches the
            // caller.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.ActiveStageResultProto proto = toProto();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }

    @Override
    public int getType() {
        return SellUserDataType.ActiveStageResultProto;
    }
}
