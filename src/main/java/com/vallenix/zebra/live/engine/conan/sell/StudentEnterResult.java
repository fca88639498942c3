/*
 * Pairs an optional RoomInfo with an optional StudentState and carries them as one
 * StudentEnterResultProto through the IUserData parse and serialize calls. A part is present in
 * the message exactly when its field is non-null, so a null field and an absent message field map
 * onto each other in both directions.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.live.proto.userdata.sell.UserDatasProto.StudentEnterResultProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StudentEnterResult implements IUserData {
    private RoomInfo roomInfo;
    private StudentState studentState;

    @Override
    public int getType() {
        return 90000;
    }

    @Override
    public IUserData parse(InputStream stream) throws IOException {
        try {
            // A malformed message gives null; other IOExceptions from the stream propagate.
            return fromProto(StudentEnterResultProto.parseFrom(stream));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream stream) throws IOException {
        // The returned size comes from the same built message that was written, so it equals the
        // number of bytes put on the stream.
        final StudentEnterResultProto proto = toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    /**
     * Only the parts present in the message are replaced; a missing part leaves its field as it
     * was, which is null on a new instance.
     */
    private IUserData fromProto(StudentEnterResultProto datas) {
        if (datas.hasRoomInfo()) {
            roomInfo = new RoomInfo();
            roomInfo.fromProto(datas.getRoomInfo());
        }
        if (datas.hasStudentState()) {
            studentState = new StudentState();
            studentState.fromProto(datas.getStudentState());
        }
        return this;
    }

    public StudentEnterResultProto toProto() {
        StudentEnterResultProto.Builder builder = StudentEnterResultProto.newBuilder();
        if (roomInfo != null) {
            builder.setRoomInfo(roomInfo.toProto());
        }
        if (studentState != null) {
            builder.setStudentState(studentState.toProto());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "StudentEnterResult{" +
                "roomInfo=" + roomInfo +
                ", studentState=" + studentState +
                '}';
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public StudentState getStudentState() {
        return studentState;
    }

    public void setStudentState(StudentState studentState) {
        this.studentState = studentState;
    }
}
