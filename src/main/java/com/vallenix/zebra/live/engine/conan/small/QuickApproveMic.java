/*
 * Holds one quick-approve-mic message, made of an operating user, a target user id and a mic type,
 * and converts it to and from QuickApproveMicProto. Reading goes through parse, which decodes the
 * stream and hands the message to fromProto. Writing goes through serialize, which writes the
 * message toProto builds. Each field stays null until a present proto field or a setter fills it,
 * and toProto copies only non-null fields, so an unset value stays absent in the written message.
 */
package com.vallenix.zebra.live.engine.conan.small;

import androidx.annotation.IntRange;

import com.vallenix.live.proto.userdata.conan.small.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.UserEntry;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class QuickApproveMic implements IUserData {
    /**
     * The annotation marks 1 to 2 as the allowed range, but the value stored here comes straight
     * from the setter or from the proto, with no check in this class.
     */
    @IntRange(from = 1, to = 2)
    @Nullable
    private Integer micType;
    @Nullable
    private UserEntry operateUser;
    @Nullable
    private Integer targetUserId;

    /**
     * Overwrites only the fields whose presence bit is set, so a field absent from the message
     * keeps whatever this object held before. The nested user is rebuilt as a fresh UserEntry
     * rather than merged into the old one. Returns this same instance.
     */
    @Nullable
    public final IUserData fromProto(@NotNull UserDatasProto.QuickApproveMicProto proto) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        if (proto.hasOperateUser()) {
            this.operateUser = new UserEntry();
            this.operateUser.fromProto(proto.getOperateUser());
        }

        if (proto.hasTargetUserId()) {
            this.targetUserId = proto.getTargetUserId();
        }

        if (proto.hasMicType()) {
            this.micType = proto.getMicType();
        }

        return this;
    }

    @Nullable
    public final Integer getMicType() {
        return this.micType;
    }

    @Nullable
    public final UserEntry getOperateUser() {
        return this.operateUser;
    }

    @Nullable
    public final Integer getTargetUserId() {
        return this.targetUserId;
    }

    @Override
    public int getType() {
        // Type code that marks this message kind among IUserData implementations; the result
        // message uses 140003 and StudentInfo uses 140001.
        return 140002;
    }

    /**
     * Decodes the whole stream as one message and fills this object through fromProto. A malformed
     * message yields null, while other I/O failures still propagate as IOException, because only
     * InvalidProtocolBufferException is caught.
     */
    @Override
    @Nullable
    public IUserData parse(@Nullable InputStream stream) throws IOException {
        try {
            UserDatasProto.QuickApproveMicProto proto = UserDatasProto.QuickApproveMicProto.parseFrom(stream);
            Intrinsics.checkNotNullExpressionValue(proto, "parseFrom(`in`)");
            return this.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(@Nullable OutputStream stream) throws IOException {
        UserDatasProto.QuickApproveMicProto proto = this.toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    public final void setMicType(@Nullable Integer micType) {
        this.micType = micType;
    }

    public final void setOperateUser(@Nullable UserEntry operateUser) {
        this.operateUser = operateUser;
    }

    public final void setTargetUserId(@Nullable Integer targetUserId) {
        this.targetUserId = targetUserId;
    }

    @NotNull
    public final UserDatasProto.QuickApproveMicProto toProto() {
        UserDatasProto.QuickApproveMicProto.Builder builder = UserDatasProto.QuickApproveMicProto.newBuilder();
        Number targetUserId = this.targetUserId;
        if (targetUserId != null) {
            int targetUserIdValue = targetUserId.intValue();
            builder.setTargetUserId(targetUserIdValue);
        }

        UserEntry operateUser = this.operateUser;
        if (operateUser != null) {
            com.vallenix.live.proto.userdata.conan.UserDatasProto.UserEntryProto operateUserProto = operateUser.toProto();
            // The setter sets the presence bit, so hasOperateUser() is true on the result.
            builder.setOperateUser(operateUserProto);
        }

        Number micType = this.micType;
        if (micType != null) {
            int micTypeValue = micType.intValue();
            builder.setMicType(micTypeValue);
        }

        return builder.build();
    }


}
