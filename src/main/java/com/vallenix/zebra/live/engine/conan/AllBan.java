/*
 * Wraps a single all-ban flag as a user data record, mapped to and from AllBanProto and tagged
 * with the code from getType.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AllBan implements IUserData {

    public boolean allBan;

    public AllBan() {
    }

    /**
     * Sets the flag and returns this object, which parse then returns.
     */
    public IUserData fromProto(UserDatasProto.AllBanProto pb) {
        allBan = pb.getAllBan();
        return this;
    }

    @Override
    public IUserData parse(InputStream is) throws IOException {
        try {
            // AllBan.this is the same object as this. A malformed message returns null, and the
            // stream is read to its end.
            return AllBan.this.fromProto(
                    UserDatasProto.AllBanProto.parseFrom(is));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream os) throws IOException {
        UserDatasProto.AllBanProto proto = toProto();
        // Writes the built message and reports its encoded size as the byte count.
        proto.writeTo(os);
        return proto.getSerializedSize();
    }

    public UserDatasProto.AllBanProto toProto() {
        final UserDatasProto.AllBanProto.Builder builder = UserDatasProto.AllBanProto.newBuilder();
        builder.setAllBan(allBan);
        return builder.build();
    }

    @Override
    public int getType() {
        return 50005;
    }
}
