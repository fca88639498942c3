/*
 * Pairs the all-ban flag with an integer result as one user data record, carried as
 * AllBanResultProto and tagged by the code from getType.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AllBanResult implements IUserData {

    public boolean allBan;
    public int result;

    public AllBanResult() {
    }

    /**
     * Both fields are replaced from the message and the receiver is returned, so parse yields this
     * same instance.
     */
    public IUserData fromProto(UserDatasProto.AllBanResultProto pb) {
        allBan = pb.getAllBan();
        result = pb.getResult();
        return this;
    }

    @Override
    public IUserData parse(InputStream is) throws IOException {
        // Only a malformed message is turned into null; other I/O failures still reach the caller.
        try {
            return fromProto(
                    UserDatasProto.AllBanResultProto.parseFrom(is));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream os) throws IOException {
        UserDatasProto.AllBanResultProto proto = toProto();
        proto.writeTo(os);
        return proto.getSerializedSize();
    }

    /**
     * Both fields go into the builder unconditionally, unlike the optional user entries in
     * ApplyMic.
     */
    public UserDatasProto.AllBanResultProto toProto() {
        final UserDatasProto.AllBanResultProto.Builder builder =
                UserDatasProto.AllBanResultProto.newBuilder();
        builder.setAllBan(allBan);
        builder.setResult(result);
        return builder.build();
    }

    @Override
    public int getType() {
        return 50006;
    }
}
