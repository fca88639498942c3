/*
 * Carries one flag, onBackstage, and converts it to and from an UpdateUserOnlineStateProto. parse
 * reads one message from the stream into this instance via fromProto, returning null on malformed
 * data. serialize writes the toProto message and returns its byte size.
 */
package com.vallenix.zebra.live.engine.conan.common;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 更新用户在线状态
 */
public class UpdateUserOnlineType implements IUserData {

    /**
     * Read from and written to the message's onBackstage field; it stays false until set or
     * parsed.
     */
    public boolean onBackstage;

    public IUserData fromProto(UserDatasProto.UpdateUserOnlineStateProto proto) {
        onBackstage = proto.getOnBackstage();
        return this;
    }

    public boolean isOnBackstage() {
        return onBackstage;
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            UserDatasProto.UpdateUserOnlineStateProto proto = UserDatasProto.UpdateUserOnlineStateProto.parseFrom(input);
            return this.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            // Only InvalidProtocolBufferException is turned into null; other IOExceptions from the
            // input reach the caller.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.UpdateUserOnlineStateProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    public void setOnBackstage(boolean onBackstage) {
        this.onBackstage = onBackstage;
    }

    public UserDatasProto.UpdateUserOnlineStateProto toProto() {

        UserDatasProto.UpdateUserOnlineStateProto.Builder builder =
                UserDatasProto.UpdateUserOnlineStateProto.newBuilder()
                        .setOnBackstage(onBackstage);

        return builder.build();
    }

    @Override
    public String toString() {
        return "UpdateUserOnlineType{" +
                "onBackstage=" + onBackstage +
                '}';
    }

    @Override
    public int getType() {
        // Fixed code 255 for this message kind, outside the 10000-range codes used by the other
        // common messages here.
        return 255;
    }

}
