/*
 * Carries a student's updated user entry as a message, converting it to and from
 * UpdateStudentInfoProto. parse decodes the stream and copies the proto into this instance through
 * the private fromProto; serialize writes the proto built by toProto and returns its byte size. A
 * null entry is left out when writing and stays null when read back into a fresh instance.
 */
package com.vallenix.zebra.live.engine.conan.large;

import com.vallenix.live.proto.userdata.conan.large.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.UserEntry;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UpdateStudentInfo implements IUserData {
    public UserEntry userInfo;

    private IUserData fromProto(UserDatasProto.UpdateStudentInfoProto proto) {
        // Only a present entry replaces userInfo; otherwise the old value stays.
        if (proto.hasUserInfo()) {
            (this.userInfo = new UserEntry()).fromProto(proto.getUserInfo());
        }
        return this;
    }

    @Override
    public int getType() {
        // Type code returned to IUserData callers; the teacher counterpart reports 40007.
        return 40008;
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            return fromProto(UserDatasProto.UpdateStudentInfoProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            // Null signals undecodable bytes; other stream failures are rethrown as IOException.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.UpdateStudentInfoProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    public UserDatasProto.UpdateStudentInfoProto toProto() {
        UserDatasProto.UpdateStudentInfoProto.Builder builder = UserDatasProto.UpdateStudentInfoProto.newBuilder();
        if (userInfo != null) {
            builder.setUserInfo(userInfo.toProto());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "UpdateStudentInfo{"
                + "userInfo=" + userInfo
                + '}';
    }
}
