/*
 * Holds one student's id, online, camera and video-sending flags, nickname and optional
 * StreamInfo, and converts them to and from UserDatasProto.StudentInfoProto. Writing runs
 * serialize, then toProto, then protobuf writeTo; reading runs parse, then parseFrom, then
 * fromProto, which fills this same instance. Nested stream data goes through StreamInfo's own
 * fromProto and toProto.
 */
package com.vallenix.zebra.live.engine.conan.aioral;

import com.vallenix.live.proto.userdata.ai.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.StreamInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountProfileHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderFactory;

public final class StudentInfo implements IUserData {
    private int studentId;
    private boolean online;
    private boolean cameraAvailable;
    private boolean videoSending;

    @Nullable
    private String nickname;

    @Nullable
    private StreamInfo streamInfo;

    /**
     * Overwrites the fields of this object and returns this; no new StudentInfo is made. Protobuf
     * string getters give "" for an unset field, so afterwards nickname is never null: a null
     * nickname that toProto left unset comes back as "".
     */
    @NotNull
    public final StudentInfo fromProto(@NotNull UserDatasProto.StudentInfoProto proto) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        this.studentId = proto.getStudentId();
        this.online = proto.getOnline();
        this.cameraAvailable = proto.getCameraAvailable();
        this.videoSending = proto.getVideoSending();
        this.nickname = proto.getNickname();
        // With no stream info in the message, the field keeps what it held before, so a reused
        // instance can carry an earlier StreamInfo forward.
        if (proto.hasStreamInfo()) {
            StreamInfo streamInfo = new StreamInfo();
            streamInfo.fromProto(proto.getStreamInfo());
            this.streamInfo = streamInfo;
        }
        return this;
    }

    /**
     * Fixed type code for this payload, distinct from the codes the other classes here return
     * (180002, 180004, 180007).
     */
    @Override
    public int getType() {
        return 180005;
    }

    public final boolean getCameraAvailable() {
        return this.cameraAvailable;
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    public final boolean getOnline() {
        return this.online;
    }

    @Nullable
    public final StreamInfo getStreamInfo() {
        return this.streamInfo;
    }

    public final int getStudentId() {
        return this.studentId;
    }

    public final boolean getVideoSending() {
        return this.videoSending;
    }

    /**
     * writeTo adds no length prefix, and parseFrom reads to end of stream, so each stream must
     * hold exactly this one message. The result is the byte count just written.
     */
    @Override
    public int serialize(@Nullable OutputStream output) throws IOException {
        UserDatasProto.StudentInfoProto proto = this.toProto();
        proto.writeTo(output);
        int size = proto.getSerializedSize();
        return size;
    }

    public final void setCameraAvailable(boolean value) {
        this.cameraAvailable = value;
    }

    public final void setNickname(@Nullable String value) {
        this.nickname = value;
    }

    public final void setOnline(boolean value) {
        this.online = value;
    }

    public final void setStreamInfo(@Nullable StreamInfo value) {
        this.streamInfo = value;
    }

    public final void setStudentId(int value) {
        this.studentId = value;
    }

    public final void setVideoSending(boolean value) {
        this.videoSending = value;
    }

    @NotNull
    public final UserDatasProto.StudentInfoProto toProto() {
        UserDatasProto.StudentInfoProto.Builder builder = UserDatasProto.StudentInfoProto.newBuilder();
        builder.setStudentId(this.studentId);
        builder.setOnline(this.online);
        builder.setCameraAvailable(this.cameraAvailable);
        builder.setVideoSending(this.videoSending);
        // Protobuf builders reject null strings, so a null nickname, which the setter allows,
        // is left unset.
        String nickname = this.nickname;
        if (nickname != null) {
            builder.setNickname(nickname);
        }
        // Leaving the field unset, rather than writing an empty message, lets hasStreamInfo on the
        // reading side tell absent from present.
        StreamInfo streamInfo = this.streamInfo;
        if (streamInfo != null) {
            builder.setStreamInfo(streamInfo.toProto());
        }

        return builder.build();
    }

    @Override
    @NotNull
    public String toString() {
        return StringBuilderFactory.create("StudentInfo(studentId=").append(this.studentId).append(", online=").append(this.online)
                .append(", cameraAvailable=").append(this.cameraAvailable).append(", videoSending=").append(this.videoSending)
                .append(", nickname=").append(this.nickname).append(", streamInfo=").append(this.streamInfo).append(')')
                .toString();
    }

    /**
     * Any Throwable from parseFrom or fromProto, such as a malformed message, goes to
     * createFailure, and a Result.Failure result makes this return null rather than throw. An
     * empty stream parses as a default message: id 0, all flags false, nickname "".
     */
    @Override
    @Nullable
    public StudentInfo parse(@Nullable InputStream input) {
        Object result;
        try {
            UserDatasProto.StudentInfoProto proto = UserDatasProto.StudentInfoProto.parseFrom(input);
            Intrinsics.checkNotNullExpressionValue(proto, "parseFrom(input)");
            result = this.fromProto(proto);
        } catch (Throwable e) {
            result = AccountProfileHelper.createFailure(e);
        }

        return (StudentInfo)(result instanceof Result.Failure ? null : result);
    }
}
