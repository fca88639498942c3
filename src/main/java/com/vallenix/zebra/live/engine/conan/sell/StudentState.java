/*
 * Wraps an optional BanState and converts it to and from StudentStateProto; isBan and setBan read
 * and write its ban flag directly.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.live.proto.userdata.sell.UserDatasProto.StudentStateProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StudentState implements IUserData {

    /**
     * Stays null until it is set, or until fromProto reads a message that carries a ban state;
     * isBan and setBan need it to be non-null.
     */
    public BanState banState;

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public IUserData parse(InputStream stream) throws IOException {
        try {
            // Malformed input returns null rather than throwing; IOExceptions from the stream
            // still propagate.
            return fromProto(StudentStateProto.parseFrom(stream));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream stream) throws IOException {
        final StudentStateProto proto = toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    public IUserData fromProto(StudentStateProto datas) {
        // When the message has no ban state, the current banState is kept unchanged.
        if (datas.hasBanState()) {
            banState = new BanState();
            banState.fromProto(datas.getBanState());
        }

        return this;
    }

    public StudentStateProto toProto() {
        StudentStateProto.Builder builder = StudentStateProto.newBuilder();
        // The ban state is written only when banState is set.
        if (banState != null) {
            builder.setBanState(banState.toProto());
        }
        return builder.build();
    }

    public boolean isBan() {
        return banState.ban;
    }

    public void setBan(boolean ban) {
        banState.ban = ban;
    }
}
