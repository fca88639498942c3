/*
 * Holds the all-ban flag as a standalone user data record, mapped to and from AllBanStateProto and
 * tagged with the code from getType.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AllBanState implements IUserData {

    public boolean allBan;

    public AllBanState() {
    }

    /**
     * Replaces the flag and returns this object, so the value parse returns is the receiver.
     */
    public IUserData fromProto(UserDatasProto.AllBanStateProto pb) {
        allBan = pb.getAllBan();
        return this;
    }

    @Override
    public IUserData parse(InputStream is) throws IOException {
        try {
            return fromProto(
                    UserDatasProto.AllBanStateProto.parseFrom(is));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream os) throws IOException {
        UserDatasProto.AllBanStateProto proto = toProto();
        proto.writeTo(os);
        return proto.getSerializedSize();
    }

    public UserDatasProto.AllBanStateProto toProto() {
        final UserDatasProto.AllBanStateProto.Builder builder = UserDatasProto.AllBanStateProto.newBuilder();
        builder.setAllBan(allBan);
        return builder.build();
    }

    @Override
    public int getType() {
        return 50007;
    }

}
