/*
 * Wraps a single integer result and converts it to and from UserDatasProto.CancelMicResultProto.
 * parse decodes the bytes and copies the value in through fromProto, and serialize encodes it
 * through toProto and returns the number of bytes written.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CancelMicResult
        implements IUserData
{
    public int result;

    /**
     * Overwrites result unconditionally and returns this, so parse can return the filled object
     * directly.
     */
    public IUserData fromProto(UserDatasProto.CancelMicResultProto cancelMicResultProto)
    {
        this.result = cancelMicResultProto.getResult();
        return this;
    }

    @Override
    public int getType()
    {
        return 50207;
    }

    @Override
    public IUserData parse(InputStream inputStream)
            throws IOException
    {
        try
        {
            return fromProto(UserDatasProto.CancelMicResultProto.parseFrom(inputStream));
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException)
        {
            // Malformed input yields null instead of an exception.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream)
            throws IOException
    {
        UserDatasProto.CancelMicResultProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.CancelMicResultProto toProto()
    {
        UserDatasProto.CancelMicResultProto.Builder newBuilder = UserDatasProto.CancelMicResultProto.newBuilder();
        // Copies result unchanged. Together with fromProto this round-trips the value, so a result
        // of 3 reads back as 3.
        newBuilder.setResult(this.result);
        return newBuilder.build();
    }

    @Override
    public String toString()
    {
        // Prints just the one field, for example "CancelMicResult{result=0}" for a fresh instance.
        return "CancelMicResult{result=" + this.result + '}';
    }
}
