/*
 * Sell user data holding one ban flag, read from and written to BanStateProto. parse fills this
 * instance from a stream and returns it, or returns null on a malformed message; serialize writes
 * the proto and returns the byte count. Its type code is 90003.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.live.proto.userdata.sell.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BanState implements IUserData {

    public boolean ban;

    /**
     * The empty constructor leaves ban false until fromProto or setBan sets it.
     */
    public BanState() {

    }

    public IUserData fromProto(UserDatasProto.BanStateProto banState) {
        // Goes through setBan, so the field is written the same way an outside caller of the
        // setter would write it.
        setBan(banState.getBan());
        return this;
    }

    public UserDatasProto.BanStateProto toProto() {
        UserDatasProto.BanStateProto.Builder builder = UserDatasProto.BanStateProto.newBuilder();
        builder.setBan(ban);
        return builder.build();
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            return fromProto(UserDatasProto.BanStateProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.BanStateProto proto = toProto();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }

    @Override
    public int getType() {
        return SellUserDataType.BanStateProto;
    }

    public boolean isBan() {
        return ban;
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }
}
