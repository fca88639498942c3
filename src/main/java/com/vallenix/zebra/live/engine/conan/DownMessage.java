/*
 * Carries a down-message made of a business id, a code and a text payload, converting it to and
 * from CustomDataProto.DownMessageProto. serialize builds the proto with toProto and writes it
 * out, while parse reads a proto and fills this same instance through fromProto.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.tv.CustomDataProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DownMessage implements IUserData {

    public int business;
    public ByteString byteString;
    public int code;
    public String data;

    @Override
    public int getType() {
        // Returns 0 rather than one of the ConanUserDataType codes, and no entry for this class is
        // registered in that map.
        return 0;
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        CustomDataProto.DownMessageProto proto = toProto();
        proto.writeTo(output);
        // The byte count written, since getSerializedSize matches what writeTo emitted.
        return proto.getSerializedSize();
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            CustomDataProto.DownMessageProto proto = CustomDataProto.DownMessageProto.parseFrom(input);
            return fromProto(proto);
        }catch (InvalidProtocolBufferException e){
            // Malformed protobuf input gives null instead of an exception; other IOExceptions
            // still propagate.
            return null;
        }
    }

    public CustomDataProto.DownMessageProto toProto() {
        CustomDataProto.DownMessageProto.Builder b = CustomDataProto.DownMessageProto.newBuilder();
        b.setBusiness(business);
        b.setCode(code);
        // Only the data string is encoded here as UTF-8 and the byteString field is ignored, so
        // data must be non-null before serializing.
        b.setData(ByteString.copyFromUtf8(data));
        return b.build();
    }

    public IUserData fromProto(CustomDataProto.DownMessageProto proto) {
        business = proto.getBusiness();
        code = proto.getCode();
        // Keeps the raw bytes in byteString next to their decoded UTF-8 string.
        byteString = proto.getData();
        data = byteString.toStringUtf8();
        return this;
    }

    public int getBusiness() {
        return business;
    }

    public void setBusiness(int business) {
        this.business = business;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "DownMessage{" +
                "business=" + business +
                ", code=" + code +
                ", data=" + data +
                '}';
    }
}
