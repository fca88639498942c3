/*
 * Wraps a single target page id as user data with type code 30019, written and read as a
 * PageToProto. The constructor requires an id up front. parse then overwrites that id with the one
 * decoded from the stream and returns the same object, or returns null on malformed data.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PageTo implements IUserData {
    public int pageId;

    public PageTo(int pageId) {
        this.pageId = pageId;
    }

    /**
     * Replaces the id given to the constructor with the proto's pageId and returns this, so parse
     * can return it directly.
     */
    public IUserData fromProto(UserDatasProto.PageToProto degradeProto) {
        pageId = degradeProto.getPageId();
        return this;
    }

    @Override
    public IUserData parse(InputStream s) throws IOException {
        try {
            final UserDatasProto.PageToProto proto = UserDatasProto.PageToProto.parseFrom(s);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException ep) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.PageToProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    /**
     * Builds a new proto on every call. serialize writes that proto and returns its byte count.
     */
    public UserDatasProto.PageToProto toProto() {
        UserDatasProto.PageToProto.Builder builder = UserDatasProto.PageToProto.newBuilder();
        builder.setPageId(pageId);
        return builder.build();
    }

    @Override
    public int getType() {
        return 30019;
    }
}
