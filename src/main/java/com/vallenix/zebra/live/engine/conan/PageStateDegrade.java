/*
 * Carries a page's degrade flag and its accompanying message, converted to and from a
 * PageStateDegradeProto. PageState nests one of these as an optional sub-message through its own
 * fromProto and toProto. Page also holds one, but only in memory.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class PageStateDegrade implements IUserData {
    public boolean degrade;
    public String message;

    /**
     * Both fields are overwritten, and there is no list to accumulate, so calling this again on
     * the same instance leaves only the latest proto's values.
     */
    public IUserData fromProto(UserDatasProto.PageStateDegradeProto degradeProto) {
        degrade = degradeProto.getDegrade();
        message = degradeProto.getMessage();
        return this;
    }

    @Override
    public IUserData parse(InputStream s) throws IOException {
        // Malformed bytes give null; an IOException from the stream is rethrown.
        try {
            final UserDatasProto.PageStateDegradeProto proto = UserDatasProto.PageStateDegradeProto.parseFrom(s);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException ep) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.PageStateDegradeProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.PageStateDegradeProto toProto() {
        UserDatasProto.PageStateDegradeProto.Builder builder = UserDatasProto.PageStateDegradeProto.newBuilder();
        builder.setDegrade(degrade);
        // Throws NullPointerException when message was never assigned, for example on a new object
        // where only the degrade flag was set.
        builder.setMessage(Objects.requireNonNull(message));
        return builder.build();
    }

    @Override
    public String toString() {
        return "PageStateDegrade{" +
                "degrade=" + degrade +
                ", message='" + message + '\'' +
                '}';
    }

    @Override
    public int getType() {
        return 0;
    }
}
