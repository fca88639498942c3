/*
 * Wraps the result of a teacher entering a room as user data, holding only an optional RoomInfo.
 * parse decodes a TeacherEnterResultProto from the conan.basic proto package into this instance,
 * and serialize writes the message that toProto builds; RoomInfo supplies its own fromProto and
 * toBuilder for the nested part.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.conan.basic.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.StringBuilderFactory;

public class TeacherEnterResult
implements IUserData {
    private RoomInfo roomInfo;

    private IUserData fromProto(UserDatasProto.TeacherEnterResultProto teacherEnterResultProto) {
        // An absent room info sets the field to null, so parsing again into the same instance
        // clears any earlier value.
        this.roomInfo = teacherEnterResultProto.hasRoomInfo() ? new RoomInfo().fromProto(teacherEnterResultProto.getRoomInfo()) : null;
        return this;
    }

    @Override
    public int getType() {
        return 30002;
    }

    public RoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            UserDatasProto.TeacherEnterResultProto teacherEnterResultProto = UserDatasProto.TeacherEnterResultProto.parseFrom(inputStream);
            return this.fromProto(teacherEnterResultProto);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // Returns null on malformed input rather than throwing.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.TeacherEnterResultProto teacherEnterResultProto = this.toProto();
        teacherEnterResultProto.writeTo(outputStream);
        return teacherEnterResultProto.getSerializedSize();
    }

    public UserDatasProto.TeacherEnterResultProto toProto() {
        UserDatasProto.TeacherEnterResultProto.Builder builder = UserDatasProto.TeacherEnterResultProto.newBuilder();
        // With roomInfo null the field is left unset, so a receiver's hasRoomInfo is false and its
        // fromProto stores null again.
        if (this.roomInfo != null) {
            builder.setRoomInfo(this.roomInfo.toBuilder());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = StringBuilderFactory.create("TeacherEnterResult{roomInfo=");
        stringBuilder.append(this.roomInfo);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
