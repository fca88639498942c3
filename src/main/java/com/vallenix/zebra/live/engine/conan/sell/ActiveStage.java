/*
 * Carries a stage index and an active time as sell user data, converting between these two fields
 * and ActiveStageProto. parse reads a proto from the stream and copies it into this instance
 * through fromProto, while serialize builds a proto from the fields through toProto and writes it.
 * getType reports code 90010, the key under which SellUserDataType registers this class.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.live.proto.userdata.sell.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ActiveStage implements IUserData {

    public int stageIndex;
    public long activeTime;

    public IUserData fromProto(UserDatasProto.ActiveStageProto activeStage) {
        setStageIndex(activeStage.getStageIndex());
        setActiveTime(activeStage.getActiveTime());
        return this;
    }

    public UserDatasProto.ActiveStageProto toProto() {
        UserDatasProto.ActiveStageProto.Builder builder = UserDatasProto.ActiveStageProto.newBuilder();
        builder.setStageIndex(stageIndex);
        builder.setActiveTime(activeTime);
        return builder.build();
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            // parseFrom consumes the stream to its end; a malformed message yields null instead of
            // an exception, while other I/O errors still propagate.
            return fromProto(UserDatasProto.ActiveStageProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.ActiveStageProto proto = toProto();
        proto.writeTo(out);
        // Returns the number of bytes just written, computed from the same proto instance.
        return proto.getSerializedSize();
    }

    @Override
    public int getType() {
        return SellUserDataType.ActiveStageProto;
    }

    public int getStageIndex() {
        return stageIndex;
    }

    public void setStageIndex(int stageIndex) {
        this.stageIndex = stageIndex;
    }

    public long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    @Override
    public String toString() {
        return "ActiveStage{" +
               "stageIndex=" + stageIndex +
               ", activeTime=" + activeTime +
               '}';
    }
}
