/*
 * Carries only an optional RoomInfo and converts it to and from
 * UserDatasProto.StudentEnterResultProto. The room part is handled entirely by RoomInfo's toProto
 * and fromProto, and serialize and parse wrap those for stream I/O.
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

public final class StudentEnterResult implements IUserData {
    @Nullable
    private RoomInfo roomInfo;

    @Nullable
    public final RoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    public final void setRoomInfo(@Nullable RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override // com.vallenix.zebra.live.engine.common.userdata.base.IUserData
    public int getType() {
        // Type code for this record, distinct from RoomInfo's 180003 and RoomSnapshot's 180006.
        return 180001;
    }

    @Override // com.vallenix.zebra.live.engine.common.userdata.base.IUserData
    public int serialize(@Nullable OutputStream outputStream) throws IOException {
        UserDatasProto.StudentEnterResultProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    /**
     * Fills and returns this instance. Any Throwable during parsing or decoding ends in null when
     * createFailure yields a Result.Failure.
     */
    @Override
    @Nullable
    public StudentEnterResult parse(@Nullable InputStream inputStream) {
        Object result;
        try {
            UserDatasProto.StudentEnterResultProto proto = UserDatasProto.StudentEnterResultProto.parseFrom(inputStream);
            Intrinsics.checkNotNullExpressionValue(proto, "parseFrom(input)");
            result = fromProto(proto);
        } catch (Throwable e) {
            result = AccountProfileHelper.createFailure(e);
        }
        return (StudentEnterResult) (result instanceof Result.Failure ? null : result);
    }

    @Override
    @NotNull
    public String toString() {
        return "StudentEnterResult(roomInfo=" + this.roomInfo + ')';
    }

    /**
     * With a null roomInfo, the built proto has no room info at all, and fromProto then reads it
     * as absent.
     */
    @NotNull
    public final UserDatasProto.StudentEnterResultProto toProto() {
        UserDatasProto.StudentEnterResultProto.Builder builder = UserDatasProto.StudentEnterResultProto.newBuilder();
        RoomInfo roomInfo = this.roomInfo;
        if (roomInfo != null) {
            UserDatasProto.RoomInfoProto proto = roomInfo != null ? roomInfo.toProto() : null;
            builder.setRoomInfo(proto);
        }
        return builder.build();
    }

    /**
     * Replaces roomInfo only when the proto has one, decoding it into a new RoomInfo; otherwise
     * the previous value stays. No other state exists, so when roomInfo is absent this call
     * changes nothing and returns this.
     */
    @NotNull
    public final StudentEnterResult fromProto(@NotNull UserDatasProto.StudentEnterResultProto studentEnterResultProto) {
        Intrinsics.checkNotNullParameter(studentEnterResultProto, "proto");
        if (studentEnterResultProto.hasRoomInfo()) {
            RoomInfo roomInfo = new RoomInfo();
            UserDatasProto.RoomInfoProto roomInfoProto = studentEnterResultProto.getRoomInfo();
            Intrinsics.checkNotNullExpressionValue(roomInfoProto, "proto.roomInfo");
            this.roomInfo = roomInfo.fromProto(roomInfoProto);
        }
        return this;
    }
}
