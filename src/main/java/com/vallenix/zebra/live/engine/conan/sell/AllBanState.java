/*
 * Sell user data with a single room-wide ban flag, converted to and from AllBanStateProto. parse
 * returns this same instance filled from the stream, or null when the bytes are not a valid
 * message, and serialize writes the proto and returns its byte count. Its type code is 90009, and
 * RoomInfo nests it as its allBan field.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.live.proto.userdata.sell.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AllBanState implements IUserData {

    /**
     * 是否全员禁言
     */
    public boolean allBan;

    public IUserData fromProto(UserDatasProto.AllBanStateProto proto) {
        allBan = proto.getAllBan();
        // Returns this so that parse can hand back the filled instance.
        return this;
    }

    public UserDatasProto.AllBanStateProto toProto() {
        UserDatasProto.AllBanStateProto.Builder builder = UserDatasProto.AllBanStateProto.newBuilder();
        builder.setAllBan(allBan);
        return builder.build();
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            return fromProto(UserDatasProto.AllBanStateProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.AllBanStateProto proto = toProto();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }

    @Override
    public int getType() {
        return SellUserDataType.AllBanStateProto;
    }

}
