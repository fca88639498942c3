/*
 * Holds a teacher's id, an optional StreamInfo and two camera and video flags, and converts them
 * to and from TeacherInfoProto for the IUserData parse and serialize calls.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.live.proto.userdata.sell.UserDatasProto.TeacherInfoProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.StreamInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeacherInfo implements IUserData {
    public int teacherId;
    public StreamInfo streamInfo;
    public boolean cameraAvailable;
    public boolean videoSending;

    @Override
    public int getType() {
        return 90013;
    }

    @Override
    public IUserData parse(InputStream stream) throws IOException {
        try {
            // Malformed input returns null; other IOExceptions from the stream propagate.
            return fromProto(TeacherInfoProto.parseFrom(stream));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream stream) throws IOException {
        final TeacherInfoProto proto = toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    public IUserData fromProto(TeacherInfoProto datas) {
        // A message without stream info leaves streamInfo as it was, which is null on a new
        // instance.
        if (datas.hasStreamInfo()) {
            streamInfo = new StreamInfo();
            streamInfo.fromProto(datas.getStreamInfo());
        }

        // teacherId is overwritten only when the message has one, so an absent id keeps the
        // previous value, 0 on a new instance.
        if(datas.hasTeacherId()){
            teacherId = datas.getTeacherId();
        }

        // Both flags are copied every time; a field absent from the message reads as the protobuf
        // default, false.
        cameraAvailable = datas.getCameraAvailable();
        videoSending = datas.getVideoSending();

        return this;
    }

    public TeacherInfoProto toProto() {
        TeacherInfoProto.Builder builder = TeacherInfoProto.newBuilder();
        // streamInfo is optional; it is written only when present.
        if (streamInfo != null) {
            builder.setStreamInfo(streamInfo.toProto());
        }
        // teacherId is always set, even when it is 0, so a message built here reports hasTeacherId
        // and fromProto will take it.
        builder.setTeacherId(teacherId);
        builder.setCameraAvailable(cameraAvailable);
        builder.setVideoSending(videoSending);
        return builder.build();
    }

    @Override
    public String toString() {
        return "TeacherInfo{" +
                "teacherId=" + teacherId +
                ", streamInfo=" + streamInfo +
                ", cameraAvailable=" + cameraAvailable +
                ", videoSending=" + videoSending +
                '}';
    }
}
