/*
 * Holds one live-room user's profile and device and media flags, and converts them to and from
 * UserEntryProto so the user-data framework can read a user with parse and write one with
 * serialize. parse decodes the stream and copies the fields through fromProto, while serialize
 * builds a proto with toProto and writes it. The nested StreamInfo is converted by its own
 * fromProto and toProto only when it is present.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UserEntry implements IUserData
{
    public int userId;                  // userId
    public String nickname;             // 名称
    public int role;                    // 角色
    public int deviceType;              // 设备类型
    public boolean cameraAvailable;     // 摄像头可用状态
    public boolean videoSending;        // 视频发送状态
    /**
     * May stay null; toProto then leaves the stream field out, and fromProto replaces it only when
     * the proto carries one.
     */
    public StreamInfo streamInfo;       // 音视频流信息
    public boolean online;              // 在线状态
    public boolean micAvailable;        // 麦克风可用状态

    /**
     * Leaves nickname null, so set it before calling toProto or serialize, because generated
     * protobuf setters reject a null string.
     */
    public UserEntry()
    {
    }

    public UserEntry(int userId, String nickname)
    {
        this.userId = userId;
        this.nickname = nickname;
    }

    // 后两个参数不使用
    public UserEntry(int userId, String nickname, int value, String text)
    {
        this.userId = userId;
        this.nickname = nickname;
    }


    /**
     * Overwrites this instance in place and returns it rather than a copy. Scalar fields always
     * take the proto's values, which are defaults such as 0, false or an empty string when unset.
     * streamInfo is replaced only when hasStreamInfo is true, so an earlier StreamInfo survives a
     * proto without one.
     */
    public IUserData fromProto(UserDatasProto.UserEntryProto proto)
    {
        userId = proto.getUserId();
        nickname = proto.getNickname();
        role = proto.getRole();
        deviceType = proto.getDeviceType();
        cameraAvailable = proto.getCameraAvailable();
        videoSending = proto.getVideoSending();
        online = proto.getOnline();
        micAvailable = proto.getMicAvailable();

        // A fresh StreamInfo is built for each decode, so an object passed earlier to
        // setStreamInfo is not mutated.
        if (proto.hasStreamInfo())
        {
            streamInfo = new StreamInfo();
            streamInfo.fromProto(proto.getStreamInfo());
        }
        return this;
    }


    public int getDeviceType()
    {
        return deviceType;
    }

    public String getNickname()
    {
        return nickname;
    }

    public int getRole()
    {
        return role;
    }

    public StreamInfo getStreamInfo()
    {
        return streamInfo;
    }

    public int getUserId()
    {
        return userId;
    }

    public boolean isCameraAvailable()
    {
        return cameraAvailable;
    }

    /**
     * Fixed code that identifies this class to the framework; UserMicState reports a different
     * one.
     */
    @Override
    public int getType()
    {
        return 50000;
    }


    /**
     * Reads the stream with parseFrom. Malformed bytes yield null instead of an exception, but
     * other IOExceptions from the stream reach the caller.
     */
    @Override
    public IUserData parse(InputStream in) throws IOException
    {
        try
        {
            UserDatasProto.UserEntryProto proto = UserDatasProto.UserEntryProto.parseFrom(in);
            return fromProto(proto);
        }
        catch (InvalidProtocolBufferException e)
        {
            return null;
        }
    }

    /**
     * The returned byte count comes from the same proto instance that writeTo emitted, so it
     * matches what was written to out.
     */
    @Override
    public int serialize(OutputStream out) throws IOException
    {
        UserDatasProto.UserEntryProto proto = toProto();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }

    public void setCameraAvailable(boolean cameraAvailable)
    {
        this.cameraAvailable = cameraAvailable;
    }

    public void setDeviceType(int deviceType)
    {
        this.deviceType = deviceType;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public void setRole(int role)
    {
        this.role = role;
    }

    public void setStreamInfo(StreamInfo streamInfo)
    {
        this.streamInfo = streamInfo;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public boolean isVideoSending()
    {
        return videoSending;
    }

    public void setVideoSending(boolean videoSending)
    {
        this.videoSending = videoSending;
    }

    /**
     * Copies every field into a new builder. streamInfo is nested only when non-null, so a
     * receiver decoding the result with fromProto sees hasStreamInfo as false and keeps its own
     * existing StreamInfo.
     */
    public UserDatasProto.UserEntryProto toProto()
    {
        UserDatasProto.UserEntryProto.Builder builder = UserDatasProto.UserEntryProto.newBuilder();

        builder.setUserId(userId);
        builder.setNickname(nickname);
        builder.setRole(role);
        builder.setDeviceType(deviceType);
        builder.setCameraAvailable(cameraAvailable);
        builder.setVideoSending(videoSending);
        builder.setOnline(online);
        builder.setMicAvailable(micAvailable);

        if (streamInfo != null)
        {
            builder.setStreamInfo(streamInfo.toProto());
        }

        return builder.build();
    }

    @Override
    public String toString()
    {
        return "UserEntry{" +
               "userId=" + userId +
               ", nickname='" + nickname + '\'' +
               ", role=" + role +
               ", deviceType=" + deviceType +
               ", cameraAvailable=" + cameraAvailable +
               ", videoSending=" + videoSending +
               ", streamInfo=" + streamInfo +
               ", online=" + online +
               ", micAvailable=" + micAvailable +
               '}';
    }
}
