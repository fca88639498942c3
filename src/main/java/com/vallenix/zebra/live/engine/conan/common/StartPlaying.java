/*
 * Carries the video type and camera permission sent when playback starts, mapped to and from a
 * StartPlayingProto. parse fills this instance from one message via fromProto and returns it.
 * serialize writes the message built by toProto and returns its byte size.
 */
package com.vallenix.zebra.live.engine.conan.common;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 启动播放信息
 */
public class StartPlaying implements IUserData {
    /**
     * Travels in the message's type field, so fromProto reads getType() and toProto calls setType
     * with this value.
     */
    public int videoType;
    public boolean allowPlayTeacherCamera;

    public IUserData fromProto(UserDatasProto.StartPlayingProto proto) {
        videoType = proto.getType();
        allowPlayTeacherCamera = proto.getAllowPlayTeacherCamera();

        return this;
    }

    public int getVideoType() {
        return videoType;
    }

    public boolean isAllowPlayTeacherCamera() {
        return allowPlayTeacherCamera;
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            UserDatasProto.StartPlayingProto proto = UserDatasProto.StartPlayingProto.parseFrom(input);
            return this.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes give null instead of an exception, so callers must check the result;
            // other I/O failures still propagate.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.StartPlayingProto proto = toProto();
        proto.writeTo(output);
        // getSerializedSize equals the number of bytes writeTo has just written for this same
        // message.
        return proto.getSerializedSize();
    }

    public void setAllowPlayTeacherCamera(boolean allowPlayTeacherCamera) {
        this.allowPlayTeacherCamera = allowPlayTeacherCamera;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public UserDatasProto.StartPlayingProto toProto() {
        UserDatasProto.StartPlayingProto.Builder builder =
                UserDatasProto.StartPlayingProto.newBuilder().setType(videoType).setAllowPlayTeacherCamera(allowPlayTeacherCamera);

        return builder.build();
    }

    @Override
    public String toString() {
        return "StartPlaying{" +
                "videoType=" + videoType +
                ", allowPlayTeacherCamera=" + allowPlayTeacherCamera +
                '}';
    }

    @Override
    public int getType() {
        // Fixed code 10003 identifying this message kind, separate from the videoType value it
        // carries.
        return 10003;
    }
}
