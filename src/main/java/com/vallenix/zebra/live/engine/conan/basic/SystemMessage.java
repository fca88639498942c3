/*
 * Carries a system notice as user data: message text, id, message type, team id and an optional
 * widget sub-type. parse decodes a SystemMessageProto from the shared userdata proto package and
 * copies it into this object through fromProto, and serialize writes the proto that toProto
 * builds. The widget part is handed to WidgetSystemMessageType's own fromProto and toProto.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import unnamed.StringBuilderFactory;
import unnamed.ResultUtils;

public class SystemMessage
implements IUserData {
    private long id;
    private String message;
    /**
     * Filled from the proto's type field, so it is separate from getType, which names the payload
     * kind rather than the message kind.
     */
    private int messageType;
    private int teamId;
    /**
     * Optional; stays null unless a received proto carried a widget type or a setter supplied one,
     * and toProto then omits the field.
     */
    private WidgetSystemMessageType widgetType;

    private IUserData fromProto(UserDatasProto.SystemMessageProto systemMessageProto) {
        this.messageType = systemMessageProto.getType();
        this.id = systemMessageProto.getId();
        this.message = systemMessageProto.getMessage();
        this.teamId = systemMessageProto.getTeamId();
        // Without the presence check an absent sub-message would still give a default instance;
        // with it, an absent widget type leaves whatever widgetType this object already held.
        if (systemMessageProto.hasWidgetType()) {
            this.widgetType = new WidgetSystemMessageType();
            this.widgetType.fromProto(systemMessageProto.getWidgetType());
        }
        return this;
    }

    @Override
    public int getType() {
        // Fixed payload kind code for this class; each user-data class here returns a different
        // constant.
        return 10000;
    }

    public long getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public int getTeamId() {
        return this.teamId;
    }

    public WidgetSystemMessageType getWidgetType() {
        return this.widgetType;
    }

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            UserDatasProto.SystemMessageProto systemMessageProto = UserDatasProto.SystemMessageProto.parseFrom(inputStream);
            return this.fromProto(systemMessageProto);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // Malformed bytes give null instead of an exception, so callers must null-check; other
            // I/O failures from the stream still propagate as IOException.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.SystemMessageProto systemMessageProto = this.toProto();
        systemMessageProto.writeTo(outputStream);
        // Returns the byte count just written, since writeTo emits exactly getSerializedSize bytes
        // for a built message.
        return systemMessageProto.getSerializedSize();
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setWidgetType(WidgetSystemMessageType widgetSystemMessageType) {
        this.widgetType = widgetSystemMessageType;
    }

    /**
     * Sets each field, so all four scalars are always marked present.
     */
    public UserDatasProto.SystemMessageProto toProto() {
        UserDatasProto.SystemMessageProto.Builder builder = UserDatasProto.SystemMessageProto.newBuilder();
        int messageType = this.messageType;
        builder.setType(messageType);
        long id = this.id;
        builder.setId(id);
        String message = this.message;
        // Precondition: message must be non-null before toProto or serialize, or this throws
        // NullPointerException and nothing is built.
        Objects.requireNonNull(message);
        builder.setMessage(message);
        int teamId = this.teamId;
        builder.setTeamId(teamId);
        WidgetSystemMessageType widgetType = this.widgetType;
        if (widgetType != null) {
            builder.setWidgetType(widgetType.toProto());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = StringBuilderFactory.create("SystemMessage{messageType=");
        stringBuilder.append(this.messageType);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", message='");
        ResultUtils.appendField(stringBuilder, this.message, '\'', ", teamId=");
        stringBuilder.append(this.teamId);
        stringBuilder.append(", widgetType=");
        stringBuilder.append(this.widgetType);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
