/*
 * Tracks which user is on the mic, as an optional UserEntry, together with a mode value, and
 * converts them to and from RoomOnMicStateProto. fromProto and toProto hand the entry to
 * UserEntry's own conversion and keep it absent when it is missing. getOnMicUserId reduces the
 * entry to a plain id and uses 0 when there is none.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RoomOnMicState implements IUserData {
    public UserEntry onMicUserEntry;
    public int mode;

    @Override
    public int getType() {
        return 50212;
    }

    @Override
    public IUserData parse(InputStream in) throws IOException {
        try {
            // Malformed data gives null, and other IOExceptions propagate.
            return fromProto(UserDatasProto.RoomOnMicStateProto.parseFrom(in));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.RoomOnMicStateProto proto = toProto();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }

    public IUserData fromProto(UserDatasProto.RoomOnMicStateProto proto) {
        // When the message has no entry, onMicUserEntry keeps its previous value, which is null on
        // a new instance.
        if (proto.hasOnMicUserEntry()) {
            onMicUserEntry = new UserEntry();
            onMicUserEntry.fromProto(proto.getOnMicUserEntry());
        }

        mode = proto.getMode();

        return this;
    }

    public UserDatasProto.RoomOnMicStateProto toProto() {
        UserDatasProto.RoomOnMicStateProto.Builder builder = UserDatasProto.RoomOnMicStateProto.newBuilder();
        // Left unset when null, so the message carries no entry and hasOnMicUserEntry is false
        // when it is read back.
        if (onMicUserEntry != null) {
            builder.setOnMicUserEntry(onMicUserEntry.toProto());
        }

        builder.setMode(mode);

        return builder.build();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RoomOnMicState{");
        sb.append("onMicUserEntry=").append(onMicUserEntry);
        sb.append(", mode=").append(mode);
        sb.append('}');
        return sb.toString();
    }

    public UserEntry getOnMicUser() {
        return onMicUserEntry;
    }

    public void setOnMicUser(UserEntry userEntry) {
        this.onMicUserEntry = userEntry;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * onMicUserId == 0 : no on mic user
     */
    public int getOnMicUserId() {
        // For example, a state decoded from a message without an entry returns 0 here, the same as
        // an entry whose userId is 0.
        if (onMicUserEntry != null) {
            return onMicUserEntry.userId;
        }
        return 0;
    }
}
