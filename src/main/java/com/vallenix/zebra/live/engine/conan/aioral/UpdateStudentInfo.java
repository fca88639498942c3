/*
 * Holds the camera, video-sending and nickname values a student reports as an update, with no id
 * and no stream data, and converts them to and from UserDatasProto.UpdateStudentInfoProto.
 * serialize writes what toProto builds; parse reads a message and passes it to fromProto, which
 * overwrites and returns this instance.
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

public final class UpdateStudentInfo implements IUserData {
    private boolean cameraAvailable;
    private boolean videoSending;
    @Nullable
    private String nickname;

    /**
     * Every field is overwritten, so nothing from an earlier parse survives here. nickname becomes
     * "" rather than null when the message lacks it, because protobuf string getters never return
     * null.
     */
    @NotNull
    public final UpdateStudentInfo fromProto(@NotNull UserDatasProto.UpdateStudentInfoProto proto) {
        Intrinsics.checkNotNullParameter(proto, "proto");
        this.cameraAvailable = proto.getCameraAvailable();
        this.videoSending = proto.getVideoSending();
        this.nickname = proto.getNickname();
        return this;
    }

    @Override
    public int getType() {
        return 180007;
    }

    public final boolean getCameraAvailable() {
        return this.cameraAvailable;
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    public final boolean getVideoSending() {
        return this.videoSending;
    }

    /**
     * Returns the number of message bytes written; no length prefix precedes them.
     */
    @Override
    public int serialize(@Nullable OutputStream output) throws IOException {
        UserDatasProto.UpdateStudentInfoProto proto = this.toProto();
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

    public final void setVideoSending(boolean value) {
        this.videoSending = value;
    }

    @NotNull
    public final UserDatasProto.UpdateStudentInfoProto toProto() {
        UserDatasProto.UpdateStudentInfoProto.Builder builder = UserDatasProto.UpdateStudentInfoProto.newBuilder();
        builder.setCameraAvailable(this.cameraAvailable);
        builder.setVideoSending(this.videoSending);
        // Protobuf builders reject null strings, so a null nickname is left unset and will read
        // back as "".
        if (this.nickname != null) {
            builder.setNickname(this.nickname);
        }

        return builder.build();
    }

    @Override
    @NotNull
    public String toString() {
        return StringBuilderFactory.appendAndToString(StringBuilderFactory.create("UpdateStudentInfo(cameraAvailable=").append(this.cameraAvailable)
                .append(", videoSending=").append(this.videoSending).append(", nickname="), this.nickname, ')');
    }

    /**
     * Parses into this object and returns it, or null when parsing fails and createFailure yields
     * a Result.Failure. An empty stream gives both flags false and nickname "".
     */
    @Override
    @Nullable
    public UpdateStudentInfo parse(@Nullable InputStream input) {
        Object result;
        try {
            UserDatasProto.UpdateStudentInfoProto proto = UserDatasProto.UpdateStudentInfoProto.parseFrom(input);
            Intrinsics.checkNotNullExpressionValue(proto, "parseFrom(input)");
            result = this.fromProto(proto);
        } catch (Throwable e) {
            result = AccountProfileHelper.createFailure(e);
        }

        return (UpdateStudentInfo)(result instanceof Result.Failure ? null : result);
    }
}
