/*
 * Holds the widget-specific part of a system message: a message type number and an optional
 * WidgetKey naming the widget. SystemMessage creates one and calls fromProto when its proto has a
 * widget type, and calls toProto when building its own proto; parse and serialize offer the same
 * conversion directly on a stream. Unlike the other payloads its getType is 0.
 */
package com.vallenix.zebra.live.engine.conan.basic;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKey;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.StringBuilderFactory;
import unnamed.IntValueAppender;

public class WidgetSystemMessageType
implements IUserData {
    /**
     * Filled from the proto's type field; unrelated to getType, which stays 0.
     */
    private int messageType;
    private WidgetKey widgetKey;

    /**
     * Public so SystemMessage can fill a nested instance from its already decoded sub-message.
     */
    public IUserData fromProto(UserDatasProto.WidgetSystemMessageTypeProto widgetSystemMessageTypeProto) {
        this.messageType = widgetSystemMessageTypeProto.getType();
        // Without a key in the proto the current widgetKey is left as it was, null for a fresh
        // instance.
        if (widgetSystemMessageTypeProto.hasWidgetKey()) {
            this.widgetKey = WidgetKey.fromProto(widgetSystemMessageTypeProto.getWidgetKey());
        }
        return this;
    }

    public int getMessageType() {
        return this.messageType;
    }

    @Override
    public int getType() {
        return 0;
    }

    public WidgetKey getWidgetKey() {
        return this.widgetKey;
    }

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            UserDatasProto.WidgetSystemMessageTypeProto widgetSystemMessageTypeProto = UserDatasProto.WidgetSystemMessageTypeProto.parseFrom(inputStream);
            return this.fromProto(widgetSystemMessageTypeProto);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // Malformed bytes give null and are not logged.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.WidgetSystemMessageTypeProto widgetSystemMessageTypeProto = this.toProto();
        widgetSystemMessageTypeProto.writeTo(outputStream);
        return widgetSystemMessageTypeProto.getSerializedSize();
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setWidgetKey(WidgetKey widgetKey) {
        this.widgetKey = widgetKey;
    }

    public UserDatasProto.WidgetSystemMessageTypeProto toProto() {
        UserDatasProto.WidgetSystemMessageTypeProto.Builder widgetSystemMessageTypeProtoBuilder = UserDatasProto.WidgetSystemMessageTypeProto.newBuilder();
        int messageType = this.messageType;
        widgetSystemMessageTypeProtoBuilder.setType(messageType);
        WidgetKey widgetKey = this.widgetKey;
        // A null key leaves the field unset, so a receiver's fromProto keeps its own key
        // unchanged.
        if (widgetKey != null) {
            widgetSystemMessageTypeProtoBuilder.setWidgetKey(widgetKey.toBuilder());
        }
        return widgetSystemMessageTypeProtoBuilder.build();
    }

    @Override
    public String toString() {
        return IntValueAppender.appendIntAndChar(StringBuilderFactory.create("WidgetSystemMessageType{widgetKey=").append(this.widgetKey).append(", messageType="), this.messageType,
                '}');
    }
}
