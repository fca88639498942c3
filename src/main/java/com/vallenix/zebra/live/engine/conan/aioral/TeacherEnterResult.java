/*
 * Carries an optional RoomInfo and converts it to and from UserDatasProto.TeacherEnterResultProto.
 * serialize builds the message with toProto and writes it; parse reads a message and hands it to
 * fromProto, which fills and returns this same instance. Room data itself is converted by
 * RoomInfo's fromProto and toProto.
 */
package com.vallenix.zebra.live.engine.conan.aioral;

import com.vallenix.live.proto.userdata.ai.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountProfileHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderFactory;

public final class TeacherEnterResult implements IUserData {
    @Nullable
    private RoomInfo roomInfo;

    /**
     * Returns this, not a copy. When the message has no room info, roomInfo keeps its earlier
     * value instead of being cleared.
     */
    @NotNull
    public final TeacherEnterResult fromProto(@NotNull UserDatasProto.TeacherEnterResultProto proto) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        if (proto.hasRoomInfo()) {
            RoomInfo roomInfo = new RoomInfo();
            UserDatasProto.RoomInfoProto roomInfoProto = proto.getRoomInfo();
            Intrinsics.checkNotNullExpressionValue(roomInfoProto, "proto.roomInfo");
            // RoomInfo.fromProto's return value is what gets stored, not the freshly constructed
            // object directly.
            this.roomInfo = roomInfo.fromProto(roomInfoProto);
        }

        return this;
    }

    @Override
    public int getType() {
        return 180002;
    }

    @Nullable
    public final RoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    @Override
    public int serialize(@Nullable OutputStream output) throws IOException {
        UserDatasProto.TeacherEnterResultProto proto = this.toProto();
        proto.writeTo(output);
        int size = proto.getSerializedSize();
        return size;
    }

    public final void setRoomInfo(@Nullable RoomInfo value) {
        this.roomInfo = value;
    }

    @NotNull
    public final UserDatasProto.TeacherEnterResultProto toProto() {
        UserDatasProto.TeacherEnterResultProto.Builder builder = UserDatasProto.TeacherEnterResultProto.newBuilder();
        RoomInfo roomInfo = this.roomInfo;
        // A null roomInfo leaves the field unset, so the built message is empty and serializes to
        // 0 bytes.
        if (roomInfo != null) {
            builder.setRoomInfo(roomInfo.toProto());
        }

        return builder.build();
    }

    @Override
    @NotNull
    public String toString() {
        return StringBuilderFactory.create("TeacherEnterResult(roomInfo=").append(this.roomInfo).append(')').toString();
    }

    /**
     * Failures, including malformed input, are caught and passed to createFailure, and a
     * Result.Failure result yields null. On success the receiver itself is returned.
     */
    @Override
    @Nullable
    public TeacherEnterResult parse(@Nullable InputStream input) {
        Object result;
        try {
            UserDatasProto.TeacherEnterResultProto proto = UserDatasProto.TeacherEnterResultProto.parseFrom(input);
            Intrinsics.checkNotNullExpressionValue(proto, "parseFrom(input)");
            result = this.fromProto(proto);
        } catch (Throwable e) {
            result = AccountProfileHelper.createFailure(e);
        }

        return (TeacherEnterResult)(result instanceof Result.Failure ? null : result);
    }
}
