/*
 * Carries a room's user count and whether the teacher is online, converting them to and from a
 * MembershipProto. parse decodes one message into this instance through fromProto and returns it,
 * or null on malformed data. serialize writes toProto's message and returns its byte size, and
 * isTeacherInRoom exposes teacherOnline through IMemberShip.
 */
package com.vallenix.zebra.live.engine.conan.large;

import com.vallenix.live.proto.userdata.conan.large.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.interfaces.IMemberShip;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 告知房间当前人数及老师是否在线
 */
public class Membership implements IUserData, IMemberShip {

    /**
     * Copied straight from the message with no range check, so any value it holds is kept as is.
     */
    public int userCount;
    public boolean teacherOnline;

    public IUserData fromProto(UserDatasProto.MembershipProto proto) {
        userCount = proto.getUserCount();
        teacherOnline = proto.getTeacherOnline();

        return this;
    }

    @Override
    public boolean isTeacherInRoom() {
        return teacherOnline;
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            UserDatasProto.MembershipProto proto = UserDatasProto.MembershipProto.parseFrom(input);
            return this.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.MembershipProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    public UserDatasProto.MembershipProto toProto() {
        // Builder setter order does not change the encoded bytes, which protobuf writes in
        // field-number order.
        UserDatasProto.MembershipProto.Builder builder =
                UserDatasProto.MembershipProto.newBuilder().setTeacherOnline(teacherOnline).setUserCount(userCount);

        return builder.build();
    }

    @Override
    public String toString() {
        return "Membership{" +
                "userCount=" + userCount +
                ", teacherOnline=" + teacherOnline +
                '}';
    }

    @Override
    public int getType() {
        // Fixed code 40004 identifying this message kind among the large-room messages.
        return 40004;
    }

}
