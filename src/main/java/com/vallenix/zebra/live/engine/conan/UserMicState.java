/*
 * Carries one user's mic-link state (whether they are on the mic, whether they have applied, and
 * their application index) and maps it to and from UserMicStateProto. parse decodes through
 * fromProto and serialize encodes through toProto, so both directions cover the same three fields.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UserMicState implements IUserData {
    public boolean onMic;                        // 是否正在麦上
    public boolean applied;                      // 是否已申请连麦
    public int applyIndex;                       // 申请连麦的索引

    public UserMicState() {
    }

    /**
     * Overwrites all three fields in place and returns this, so a reused instance keeps nothing
     * from an earlier decode.
     */
    public IUserData fromProto(UserDatasProto.UserMicStateProto proto) {
        onMic = proto.getOnMic();
        applied = proto.getApplied();
        applyIndex = proto.getApplyIndex();
        return this;
    }

    public int getApplyIndex() {
        return applyIndex;
    }

    public boolean isApplied() {
        return applied;
    }

    public boolean isOnMic() {
        return onMic;
    }

    /**
     * Fixed code that identifies this class to the framework, distinct from the one UserEntry
     * reports.
     */
    @Override
    public int getType() {
        return 50211;
    }

    /**
     * Malformed input gives null rather than an exception; failures reading the stream still throw
     * IOException.
     */
    @Override
    public IUserData parse(InputStream in) throws IOException {
        try {
            UserDatasProto.UserMicStateProto proto = UserDatasProto.UserMicStateProto.parseFrom(in);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * The returned count comes from the proto that was written, so it equals the bytes sent to
     * out.
     */
    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.UserMicStateProto proto = toProto();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public void setApplyIndex(int applyIndex) {
        this.applyIndex = applyIndex;
    }

    public void setOnMic(boolean onMic) {
        this.onMic = onMic;
    }

    public UserDatasProto.UserMicStateProto toProto() {
        UserDatasProto.UserMicStateProto.Builder builder = UserDatasProto.UserMicStateProto.newBuilder();
        builder.setApplied(applied);
        builder.setApplyIndex(applyIndex);
        builder.setOnMic(onMic);
        return builder.build();
    }

    @Override
    public String toString() {
        return "UserMicState{" +
               "onMic=" + onMic +
               ", applied=" + applied +
               ", applyIndex=" + applyIndex +
               '}';
    }
}
