/*
 * Holds one boolean flag for a student and converts it to and from StudentStateProto, with parse
 * and serialize as the stream-facing wrappers around fromProto and toProto. The flag is reachable
 * both as a public field and through isBan and setBan.
 */
package com.vallenix.zebra.live.engine.conan.large;

import com.vallenix.live.proto.userdata.conan.large.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StudentState implements IUserData {
    public boolean ban;

    @Override
    public int getType() {
        return 40006;
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            return fromProto(UserDatasProto.StudentStateProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    public IUserData fromProto(UserDatasProto.StudentStateProto proto) {
        // Always overwrites the flag; when the proto does not carry it, getBan gives the field's
        // default.
        this.ban = proto.getBan();
        return this;
    }

    public boolean isBan() {
        return ban;
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.StudentStateProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }

    public UserDatasProto.StudentStateProto toProto() {
        UserDatasProto.StudentStateProto.Builder builder = UserDatasProto.StudentStateProto.newBuilder();
        // Unlike the classes holding nested objects, there is no null case here: the flag is
        // copied unconditionally.
        builder.setBan(ban);
        return builder.build();
    }
}
