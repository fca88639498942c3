/*
 * Holds one teacher's id, online, camera and video-sending flags, nickname and optional
 * StreamInfo, mapped field for field onto UserDatasProto.TeacherInfoProto. toProto and serialize
 * produce wire bytes; parse and fromProto read them back into the same object, with StreamInfo
 * handling its own nested message.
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

public final class TeacherInfo implements IUserData {
    private int teacherId;
    private boolean online;
    private boolean cameraAvailable;
    private boolean videoSending;

    @Nullable
    private String nickname;

    @Nullable
    private StreamInfo streamInfo;

    /**
     * Copies every scalar field from the message and returns this. Because protobuf returns "" for
     * an unset string, nickname is non-null after this call even if the sender had none.
     */
    @NotNull
    public final TeacherInfo fromProto(@NotNull UserDatasProto.TeacherInfoProto proto) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        this.teacherId = proto.getTeacherId();
        this.online = proto.getOnline();
        this.cameraAvailable = proto.getCameraAvailable();
        this.videoSending = proto.getVideoSending();
        this.nickname = proto.getNickname();
        // Only a present stream message replaces streamInfo; otherwise the previous value stays,
        // including one from an earlier parse into this object.
        if (proto.hasStreamInfo()) {
            StreamInfo streamInfo = new StreamInfo();
            streamInfo.fromProto(proto.getStreamInfo());
            this.streamInfo = streamInfo;
        }
        return this;
    }

    /**
     * Constant type code for this payload; each class here returns a different one.
     */
    @Override
    public int getType() {
        return 180004;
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

    public final int getTeacherId() {
        return this.teacherId;
    }

    public final boolean getVideoSending() {
        return this.videoSending;
    }

    /**
     * The count returned is the size of the message bytes alone, since writeTo writes no length
     * prefix. A reader must give parse a stream holding just this message.
     */
    @Override
    public int serialize(@Nullable OutputStream output) throws IOException {
        UserDatasProto.TeacherInfoProto proto = this.toProto();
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

    public final void setTeacherId(int value) {
        this.teacherId = value;
    }

    public final void setVideoSending(boolean value) {
        this.videoSending = value;
    }

    @NotNull
    public final UserDatasProto.TeacherInfoProto toProto() {
        UserDatasProto.TeacherInfoProto.Builder builder = UserDatasProto.TeacherInfoProto.newBuilder();
        builder.setTeacherId(this.teacherId);
        builder.setOnline(this.online);
        builder.setCameraAvailable(this.cameraAvailable);
        builder.setVideoSending(this.videoSending);
        // A null nickname would make the builder throw, so the field is left unset instead.
        String nickname = this.nickname;
        if (nickname != null) {
            builder.setNickname(nickname);
        }
        // Absent stream info is omitted, so hasStreamInfo stays false on the receiving side.
        StreamInfo streamInfo = this.streamInfo;
        if (streamInfo != null) {
            builder.setStreamInfo(streamInfo.toProto());
        }

        return builder.build();
    }

    @Override
    @NotNull
    public String toString() {
        return StringBuilderFactory.create("TeacherInfo(teacherId=").append(this.teacherId).append(", online=").append(this.online)
                .append(", cameraAvailable=").append(this.cameraAvailable).append(", videoSending=").append(this.videoSending)
                .append(", nickname=").append(this.nickname).append(", streamInfo=").append(this.streamInfo).append(')')
                .toString();
    }

    /**
     * Exceptions from parsing or fromProto are not rethrown: createFailure receives them, and a
     * Result.Failure result turns into null. An empty stream yields teacherId 0, false flags and
     * an empty nickname.
     */
    @Override
    @Nullable
    public TeacherInfo parse(@Nullable InputStream input) {
        Object result;
        try {
            UserDatasProto.TeacherInfoProto proto = UserDatasProto.TeacherInfoProto.parseFrom(input);
            Intrinsics.checkNotNullExpressionValue(proto, "parseFrom(input)");
            result = this.fromProto(proto);
        } catch (Throwable e) {
            result = AccountProfileHelper.createFailure(e);
        }

        return (TeacherInfo)(result instanceof Result.Failure ? null : result);
    }
}
