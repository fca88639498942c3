/*
 * Holds the per-stroke settings (page id, user id, pen color and stroke type) and maps them one to
 * one onto RealTimeStrokeHeaderProto. parse feeds a decoded proto into fromProto, and serialize
 * writes the result of toProto and reports its size. The fields keep the wire values, and
 * getPenColor converts the color only when it is read.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.data.stroke.IRealTimeStrokeHeader;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.helper.ColorsUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RealTimeStrokeHeader implements IUserData, IRealTimeStrokeHeader {
    public int currentPageId;
    public int userId;
    /**
     * Raw color as carried in the proto. Read it through getPenColor to get the converted form.
     */
    public int penColor;
    /**
     * Stored in the proto's type field.
     */
    public int strokeType;

    @Override
    public int getType() {
        return 30017;
    }

    @Override
    public IUserData parse(InputStream in) throws IOException {
        try {
            // Malformed data gives null, while stream read errors still propagate as IOException.
            return fromProto(UserDatasProto.RealTimeStrokeHeaderProto.parseFrom(in));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.RealTimeStrokeHeaderProto proto = toProto();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RealTimeStrokeHeader{");
        sb.append("currentPageId=").append(currentPageId);
        sb.append(", userId=").append(userId);
        sb.append(", penColor=").append(penColor);
        sb.append(", strokeType=").append(strokeType);
        sb.append('}');
        return sb.toString();
    }

    public IUserData fromProto(UserDatasProto.RealTimeStrokeHeaderProto proto) {
        currentPageId = proto.getCurrentPageId();
        userId = proto.getUserId();
        penColor = proto.getPenColor();
        strokeType = proto.getType();
        return this;
    }

    public UserDatasProto.RealTimeStrokeHeaderProto toProto() {
        UserDatasProto.RealTimeStrokeHeaderProto.Builder builder =
                UserDatasProto.RealTimeStrokeHeaderProto.newBuilder();
        builder.setCurrentPageId(currentPageId);
        builder.setPenColor(penColor);
        builder.setType(strokeType);
        // toProto writes the raw penColor, so fromProto followed by toProto reproduces the
        // original values.
        builder.setUserId(userId);
        return builder.build();
    }

    @Override
    public int getPenColor() {
        // Converted with ColorsUtils.convertRgbaToArgb on every call, and the field itself is left
        // unchanged.
        return ColorsUtils.convertRgbaToArgb(penColor);
    }

    @Override
    public int getStrokeType() {
        return strokeType;
    }

}
