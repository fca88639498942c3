/*
 * Carries a stage index and an active time as one user data record, converting them to and from
 * ActiveStageProto. parse fills this object from a stream, serialize writes it, and
 * UserDataWrapper puts getType's code ahead of the payload.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ActiveStage implements IUserData {

    public int stageIndex;
    public long activeTime;

    /**
     * Overwrites both fields and returns this same object, so parse hands back its receiver rather
     * than a new one.
     */
    public IUserData fromProto(UserDatasProto.ActiveStageProto pb) {
        stageIndex = pb.getStageIndex();
        activeTime = pb.getActiveTime();
        return this;
    }

    public long getActiveTime() {
        return activeTime;
    }

    public int getStageIndex() {
        return stageIndex;
    }

    @Override
    public IUserData parse(InputStream is) throws IOException {
        try {
            return fromProto(
                    UserDatasProto.ActiveStageProto.parseFrom(is));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream os) throws IOException {
        UserDatasProto.ActiveStageProto proto = toProto();
        proto.writeTo(os);
        return proto.getSerializedSize();
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public void setStageIndex(int stageIndex) {
        this.stageIndex = stageIndex;
    }

    public UserDatasProto.ActiveStageProto toProto() {
        final UserDatasProto.ActiveStageProto.Builder
                builder = UserDatasProto.ActiveStageProto.newBuilder();
        builder.setStageIndex(stageIndex);
        builder.setActiveTime(activeTime);
        return builder.build();
    }

    @Override
    public String toString() {
        return "ActiveStage{" +
                "stageIndex=" + stageIndex +
                ", activeTime=" + activeTime +
                '}';
    }

    @Override
    public int getType() {
        return 30013;
    }
}
