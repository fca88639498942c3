/*
 * Represents a student-enter result that carries an optional RoomInfo decoded from
 * StudentEnterResultProto. parse decodes the stream, and the private fromProto builds a new
 * RoomInfo from the nested message when it is present. toString embeds the room's own text form.
 */
package com.vallenix.zebra.live.engine.conan.tv;

import com.vallenix.live.proto.userdata.conan.tv.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.StringBuilderFactory;

public class StudentEnterResult implements IUserData {
    private RoomInfo roomInfo;

    /**
     * Private, so parse is the only path from a message to this object. A message without room
     * info keeps any RoomInfo set earlier.
     */
    private IUserData fromProto(UserDatasProto.StudentEnterResultProto studentEnterResultProto) {
        if (studentEnterResultProto.hasRoomInfo()) {
            // A fresh RoomInfo is created each time because RoomInfo.fromProto appends widget
            // entries to its lists, and reusing the old instance would add the new entries to the
            // old ones.
            this.roomInfo = new RoomInfo();
            this.roomInfo.fromProto(studentEnterResultProto.getRoomInfo());
        }
        return this;
    }

    public RoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    @Override // com.vallenix.zebra.live.engine.common.userdata.base.IUserData
    public int getType() {
        return 60001;
    }

    @Override
    public IUserData parse(InputStream in) throws IOException {
        try {
            return fromProto(UserDatasProto.StudentEnterResultProto.parseFrom(in));
        } catch (InvalidProtocolBufferException unused) {
            return null;
        }
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("StudentEnterResult{roomInfo=").append(this.roomInfo).append('}').toString();
    }

    @Override // com.vallenix.zebra.live.engine.common.userdata.base.IUserData
    public int serialize(OutputStream out) throws IOException {
        return 0;
    }
}
