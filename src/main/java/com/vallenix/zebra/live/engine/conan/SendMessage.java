/*
 * Holds one chat message, whether composed locally or received, and converts it to and from
 * SendMessageProto under the IUserData stream contract. A message is made either through the
 * nested Builder or by parse, which reads a proto from the stream and copies its fields into this
 * instance through fromProto; serialize goes the other way through toProto. Only content, request
 * and message ids, user id, nickname, rich type, role and extension cross the wire. isMy and the
 * team, style and image fields are kept in memory only, so a round trip leaves them at their
 * defaults.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.lecture.common.Role;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 发送、收到的聊天消息, 本地发送消息和后台传来的消息都使用该结构表示
 */
public class SendMessage implements IUserData {

    public static final int FAKE_USER_ID = -5;

    // 消息内容
    public String content;
    public int requestId;
    public int messageId;
    // 是否是我发的消息
    public boolean isMy;
    // 发送消息的用户id
    public int userId;
    // 昵称
    public String nickname;
    // 用户角色
    public int userRole;

    public int teamId;
    public String teamName;
    public int styleType;

    // 聊天样式
    // 普通聊天 [学生]: xxx...
    public static final int RICH_TYPE_NORMAL = 0;
    // 中间有icons [学生]: xxx [icon]
    public static final int RICH_TYPE_ICON = 2;

    /**
     * Meant to hold one of the RICH_TYPE_* values, but it is copied to and from the proto as a
     * plain int with no check against those constants.
     */
    public int richMessageType;

    // 图片资源及尺寸
    public String imageResourceId;
    public int imageWidth;
    public int imageHeight;

    // 扩展字段
    public String extension;

    public SendMessage() {

    }

    public static class Builder{

        /**
         * The single instance that every setter writes into. build hands out this same object, so
         * setters called after build still change it, and a second build returns the same message.
         */
        private SendMessage innerMessage;

        public Builder() {
            innerMessage = new SendMessage();
            // Every message made through the Builder starts with userRole 2 unless setUserRole
            // overrides it, while the plain constructor leaves it at 0.
            innerMessage.userRole = 2;
        }

        public Builder setContent(String content) {
            innerMessage.content = content;

            return this;
        }

        public Builder setExtension(String extension) {
            innerMessage.extension = extension;

            return this;
        }

        public Builder setIsMy(boolean isMy) {
            innerMessage.isMy = isMy;

            return this;
        }

        public Builder setNickname(String nickname) {
            innerMessage.nickname = nickname;

            return this;
        }

        public Builder setRequestId(int requestId) {
            innerMessage.requestId = requestId;

            return this;
        }

        public Builder setRichMessageType(int richMessageType) {
            innerMessage.richMessageType = richMessageType;

            return this;
        }

        public Builder setUserId(int userId) {
            innerMessage.userId = userId;

            return this;
        }

        public Builder setUserRole(int userRole) {
            innerMessage.userRole = userRole;

            return this;
        }

        public SendMessage build() {
            return innerMessage;
        }
    }

    public String getContent() {
        return content;
    }

    public String getExtension() {
        return extension;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRequestId() {
        return requestId;
    }

    /**
     * Converts the raw userRole int through Role.fromInt on each call; the resulting Role is not
     * cached.
     */
    public Role getSendRole() {
        return Role.fromInt(userRole);
    }

    public int getUserId() {
        return userId;
    }

    public boolean isMy() {
        return isMy;
    }

    @Override
    public int getType() {
        // A fixed type code that is the same for every instance, whatever the content.
        return 142;
    }

    /**
     * Reads one SendMessageProto from the stream and fills this instance. A malformed payload
     * gives null instead of an exception, while other IOExceptions from the stream still
     * propagate.
     */
    @Override
    public IUserData parse(InputStream p) throws IOException {
        UserDatasProto.SendMessageProto proto;
        try {
            proto = UserDatasProto.SendMessageProto.parseFrom(p);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.SendMessageProto proto = toProto();
        proto.writeTo(outputStream);
        // Returns the number of bytes just written, taken from the built proto's serialized size.
        return proto.getSerializedSize();
    }

    /**
     * Overwrites this instance's wire fields and returns this, so parse can hand the result
     * straight back. isMy and the other fields that never cross the wire keep whatever they held.
     */
    public IUserData fromProto(UserDatasProto.SendMessageProto proto) {
        userId = proto.getUserId();
        nickname = proto.getNickname();
        richMessageType = proto.getRichMessageType();
        userRole = proto.getUserRole();
        content = proto.getContent();
        requestId = proto.getRequestId();
        messageId = proto.getMessageId();

        // Only an extension present in the proto replaces the field. When it is absent, extension
        // keeps its earlier value, which is null on a new instance.
        if (proto.hasExtension()) {
            extension = proto.getExtension();
        }

        return this;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    public UserDatasProto.SendMessageProto toProto() {
        UserDatasProto.SendMessageProto.Builder proto = UserDatasProto.SendMessageProto.newBuilder();
        // Protobuf builder setters reject null with a NullPointerException, so null strings are
        // left unset rather than passed through.
        if (content != null) {
            proto.setContent(content);
        }
        proto.setRequestId(requestId);
        proto.setMessageId(messageId);
        proto.setUserId(userId);
        if (nickname != null) {
            proto.setNickname(nickname);
        }
        proto.setRichMessageType(richMessageType);
        proto.setUserRole(userRole);

        if (extension != null) {
            proto.setExtension(extension);
        }

        return proto.build();
    }

    @Override
    public String toString() {
        return "SendMessage{" +
                "content='" + content + '\'' +
                ", requestId=" + requestId +
                ", messageId=" + messageId +
                ", isMy=" + isMy +
                ", userId=" + userId +
                ", nickname='" + nickname + '\'' +
                ", userRole=" + userRole +
                ", teamId=" + teamId +
                ", teamName='" + teamName + '\'' +
                ", styleType=" + styleType +
                ", richMessageType=" + richMessageType +
                ", imageResourceId='" + imageResourceId + '\'' +
                ", imageWidth=" + imageWidth +
                ", imageHeight=" + imageHeight +
                ", extension=" + extension +
                '}';
    }

}
