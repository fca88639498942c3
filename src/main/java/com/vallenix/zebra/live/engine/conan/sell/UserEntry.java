/*
 * Holds a user id and a nickname and converts them to and from UserEntryProto for the IUserData
 * parse and serialize calls; the constructors and setters fill the two fields directly.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.live.proto.userdata.conan.UserDatasProto.UserEntryProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class UserEntry implements IUserData {
    public int userId;
    public String nickname;

    public UserEntry() {
    }

    public UserEntry(int userId, String nickname) {
        this.userId = userId;
        this.nickname = nickname;
    }

    // The last two arguments are accepted but not used.
    public UserEntry(int userId, String nickname, int ignoredInt, String ignoredString) {
        this.userId = userId;
        this.nickname = nickname;
    }

    @Override
    public int getType() {
        return 50000;
    }

    @Override
    public IUserData parse(InputStream stream) throws IOException {
        try {
            // Malformed input returns null; other IOExceptions from the stream propagate.
            return fromProto(UserEntryProto.parseFrom(stream));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream stream) throws IOException {
        // The returned size matches the bytes just written because it comes from the same built
        // message.
        final UserEntryProto proto = toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    /**
     * Both fields are overwritten from the message; protobuf string getters never return null, so
     * a parsed entry can always be converted back by toProto.
     */
    public IUserData fromProto(UserEntryProto datas) {
        userId = datas.getUserId();
        nickname = datas.getNickname();

        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public UserEntryProto toProto() {
        UserEntryProto.Builder builder = UserEntryProto.newBuilder();
        builder.setUserId(userId);
        // A null nickname fails here with NullPointerException before it reaches the builder, so
        // nickname must be set by a constructor, the setter or fromProto before toProto or
        // serialize is called.
        builder.setNickname(Objects.requireNonNull(nickname));
        return builder.build();
    }

    @Override
    public String toString() {
        return "UserEntry{" +
                "userId=" + userId +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
