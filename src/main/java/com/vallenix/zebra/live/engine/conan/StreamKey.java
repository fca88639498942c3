/*
 * Identifies a stream by user id and stream type, can serve as a hash key through its equals and
 * hashCode, and mirrors to StreamKeyProto. Two keys compare by value only when both have a stream
 * type; otherwise equality falls back to identity.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamKey implements IUserData {

    public int userId;
    public UserDatasProto.StreamKeyProto.StreamType streamType;

    @Override
    public boolean equals(Object other) {
        // Falls back to Object.equals, which is identity, when other is null, is not a StreamKey,
        // or either side lacks a streamType. A key with a null streamType therefore equals only
        // itself.
        if (other == null ||
            !(other instanceof StreamKey) ||
            streamType == null ||
            ((StreamKey) other).streamType == null) {
            return super.equals(other);
        }

        StreamKey otherStreamKey = (StreamKey) other;
        // Stream types are compared by their enum number rather than by reference.
        return userId == otherStreamKey.userId &&
                streamType.getNumber() == otherStreamKey.streamType.getNumber();
    }

    @Override
    public IUserData parse(InputStream p) throws IOException {
        UserDatasProto.StreamKeyProto proto;
        try {
            proto = UserDatasProto.StreamKeyProto.parseFrom(p);

            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.StreamKeyProto proto = toProto();
        proto.writeTo(outputStream);

        return proto.getSerializedSize();
    }

    public UserDatasProto.StreamKeyProto.StreamType getStreamType() {
        return streamType;
    }

    @Override
    public int getType() {
        return 0;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Example: userId 7 with a type numbered 1 gives 7*310+1 = 2171. A large userId wraps in
        // int arithmetic. Keys that are equal always give equal hashes, but streamType must be
        // non-null here.
        int hash = userId * 31 * 10;
        hash += streamType.getNumber();
        return hash;
    }

    /**
     * Overwrites both fields and returns this.
     */
    public IUserData fromProto(UserDatasProto.StreamKeyProto proto) {
        userId = proto.getUserId();
        streamType = proto.getStreamType();

        return this;
    }

    public void setStreamType(UserDatasProto.StreamKeyProto.StreamType streamType) {
        this.streamType = streamType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public UserDatasProto.StreamKeyProto toProto() {
        UserDatasProto.StreamKeyProto.Builder proto = UserDatasProto.StreamKeyProto.newBuilder();
        proto.setUserId(userId);
        // streamType must be non-null, because protobuf builder setters reject null.
        proto.setStreamType(streamType);

        return proto.build();

    }

    @Override
    public String toString() {
        return "StreamKey{" +
                "userId=" + userId +
                ", streamType=" + streamType +
                '}';
    }
}
