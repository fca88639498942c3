/*
 * Describes a teacher's state (id, nickname, online flag, camera and video flags, optional stream
 * info) as user data and also exposes it through ITeacherInfo. The public fields are filled by
 * fromProto, which parse calls after decoding a TeacherInfoProto, and toProto rebuilds that proto
 * for serialize. StreamInfo handles its own nested conversion.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.conan.basic.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.StreamInfo;
import com.vallenix.zebra.live.engine.interfaces.ITeacherInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.StringBuilderFactory;

public class TeacherInfo
implements IUserData,
ITeacherInfo {
    public boolean cameraAvailabel;
    public String nickname;
    public boolean online;
    public StreamInfo streamInfo;
    public int teacherId;
    public boolean videoSending;

    /**
     * Public, unlike the update classes, so a caller holding an already decoded TeacherInfoProto
     * can fill an instance without a stream.
     */
    public IUserData fromProto(UserDatasProto.TeacherInfoProto teacherInfoProto) {
        this.teacherId = teacherInfoProto.getTeacherId();
        this.online = teacherInfoProto.getOnline();
        this.cameraAvailabel = teacherInfoProto.getCameraAvailabel();
        this.videoSending = teacherInfoProto.getVideoSending();
        // An absent nickname becomes an empty string rather than null, which keeps toProto's
        // setNickname call from receiving null after a round trip.
        this.nickname = teacherInfoProto.hasNickname() ? teacherInfoProto.getNickname() : "";
        // streamInfo is replaced only when present; otherwise any earlier value on this instance
        // is kept.
        if (teacherInfoProto.hasStreamInfo()) {
            this.streamInfo = new StreamInfo();
            this.streamInfo.fromProto(teacherInfoProto.getStreamInfo());
        }
        return this;
    }

    @Override
    public String getNickName() {
        return this.nickname;
    }

    @Override
    public int getType() {
        return 30004;
    }

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            UserDatasProto.TeacherInfoProto teacherInfoProto = UserDatasProto.TeacherInfoProto.parseFrom(inputStream);
            return this.fromProto(teacherInfoProto);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.TeacherInfoProto teacherInfoProto = this.toProto();
        teacherInfoProto.writeTo(outputStream);
        return teacherInfoProto.getSerializedSize();
    }

    public UserDatasProto.TeacherInfoProto toProto() {
        UserDatasProto.TeacherInfoProto.Builder builder = UserDatasProto.TeacherInfoProto.newBuilder();
        builder.setCameraAvailabel(this.cameraAvailabel);
        // nickname must be non-null here, since generated protobuf string setters reject null; a
        // new instance that was never parsed still holds null.
        builder.setNickname(this.nickname);
        builder.setTeacherId(this.teacherId);
        builder.setOnline(this.online);
        builder.setVideoSending(this.videoSending);
        if (this.streamInfo != null) {
            builder.setStreamInfo(this.streamInfo.toProto());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return StringBuilderFactory.appendAndToString(StringBuilderFactory.create("TeacherInfo{cameraAvailabel="), this.cameraAvailabel, '}');
    }
}
