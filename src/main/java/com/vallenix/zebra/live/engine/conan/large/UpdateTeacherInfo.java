/*
 * Carries a teacher's updated user entry as a message, converting it to and from
 * UpdateTeacherInfoProto. parse decodes the stream and copies the proto into this instance through
 * the private fromProto; serialize writes the proto built by toProto and returns its byte size. A
 * null entry is omitted on write and remains null when read back into a fresh instance.
 */
package com.vallenix.zebra.live.engine.conan.large;

import com.vallenix.live.proto.userdata.conan.large.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.UserEntry;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UpdateTeacherInfo implements IUserData {
    public UserEntry userInfo;

    private IUserData fromProto(UserDatasProto.UpdateTeacherInfoProto proto) {
        // A missing entry leaves userInfo untouched; a present one replaces it with a newly filled
        // UserEntry.
        if (proto.hasUserInfo()) {
            (this.userInfo = new UserEntry()).fromProto(proto.getUserInfo());
        }
        return this;
    }

    @Override
    public int getType() {
        // Type code returned to IUserData callers; the student counterpart reports 40008.
        return 40007;
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            return fromProto(UserDatasProto.UpdateTeacherInfoProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            // Undecodable bytes give null; other IOExceptions reach the caller.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.UpdateTeacherInfoProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    public UserDatasProto.UpdateTeacherInfoProto toProto() {
        UserDatasProto.UpdateTeacherInfoProto.Builder builder = UserDatasProto.UpdateTeacherInfoProto.newBuilder();
        if (userInfo != null) {
            builder.setUserInfo(userInfo.toProto());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "UpdateTeacherInfo{"
                + "userInfo=" + userInfo
                + '}';
    }
}
