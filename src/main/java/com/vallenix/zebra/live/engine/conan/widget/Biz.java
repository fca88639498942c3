/*
 * Mirrors the BizProto protobuf message as a mutable record with a type, key, extra-data string
 * and raw byte payload. fromProto copies fields in and toProto builds a message back out. parse
 * and serialize wrap those two around streams to meet the IUserData contract. Only fields the
 * message carries are read in, and only positive or non-null fields are written out.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Biz implements IUserData {
    private int type;
    private String key;
    private String extraData;
    private byte[] data;

    /**
     * Copies only the fields the message carries, so absent ones keep this object's earlier
     * values; returns this so parse can hand it straight back.
     */
    public Biz fromProto(UserDatasProto.BizProto bizProto) {
        if (bizProto.hasType()) {
            type = bizProto.getType();
        }
        if (bizProto.hasKey()) {
            key = bizProto.getKey();
        }
        if (bizProto.hasData()) {
            // toByteArray copies the bytes, so changing the data array later does not touch the
            // message.
            data = bizProto.getData().toByteArray();
        }
        if (bizProto.hasExtraData()) {
            extraData = bizProto.getExtraData();
        }
        return this;
    }

    public int getBizType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }

    public String getExtraData() {
        return extraData;
    }

    public String getKey() {
        return key;
    }

    @Override
    public IUserData parse(InputStream inputStream) throws IOException {
        try {
            return fromProto(UserDatasProto.BizProto.parseFrom(inputStream));
        } catch (InvalidProtocolBufferException ignored) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        // The returned count is the size of the same built message that was just written.
        UserDatasProto.BizProto bizProto = toProto();
        bizProto.writeTo(outputStream);
        return bizProto.getSerializedSize();
    }

    public UserDatasProto.BizProto toProto() {
        UserDatasProto.BizProto.Builder bizProtoBuilder = UserDatasProto.BizProto.newBuilder();
        // A type of 0 or below is left unset, so reading the message into a fresh Biz gives type
        // 0; for example, type -1 becomes 0 after a round trip.
        if (type > 0) {
            bizProtoBuilder.setType(type);
        }
        if (key != null) {
            bizProtoBuilder.setKey(key);
        }
        if (data != null) {
            // copyFrom copies the array, so the message stays independent of later changes to
            // data.
            bizProtoBuilder.setData(ByteString.copyFrom(data));
        }
        if (extraData != null) {
            bizProtoBuilder.setExtraData(extraData);
        }
        return bizProtoBuilder.build();
    }

    @Override
    public int getType() {
        return 10006;
    }

    /**
     * The byte payload is left out of the text.
     */
    public String toString() {
        return "Biz{" +
                "type=" + type +
                ", key='" + key + '\'' +
                ", extraData='" + extraData + '\'' +
                '}';
    }
}
