/*
 * Holds an optional RoomInfo and moves it in and out of an AdminEnterResultProto. parse decodes
 * one message and hands it to the private fromProto, which fills this instance. serialize writes
 * the message from toProto and returns its size, and RoomInfo converts itself through its own
 * fromProto and toProto.
 */
package com.vallenix.zebra.live.engine.conan.large;

import com.vallenix.live.proto.userdata.conan.large.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 后台进入房间后返回的RoomInfo
 */
public class AdminEnterResult implements IUserData {

    private RoomInfo roomInfo;

    /**
     * Private, unlike the other message classes here, so parse is the only way to fill it from a
     * message; a RoomInfo is created only when the message has one, otherwise any earlier roomInfo
     * stays.
     */
    private IUserData fromProto(UserDatasProto.AdminEnterResultProto proto) {
        if (proto.hasRoomInfo()) {
            roomInfo = new RoomInfo();
            roomInfo.fromProto(proto.getRoomInfo());
        }
        return this;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            UserDatasProto.AdminEnterResultProto proto = UserDatasProto.AdminEnterResultProto.parseFrom(input);
            return this.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.AdminEnterResultProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public UserDatasProto.AdminEnterResultProto toProto() {

        UserDatasProto.AdminEnterResultProto.Builder builder = UserDatasProto.AdminEnterResultProto.newBuilder();

        // Leaving roomInfo null omits the field, so parsing the result into a new instance gives
        // getRoomInfo() null again.
        if (roomInfo != null) {
            builder.setRoomInfo(roomInfo.toProto());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "AdminEnterResult{" +
                "roomInfo=" + roomInfo +
                '}';
    }

    @Override
    public int getType() {
        return 40010;
    }
}
