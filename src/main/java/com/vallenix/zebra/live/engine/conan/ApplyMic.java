/*
 * Records a mic request made of an optional operating user entry and a mic type, carried as
 * ApplyMicProto. fromProto and toProto convert the entry through UserEntry's own methods, and
 * parse and serialize wrap them for streams. getType supplies the code written before the payload.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ApplyMic implements IUserData {

    /**
     * micType is a plain int that accepts any value; these constants name 1 and 2.
     */
    public final static int MIC_AUDIO = 1;
    public final static int MIC_VIDEO = 2;

    public UserEntry opUserEntry;
    public int micType;

    public ApplyMic() {
    }

    public IUserData fromProto(UserDatasProto.ApplyMicProto pb) {
        // The entry is replaced only when the message has one; otherwise the field keeps its
        // previous value, which is null on a fresh instance.
        if (pb.hasOpUserEntry()) {
            opUserEntry = new UserEntry();
            opUserEntry.fromProto(pb.getOpUserEntry());
        }
        micType = pb.getMicType();
        return this;
    }

    public int getMicType() {
        return micType;
    }

    public UserEntry getOpUserEntry() {
        return opUserEntry;
    }

    @Override
    public IUserData parse(InputStream is) throws IOException {
        try {
            return ApplyMic.this.fromProto(
                    UserDatasProto.ApplyMicProto.parseFrom(is));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream os) throws IOException {
        UserDatasProto.ApplyMicProto proto = toProto();
        proto.writeTo(os);
        return proto.getSerializedSize();
    }

    public void setMicType(int micType) {
        this.micType = micType;
    }

    public void setOpUserEntry(UserEntry opUserEntry) {
        this.opUserEntry = opUserEntry;
    }

    public UserDatasProto.ApplyMicProto toProto() {
        final UserDatasProto.ApplyMicProto.Builder builder = UserDatasProto.ApplyMicProto.newBuilder();
        // A null entry is left unset, so on the receiving side hasOpUserEntry is false and a fresh
        // instance's field stays null.
        if (opUserEntry != null) {
            builder.setOpUserEntry(
                    opUserEntry.toProto());
        }
        builder.setMicType(micType);
        return builder.build();
    }

    @Override
    public String toString() {
        return "ApplyMic{" +
                "opUserEntry=" + opUserEntry +
                ", micType=" + micType +
                '}';
    }

    @Override
    public int getType() {
        return 50202;
    }

}
