/*
 * Carries a room description and a student's state as one message, converting between these
 * objects and the generated StudentEnterResultProto. parse reads a proto from the stream and
 * copies its present parts into this instance through fromProto; serialize goes the other way
 * through toProto, leaving out whichever part is null.
 */
package com.vallenix.zebra.live.engine.conan.large;

import com.vallenix.live.proto.userdata.conan.large.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StudentEnterResult implements IUserData {
    private RoomInfo roomInfo;
    private StudentState studentState;

    /**
     * Mutates and returns this instance. A part missing from the proto leaves the current field as
     * it was rather than clearing it, so a reused instance can keep an older room or state. Each
     * present part gets a fresh object filled by its own fromProto.
     */
    private IUserData fromProto(UserDatasProto.StudentEnterResultProto proto) {
        if (proto.hasRoomInfo()) {
            (this.roomInfo = new RoomInfo()).fromProto(proto.getRoomInfo());
        }

        if (proto.hasStudentState()) {
            (this.studentState = new StudentState()).fromProto(proto.getStudentState());
        }
        return this;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public StudentState getStudentState() {
        return studentState;
    }

    @Override
    public int getType() {
        // Fixed code this class reports through IUserData; each of the other classes here returns
        // a different one, such as 40002 for the teacher result and 40006 for StudentState.
        return 40001;
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            return fromProto(UserDatasProto.StudentEnterResultProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.StudentEnterResultProto proto = toProto();
        proto.writeTo(output);
        // Returns the number of bytes just written; the message computes this size once and caches
        // it.
        return proto.getSerializedSize();
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setStudentState(StudentState studentState) {
        this.studentState = studentState;
    }

    /**
     * A null field is simply not set, so after a round trip through parse it comes back as null
     * again.
     */
    public UserDatasProto.StudentEnterResultProto toProto() {
        UserDatasProto.StudentEnterResultProto.Builder builder = UserDatasProto.StudentEnterResultProto.newBuilder();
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
        return "StudentEnterResult{"
                + "roomInfo=" + roomInfo
                + ", studentState=" + studentState
                + '}';
    }
}
