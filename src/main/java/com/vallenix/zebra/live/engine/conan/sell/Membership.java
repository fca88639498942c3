/*
 * Converts the accumulated visitor count and the teacher-online flag to and from MembershipProto
 * for the sell room, under type code 90002. parse fills this instance from a stream through
 * fromProto, or returns null for a malformed message; serialize writes toProto's result and
 * returns its size. RoomInfo embeds one of these when its proto carries a membership.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.live.proto.userdata.sell.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 累计访问人数 / 老师是否在线
 */
public class Membership implements IUserData {

    public int accVisitUserCount;

    public boolean teacherOnline;

    public IUserData fromProto(UserDatasProto.MembershipProto object) {
        accVisitUserCount = object.getAccVisitUserCount();
        teacherOnline = object.getTeacherOnline();
        return this;
    }

    public UserDatasProto.MembershipProto toProto() {
        UserDatasProto.MembershipProto.Builder builder = UserDatasProto.MembershipProto.newBuilder();
        // The order of these setter calls does not matter, because the built message is the same
        // either way.
        builder.setTeacherOnline(teacherOnline);
        builder.setAccVisitUserCount(accVisitUserCount);
        return builder.build();
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            return fromProto(UserDatasProto.MembershipProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.MembershipProto proto = toProto();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }

    @Override
    public int getType() {
        return SellUserDataType.MembershipProto;
    }

    @Override
    public String toString() {
        return "Membership{" +
               "accVisitUserCount=" + accVisitUserCount +
               ", teacherOnline=" + teacherOnline +
               '}';
    }
}
