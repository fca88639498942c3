/*
 * Pairs a StreamKey with three SSRC values (main, FEC and NACK) and mirrors them to
 * StreamInfoProto. fromProto builds a nested StreamKey only when the proto carries one, and
 * toProto writes the key only when it is non-null, so an absent key stays absent across a round
 * trip.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamInfo implements IUserData {

    public StreamKey streamKey;
    // SSRC
    public long ssrc;
    // FEC SSRC
    public long fecSsrc;
    // Nack SSRC
    public long nackSsrc;

    @Override
    public int getType() {
        return 20000;
    }

    /**
     * Parses one StreamInfoProto, nested key included, into this instance; malformed input returns
     * null.
     */
    @Override
    public IUserData parse(InputStream p) throws IOException {
        UserDatasProto.StreamInfoProto proto;
        try {
            proto = UserDatasProto.StreamInfoProto.parseFrom(p);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.StreamInfoProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public IUserData fromProto(UserDatasProto.StreamInfoProto proto) {
        // When the proto has no key, streamKey keeps its earlier value, which is null on a new
        // instance.
        if (proto.hasStreamKey()) {
            streamKey = new StreamKey();
            streamKey.fromProto(proto.getStreamKey());
        }
        ssrc = proto.getSsrc();
        fecSsrc = proto.getFecSsrc();
        nackSsrc = proto.getNackSsrc();

        return this;
    }

    public UserDatasProto.StreamInfoProto toProto() {
        UserDatasProto.StreamInfoProto.Builder proto = UserDatasProto.StreamInfoProto.newBuilder();
        // The three SSRC values are always written, including zeros.
        proto.setSsrc(ssrc);
        proto.setFecSsrc(fecSsrc);
        proto.setNackSsrc(nackSsrc);
        if (streamKey != null) {
            proto.setStreamKey(streamKey.toProto());
        }

        return proto.build();
    }

    @Override
    public String toString() {
        return "StreamInfo{" +
                "streamKey=" + streamKey +
                ", ssrc=" + ssrc +
                ", fecSsrc=" + fecSsrc +
                ", nackSsrc=" + nackSsrc +
                '}';
    }
}
