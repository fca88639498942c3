/*
 * Carries the outcome of a quick-approve-mic request, a result code plus the target user id, and
 * converts it to and from QuickApproveMicResultProto. parse decodes a stream into fromProto, and
 * serialize writes what toProto builds and returns its size. Both fields are nullable, and only
 * present proto fields or the setters assign them.
 */
package com.vallenix.zebra.live.engine.conan.small;

import com.vallenix.live.proto.userdata.conan.small.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuickApproveMicResult implements IUserData {
    /**
     * Constant for the success value of result; this class stores any int from the proto without
     * comparing it against this value.
     */
    public static final int APPROVE_RESULT_SUCCESS = 0;
    /**
     * Single instance of the nested Companion class, which has no members of its own here.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private Integer result;
    @Nullable
    private Integer targetUserId;

    /**
     * Like the other fromProto methods, this assigns only the fields present in the message, so
     * absent ones keep their earlier values. Returns this same instance.
     */
    @NotNull
    public final IUserData fromProto(@NotNull UserDatasProto.QuickApproveMicResultProto proto) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        if (proto.hasResult()) {
            this.result = proto.getResult();
        }

        if (proto.hasTargetUserId()) {
            this.targetUserId = proto.getTargetUserId();
        }

        return this;
    }

    @Nullable
    public final Integer getResult() {
        return this.result;
    }

    @Nullable
    public final Integer getTargetUserId() {
        return this.targetUserId;
    }

    @Override
    public int getType() {
        return 140003;
    }

    @Override
    @Nullable
    public IUserData parse(@Nullable InputStream stream) throws IOException {
        try {
            UserDatasProto.QuickApproveMicResultProto proto = UserDatasProto.QuickApproveMicResultProto.parseFrom(stream);
            Intrinsics.checkNotNullExpressionValue(proto, "parseFrom(`in`)");
            return this.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(@Nullable OutputStream stream) throws IOException {
        UserDatasProto.QuickApproveMicResultProto proto = this.toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    public final void setResult(@Nullable Integer result) {
        this.result = result;
    }

    public final void setTargetUserId(@Nullable Integer targetUserId) {
        this.targetUserId = targetUserId;
    }

    @NotNull
    public final UserDatasProto.QuickApproveMicResultProto toProto() {
        UserDatasProto.QuickApproveMicResultProto.Builder builder = UserDatasProto.QuickApproveMicResultProto.newBuilder();
        Number value;
        int intValue;
        value = this.targetUserId;
        if (value != null) {
            intValue = value.intValue();
            builder.setTargetUserId(intValue);
        }

        value = this.result;
        if (value != null) {
            intValue = value.intValue();
            builder.setResult(intValue);
        }

        return builder.build();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument that it ignores and delegates to the private constructor, which
         * lets the outer class create its one Companion by passing null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }


    }
}
