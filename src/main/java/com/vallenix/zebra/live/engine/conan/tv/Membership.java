/*
 * Carries a room's user count, read from and written to MembershipProto. parse decodes a stream
 * through fromProto, serialize writes the message toProto builds and returns its byte size, and
 * toString reports the count.
 */
package com.vallenix.zebra.live.engine.conan.tv;

import com.vallenix.live.proto.userdata.conan.tv.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.interfaces.IMemberShip;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.IntValueAppender;
import unnamed.StringBuilderFactory;

public class Membership implements IUserData, IMemberShip {
    public int userCount;

    /**
     * Copies userCount unconditionally, so a message without that field sets it to 0, replacing
     * any earlier count. The argument must be non-null, since its getter is called directly.
     */
    public IUserData fromProto(UserDatasProto.MembershipProto membershipProto) {
        this.userCount = membershipProto.getUserCount();
        return this;
    }

    @Override
    public int getType() {
        return 60003;
    }

    @Override
    public IUserData parse(InputStream in) throws IOException {
        try {
            return fromProto(UserDatasProto.MembershipProto.parseFrom(in));
        } catch (InvalidProtocolBufferException unused) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.MembershipProto proto = toProto();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }

    public UserDatasProto.MembershipProto toProto() {
        UserDatasProto.MembershipProto.Builder newBuilder = UserDatasProto.MembershipProto.newBuilder();
        newBuilder.setUserCount(this.userCount);
        return newBuilder.build();
    }

    @Override
    public String toString() {
        return IntValueAppender.appendIntAndChar(StringBuilderFactory.create("Membership{userCount="), this.userCount, '}');
    }

    @Override // com.vallenix.zebra.live.engine.interfaces.IMemberShip
    public boolean isTeacherInRoom() {
        return false;
    }
}
