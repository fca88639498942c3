/*
 * Bundles a room description, a ban snapshot and a mic queue into one message and converts between
 * them and TeacherEnterResultProto. parse feeds the decoded proto to fromProto, which fills only
 * the parts present, and toProto with serialize writes back only the non-null parts. roomInfo has
 * a getter but no setter, so outside this class it is filled only by parsing, while the other two
 * parts are public fields.
 */
package com.vallenix.zebra.live.engine.conan.large;

import com.vallenix.live.proto.userdata.conan.large.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.BanSnapshot;
import com.vallenix.zebra.live.engine.conan.MicQueue;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeacherEnterResult implements IUserData {
    private RoomInfo roomInfo;
    public BanSnapshot banSnapshot;
    public MicQueue micQueue;

    /**
     * Returns this after updating it in place; each absent part keeps whatever value its field
     * already held, and each present one gets a newly built object.
     */
    private IUserData fromProto(UserDatasProto.TeacherEnterResultProto proto) {
        if (proto.hasRoomInfo()) {
            (this.roomInfo = new RoomInfo()).fromProto(proto.getRoomInfo());
        }
        if (proto.hasBanSnapshot()) {
            (this.banSnapshot = new BanSnapshot()).fromProto(proto.getBanSnapshot());
        }
        if (proto.hasMicQueue()) {
            (this.micQueue = new MicQueue()).fromProto(proto.getMicQueue());
        }
        return this;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    @Override
    public int getType() {
        return 40002;
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            return fromProto(UserDatasProto.TeacherEnterResultProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.TeacherEnterResultProto proto = toProto();
        proto.writeTo(output);
        // Size of the bytes written above, taken from the message's cached value.
        return proto.getSerializedSize();
    }

    public UserDatasProto.TeacherEnterResultProto toProto() {
        UserDatasProto.TeacherEnterResultProto.Builder builder = UserDatasProto.TeacherEnterResultProto.newBuilder();
        if (roomInfo != null) {
            builder.setRoomInfo(roomInfo.toProto());
        }

        if (banSnapshot != null) {
            builder.setBanSnapshot(banSnapshot.toProto());
        }

        if (micQueue != null) {
            builder.setMicQueue(micQueue.toProto());
        }

        return builder.build();
    }
}
