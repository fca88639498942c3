/*
 * Wraps one optional user entry in a StudentInfoProto message for reading and writing. parse
 * decodes the stream, and fromProto copies the nested user into a new UserEntry. serialize writes
 * the message built by toProto and returns its size, which is 0 when userInfo is null because the
 * message is then empty.
 */
package com.vallenix.zebra.live.engine.conan.small;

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

public final class StudentInfo implements IUserData {
    @Nullable
    private UserEntry userInfo;

    /**
     * Leaves userInfo untouched when the message lacks it, so parsing into an object that already
     * holds a user keeps the old one. A present user replaces it with a new UserEntry instead of
     * updating the old instance.
     */
    @NotNull
    public final IUserData fromProto(@NotNull UserDatasProto.StudentInfoProto proto) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        if (proto.hasUserInfo()) {
            this.userInfo = new UserEntry();
            this.userInfo.fromProto(proto.getUserInfo());
        }

        return this;
    }

    @Nullable
    public final UserEntry getUserInfo() {
        return this.userInfo;
    }

    @Override
    public int getType() {
        return 140001;
    }

    @Override
    @Nullable
    public IUserData parse(@Nullable InputStream stream) throws IOException {
        try {
            UserDatasProto.StudentInfoProto proto = UserDatasProto.StudentInfoProto.parseFrom(stream);
            Intrinsics.checkNotNullExpressionValue(proto, "proto");
            return this.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(@Nullable OutputStream stream) throws IOException {
        UserDatasProto.StudentInfoProto proto = this.toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    public final void setUserInfo(@Nullable UserEntry userInfo) {
        this.userInfo = userInfo;
    }

    @NotNull
    public final UserDatasProto.StudentInfoProto toProto() {
        UserDatasProto.StudentInfoProto.Builder builder = UserDatasProto.StudentInfoProto.newBuilder();
        UserEntry userInfo = this.userInfo;
        if (userInfo != null) {
            com.vallenix.live.proto.userdata.conan.UserDatasProto.UserEntryProto userInfoProto = userInfo.toProto();
            builder.setUserInfo(userInfoProto);
        }

        return builder.build();
    }


}
