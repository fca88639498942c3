/*
 * Carries one integer result as a user data record, converted to and from ApplyMicResultProto and
 * tagged with the code from getType. toString prints it as ApplyMicResult{result=N}.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ApplyMicResult implements IUserData {

    public int result;

    public ApplyMicResult() {
    }

    /**
     * Sets result and returns this object, which is what parse hands back.
     */
    public IUserData fromProto(UserDatasProto.ApplyMicResultProto pb) {
        result = pb.getResult();
        return this;
    }

    @Override
    public IUserData parse(InputStream is) throws IOException {
        try {
            return ApplyMicResult.this.fromProto(
                    UserDatasProto.ApplyMicResultProto.parseFrom(is));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream os) throws IOException {
        UserDatasProto.ApplyMicResultProto proto = toProto();
        proto.writeTo(os);
        return proto.getSerializedSize();
    }

    public UserDatasProto.ApplyMicResultProto toProto() {
        final UserDatasProto.ApplyMicResultProto.Builder builder =
                UserDatasProto.ApplyMicResultProto.newBuilder();
        builder.setResult(result);
        return builder.build();
    }

    @Override
    public String toString() {
        return "ApplyMicResult{" +
                "result=" + result +
                '}';
    }

    @Override
    public int getType() {
        return 50203;
    }


}
