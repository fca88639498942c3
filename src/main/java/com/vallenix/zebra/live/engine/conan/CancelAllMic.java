/*
 * Models a message with no fields: fromProto ignores its argument and toProto builds an empty
 * UserDatasProto.CancelAllMicProto. parse still decodes the input, so malformed bytes yield null,
 * and serialize writes the empty message and returns its size.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CancelAllMic
        implements IUserData
{
    public IUserData fromProto(UserDatasProto.CancelAllMicProto cancelAllMicProto)
    {
        return this;
    }

    @Override
    public int getType()
    {
        // Fixed code, distinct from the codes returned by the other classes in this package.
        return 50208;
    }

    @Override
    public IUserData parse(InputStream inputStream)
            throws IOException
    {
        try
        {
            return fromProto(UserDatasProto.CancelAllMicProto.parseFrom(inputStream));
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException)
        {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream)
            throws IOException
    {
        UserDatasProto.CancelAllMicProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.CancelAllMicProto toProto()
    {
        // A freshly built message with no fields set encodes to zero bytes, so serialize returns
        // 0.
        return UserDatasProto.CancelAllMicProto.newBuilder().build();
    }
}
