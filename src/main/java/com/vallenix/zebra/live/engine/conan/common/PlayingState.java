/*
 * Holds a playback status (state code, playing type, progress, camera permission and optional
 * stream details) and converts it to and from a PlayingStateProto. parse reads one message from
 * the stream, copies it into this same instance through fromProto and returns it. serialize builds
 * a message with toProto, writes it and returns its size. The nested StreamInfo is carried through
 * its own fromProto and toProto.
 */
package com.vallenix.zebra.live.engine.conan.common;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.data.IPlayingState;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.StreamInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 播放状态
 */
public class PlayingState implements IUserData,IPlayingState {

    public int state = 0;
    public int type = 0;
    /**
     * Starts at -1, but fromProto overwrites it with whatever the message carries, so the -1 lasts
     * only until a parse.
     */
    public long progress = -1;
    public boolean allowPlayTeacherCamera;
    public StreamInfo streamInfo;

    public IUserData fromProto(UserDatasProto.PlayingStateProto proto) {
        state = proto.getState();
        type = proto.getType();
        progress = proto.getProgress();
        allowPlayTeacherCamera = proto.getAllowPlayTeacherCamera();

        // A fresh StreamInfo is built only when the message has one; otherwise any streamInfo
        // already on this instance is left as it was rather than cleared.
        if (proto.hasStreamInfo()) {
            streamInfo = new StreamInfo();
            streamInfo.fromProto(proto.getStreamInfo());
        }

        return this;
    }

    @Override
    public boolean getAllowPlayTeacherCamera() {
        return allowPlayTeacherCamera;
    }

    @Override
    public int getPlayingType() {
        return type;
    }

    @Override
    public long getProgress() {
        return progress;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            UserDatasProto.PlayingStateProto proto = UserDatasProto.PlayingStateProto.parseFrom(input);
            return this.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            // Only malformed protobuf data yields null; other IOExceptions from the stream still
            // propagate to the caller.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.PlayingStateProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setState(int state) {
        this.state = state;
    }

    public UserDatasProto.PlayingStateProto toProto() {
        UserDatasProto.PlayingStateProto.Builder builder =
                UserDatasProto.PlayingStateProto.newBuilder().setState(state).setType(type).setProgress(progress)
                        .setAllowPlayTeacherCamera(allowPlayTeacherCamera);

        // A null streamInfo is simply omitted, so a later fromProto sees hasStreamInfo() as false.
        if (this.streamInfo != null) {
            builder.setStreamInfo(streamInfo.toProto());
        }

        return builder.build();
    }

    @Override
    public String toString() {
        return "PlayingState{" +
                "state=" + state +
                ", type=" + type +
                ", progress=" + progress +
                ", allowPlayTeacherCamera=" + allowPlayTeacherCamera +
                ", streamInfo=" + streamInfo +
                '}';
    }

    /**
     * Fixed code 10002 for this message kind; it is unrelated to the type field returned by
     * getPlayingType.
     */
    @Override
    public int getType() {
        return 10002;
    }
}
