/*
 * Wraps a large-room RoomInfo and a reset flag as user data. parse reads a RoomSnapshotProto into
 * this instance through fromProto, and serialize writes the output of toProto and returns its byte
 * count.
 */
package com.vallenix.zebra.live.engine.conan.large;

import com.vallenix.live.proto.userdata.conan.large.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The large room's snapshot (user data type 40009): its RoomInfo plus a reset flag.
 */
public class RoomSnapshot implements IUserData {
    public RoomInfo roomInfo;
    private boolean reset;
    /**
     * The chat and other messages a replay gathered up to this snapshot; kept on the device only,
     * not sent.
     */
    public List<IUserData> messages;

    /**
     * Room info is replaced only when present; reset is always overwritten.
     */
    private IUserData fromProto(UserDatasProto.RoomSnapshotProto proto) {
        // The room info is rebuilt as a new RoomInfo, so any earlier RoomInfo object is no longer
        // referenced by this snapshot.
        if (proto.hasRoomInfo()) {
            (this.roomInfo = new RoomInfo()).fromProto(proto.getRoomInfo());
        }
        this.reset = proto.getReset();
        return this;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public boolean isReset() {
        return reset;
    }

    /**
     * A malformed message yields null instead of an exception; other I/O errors still propagate to
     * the caller.
     */
    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            return fromProto(UserDatasProto.RoomSnapshotProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        // The size returned is that of the message just written, so callers can advance an offset
        // by it.
        UserDatasProto.RoomSnapshotProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public UserDatasProto.RoomSnapshotProto toProto() {
        UserDatasProto.RoomSnapshotProto.Builder builder = UserDatasProto.RoomSnapshotProto.newBuilder();
        // A null roomInfo is left unset, so a reader's fromProto keeps whatever room info that
        // reader held before.
        if (roomInfo != null) {
            builder.setRoomInfo(roomInfo.toProto());
        }
        builder.setReset(reset);
        return builder.build();
    }

    @Override
    public String toString() {
        return "RoomSnapshot{"
                + "roomInfo=" + roomInfo
                + ", reset=" + reset
                + '}';
    }

    @Override
    public int getType() {
        return 40009;
    }
}
