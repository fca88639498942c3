/*
 * Holds a 2D point as two floats, exposed through IVector. It is encoded with VectorProto from the
 * shared userdata proto package rather than the conan one. parse fills the point through
 * fromProto, and serialize builds the message from toBuilder and writes it.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.data.stroke.IVector;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Vector implements IUserData, IVector
{
    private float x;
    private float y;

    @Override
    public float getX()
    {
        return x;
    }

    @Override
    public float getY()
    {
        return y;
    }

    public Vector()
    {
    }

    /**
     * Overwrites x and y and returns this, so decoding can be chained onto a new Vector.
     */
    public Vector fromProto(UserDatasProto.VectorProto proto)
    {
        x = proto.getX();
        y = proto.getY();
        return this;
    }

    /**
     * Returns an unbuilt builder so a caller can nest it inside a larger message; serialize calls
     * build itself.
     */
    public UserDatasProto.VectorProto.Builder toBuilder()
    {
        UserDatasProto.VectorProto.Builder builder = UserDatasProto.VectorProto.newBuilder();
        builder.setX(x);
        builder.setY(y);
        return builder;
    }

    @Override
    public int getType()
    {
        return 0;
    }

    @Override
    public IUserData parse(InputStream in) throws IOException
    {
        try
        {
            UserDatasProto.VectorProto proto = UserDatasProto.VectorProto.parseFrom(in);
            return fromProto(proto);
        }
        catch (InvalidProtocolBufferException e)
        {
            // Unlike UserEntry and UserMicState, a parse failure here is logged before null is
            // returned.
            LogUtils.e(e.toString());
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException
    {
        UserDatasProto.VectorProto proto = toBuilder().build();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }
}
