/*
 * Pairs a page id with an integer result as user data with type code 30020, one above PageTo's
 * 30019, and converts it to and from a PageToResultProto. Unlike PageTo it has only the default
 * constructor, so both fields stay zero until fromProto or a direct assignment sets them.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PageToResult implements IUserData {
    public int pageId;
    public int result;

    /**
     * Overwrites both fields and returns this, so parse can hand the same object back.
     */
    public IUserData fromProto(UserDatasProto.PageToResultProto degradeProto) {
        pageId = degradeProto.getPageId();
        result = degradeProto.getResult();
        return this;
    }

    @Override
    public IUserData parse(InputStream s) throws IOException {
        // Bytes that are not a valid PageToResultProto return null. An IOException from the stream
        // still reaches the caller.
        try {
            final UserDatasProto.PageToResultProto proto = UserDatasProto.PageToResultProto.parseFrom(s);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException ep) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        // Returns the serialized size of the proto that was just written, which is the number of
        // bytes sent to the stream.
        UserDatasProto.PageToResultProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.PageToResultProto toProto() {
        UserDatasProto.PageToResultProto.Builder builder = UserDatasProto.PageToResultProto.newBuilder();
        builder.setPageId(pageId);
        builder.setResult(result);
        return builder.build();
    }

    @Override
    public int getType() {
        return 30020;
    }
}
