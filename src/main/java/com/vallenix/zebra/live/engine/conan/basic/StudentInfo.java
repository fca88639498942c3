/*
 * Describes one student, with id, presence, camera and video flags, a nickname and optional stream
 * info, and converts it to and from StudentInfoProto. fromProto fills every scalar field and
 * builds StreamInfo only when it is present. toProto writes them back, so a parsed instance
 * serializes again without extra setup. The nickname must be non-null before toProto runs, and
 * fromProto guarantees this by substituting an empty string.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.conan.basic.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.StreamInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import unnamed.ResultUtils;
import unnamed.StringBuilderFactory;

public class StudentInfo implements IUserData {
    public boolean cameraAvailabel;
    public String nickname;
    public boolean online;
    public StreamInfo streamInfo;
    public int studentId;
    public boolean videoSending;

    public IUserData fromProto(UserDatasProto.StudentInfoProto proto) {
        this.studentId = proto.getStudentId();
        this.online = proto.getOnline();
        this.cameraAvailabel = proto.getCameraAvailabel();
        this.videoSending = proto.getVideoSending();
        // An absent nickname becomes an empty string, which keeps the field non-null for the
        // requireNonNull check in toProto.
        this.nickname = proto.hasNickname() ? proto.getNickname() : "";
        // Absent stream info leaves the current streamInfo as it was rather than clearing it.
        if (proto.hasStreamInfo()) {
            this.streamInfo = new StreamInfo();
            this.streamInfo.fromProto(proto.getStreamInfo());
        }
        return this;
    }

    /**
     * Malformed protobuf returns null, while stream IOExceptions propagate; on success this
     * instance is filled and returned.
     */
    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            return fromProto(UserDatasProto.StudentInfoProto.parseFrom(inputStream));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.StudentInfoProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.StudentInfoProto toProto() {
        UserDatasProto.StudentInfoProto.Builder studentInfoBuilder = UserDatasProto.StudentInfoProto.newBuilder();
        studentInfoBuilder.setCameraAvailabel(this.cameraAvailabel);
        // Fails fast with NullPointerException when the nickname was never set, for example on a
        // new StudentInfo that has not been parsed, because protobuf setters do not accept null.
        String nickname = this.nickname;
        Objects.requireNonNull(nickname);
        studentInfoBuilder.setNickname(nickname);
        studentInfoBuilder.setStudentId(this.studentId);
        studentInfoBuilder.setOnline(this.online);
        studentInfoBuilder.setVideoSending(this.videoSending);
        // Stream info is optional on the wire, so it is set only when present and a null field
        // stays absent after a round trip.
        if (this.streamInfo != null) {
            studentInfoBuilder.setStreamInfo(this.streamInfo.toProto());
        }
        return studentInfoBuilder.build();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.create("StudentInfo{studentId=");
        builder.append(this.studentId);
        builder.append(", online=");
        builder.append(this.online);
        builder.append(", cameraAvailabel=");
        builder.append(this.cameraAvailabel);
        builder.append(", videoSending=");
        builder.append(this.videoSending);
        builder.append(", nickname='");
        ResultUtils.appendField(builder, this.nickname, '\'', ", streamInfo=");
        builder.append(this.streamInfo);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public int getType() {
        return 30005;
    }
}
