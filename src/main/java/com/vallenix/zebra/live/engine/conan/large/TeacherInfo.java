/*
 * Wraps one user entry describing a teacher, converting it to and from TeacherInfoProto and
 * exposing its nickname through ITeacherInfo. parse decodes the stream and hands the proto to
 * fromProto; serialize builds a proto with toProto, writes it and returns its size in bytes.
 */
package com.vallenix.zebra.live.engine.conan.large;

import com.vallenix.live.proto.userdata.conan.large.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.UserEntry;
import com.vallenix.zebra.live.engine.interfaces.ITeacherInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeacherInfo implements IUserData, ITeacherInfo {
    public UserEntry userInfo;

    @Override
    public int getType() {
        return 40005;
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            return fromProto(UserDatasProto.TeacherInfoProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            // Malformed input is reported as null, not thrown.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.TeacherInfoProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    public IUserData fromProto(UserDatasProto.TeacherInfoProto proto) {
        // Without a user entry in the proto, userInfo keeps its previous value, which is null on a
        // fresh instance.
        if (proto.hasUserInfo()) {
            (this.userInfo = new UserEntry()).fromProto(proto.getUserInfo());
        }
        return this;
    }

    public UserDatasProto.TeacherInfoProto toProto() {
        UserDatasProto.TeacherInfoProto.Builder builder = UserDatasProto.TeacherInfoProto.newBuilder();
        // A null entry is omitted, so serializing a fresh instance writes a message with no user
        // entry.
        if (userInfo != null) {
            builder.setUserInfo(userInfo.toProto());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "TeacherInfo{"
                + "userInfo=" + userInfo
                + '}';
    }

    @Override
    public String getNickName() {
        // With no user entry the result is null, so callers of getNickName must be ready for a
        // null name.
        if (userInfo != null) {
            return userInfo.nickname;
        }
        return null;
    }
}
