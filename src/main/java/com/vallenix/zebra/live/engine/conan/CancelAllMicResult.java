/*
 * Wraps a single integer result and converts it to and from
 * UserDatasProto.CancelAllMicResultProto. parse decodes the bytes and copies the field in through
 * fromProto, and serialize builds the proto through toProto, writes it and returns the byte count.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CancelAllMicResult
        implements IUserData
{
    public int result;

    /**
     * Overwrites result every time, whatever value it held before, and returns this for parse.
     */
    public IUserData fromProto(UserDatasProto.CancelAllMicResultProto cancelMicResultProto)
    {
        this.result = cancelMicResultProto.getResult();
        return this;
    }

    @Override
    public int getType()
    {
        return 50209;
    }

    @Override
    public IUserData parse(InputStream inputStream)
            throws IOException
    {
        try
        {
            return fromProto(UserDatasProto.CancelAllMicResultProto.parseFrom(inputStream));
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException)
        {
            // Bytes that are not a valid CancelAllMicResultProto produce null.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream)
            throws IOException
    {
        UserDatasProto.CancelAllMicResultProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.CancelAllMicResultProto toProto()
    {
        UserDatasProto.CancelAllMicResultProto.Builder newBuilder = UserDatasProto.CancelAllMicResultProto.newBuilder();
        // The value is copied as is, with no range check.
        newBuilder.setResult(this.result);
        return newBuilder.build();
    }
}
