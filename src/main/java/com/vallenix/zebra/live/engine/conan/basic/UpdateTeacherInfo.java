/*
 * Carries a teacher's changed nickname and camera and video flags as user data, mirroring
 * UpdateStudentInfo with a different proto and type code. Incoming bytes go through parse and
 * fromProto into the public fields; toProto reads them back into an UpdateTeacherInfoProto that
 * serialize writes and sizes.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.conan.basic.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UpdateTeacherInfo
implements IUserData {
    public boolean cameraAvailabel;
    public String nickname;
    public boolean videoSending;

    private IUserData fromProto(UserDatasProto.UpdateTeacherInfoProto updateTeacherInfoProto) {
        this.cameraAvailabel = updateTeacherInfoProto.getCameraAvailabel();
        this.videoSending = updateTeacherInfoProto.getVideoSending();
        // Missing nickname becomes an empty string, so the value handed to toProto after a parse
        // is never null.
        this.nickname = updateTeacherInfoProto.hasNickname() ? updateTeacherInfoProto.getNickname() : "";
        return this;
    }

    @Override
    public int getType() {
        // Type code that tells this payload apart from the student update, which returns a
        // different constant.
        return 30006;
    }

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            UserDatasProto.UpdateTeacherInfoProto updateTeacherInfoProto = UserDatasProto.UpdateTeacherInfoProto.parseFrom(inputStream);
            return this.fromProto(updateTeacherInfoProto);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.UpdateTeacherInfoProto updateTeacherInfoProto = this.toProto();
        updateTeacherInfoProto.writeTo(outputStream);
        return updateTeacherInfoProto.getSerializedSize();
    }

    public UserDatasProto.UpdateTeacherInfoProto toProto() {
        UserDatasProto.UpdateTeacherInfoProto.Builder updateTeacherInfoBuilder = UserDatasProto.UpdateTeacherInfoProto.newBuilder();
        updateTeacherInfoBuilder.setCameraAvailabel(this.cameraAvailabel);
        // A null nickname set directly on the public field would make this setter throw
        // NullPointerException.
        updateTeacherInfoBuilder.setNickname(this.nickname);
        updateTeacherInfoBuilder.setVideoSending(this.videoSending);
        return updateTeacherInfoBuilder.build();
    }
}
