/*
 * Models a message with no fields: fromProto ignores its argument and toProto builds an empty
 * UserDatasProto.CloseMicQueueProto. parse still decodes the input, so bytes that do not parse
 * produce null, and serialize writes the empty message and returns its size.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CloseMicQueue
        implements IUserData
{
    public IUserData fromProto(UserDatasProto.CloseMicQueueProto closeMicQueueProto)
    {
        return this;
    }

    @Override
    public int getType()
    {
        // Fixed code, distinct from the codes of the other classes in this package.
        return 50201;
    }

    @Override
    public IUserData parse(InputStream inputStream)
            throws IOException
    {
        try
        {
            // Decoding still happens even though no field is read, because that is what turns
            // malformed input into null here.
            return fromProto(UserDatasProto.CloseMicQueueProto.parseFrom(inputStream));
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
        UserDatasProto.CloseMicQueueProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.CloseMicQueueProto toProto()
    {
        // An empty message with no fields set encodes to zero bytes, so serialize returns 0.
        return UserDatasProto.CloseMicQueueProto.newBuilder().build();
    }
}
