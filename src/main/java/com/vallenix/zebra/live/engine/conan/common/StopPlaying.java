/*
 * Represents a stop-playback message with no payload: toProto builds an empty StopPlayingProto and
 * fromProto ignores the message it is given. parse still decodes the stream, so malformed input
 * yields null, and serialize writes the empty message.
 */
package com.vallenix.zebra.live.engine.conan.common;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 关闭播放信息
 */
public class StopPlaying implements IUserData {

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            UserDatasProto.StopPlayingProto proto = UserDatasProto.StopPlayingProto.parseFrom(input);
            // The decoded message carries nothing used here; the parse only checks that the bytes
            // are valid.
            return this.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.StopPlayingProto proto = toProto();
        proto.writeTo(output);
        // No fields are ever set on the builder, so this returns 0.
        return proto.getSerializedSize();
    }

    public UserDatasProto.StopPlayingProto toProto() {
        UserDatasProto.StopPlayingProto.Builder builder = UserDatasProto.StopPlayingProto.newBuilder();

        return builder.build();
    }

    public IUserData fromProto(UserDatasProto.StopPlayingProto proto) {
        return this;
    }

    @Override
    public int getType() {
        return 10004;
    }

    @Override
    public String toString() {
        return "StopPlaying{" +
                '}';
    }
}
