/*
 * Carries a student's changed nickname and camera and video flags as user data. parse decodes an
 * UpdateStudentInfoProto into the public fields through fromProto, and serialize writes the proto
 * that toProto builds from them; UpdateTeacherInfo has the same shape with its own proto and type
 * code.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.conan.basic.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UpdateStudentInfo
implements IUserData {
    public boolean cameraAvailabel;
    public String nickname;
    public boolean videoSending;

    private IUserData fromProto(UserDatasProto.UpdateStudentInfoProto updateStudentInfoProto) {
        this.cameraAvailabel = updateStudentInfoProto.getCameraAvailabel();
        this.videoSending = updateStudentInfoProto.getVideoSending();
        // Absent nickname maps to an empty string, never null.
        this.nickname = updateStudentInfoProto.hasNickname() ? updateStudentInfoProto.getNickname() : "";
        return this;
    }

    @Override
    public int getType() {
        return 30007;
    }

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            UserDatasProto.UpdateStudentInfoProto updateStudentInfoProto = UserDatasProto.UpdateStudentInfoProto.parseFrom(inputStream);
            return this.fromProto(updateStudentInfoProto);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // Malformed bytes give null, not an exception.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.UpdateStudentInfoProto updateStudentInfoProto = this.toProto();
        updateStudentInfoProto.writeTo(outputStream);
        // Reports the number of bytes written.
        return updateStudentInfoProto.getSerializedSize();
    }

    public UserDatasProto.UpdateStudentInfoProto toProto() {
        UserDatasProto.UpdateStudentInfoProto.Builder builder = UserDatasProto.UpdateStudentInfoProto.newBuilder();
        builder.setCameraAvailabel(this.cameraAvailabel);
        // Requires nickname to be non-null, since the generated string setter rejects null;
        // instances filled by parse always meet this.
        builder.setNickname(this.nickname);
        builder.setVideoSending(this.videoSending);
        return builder.build();
    }
}
