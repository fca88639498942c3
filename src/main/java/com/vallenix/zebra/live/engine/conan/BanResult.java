/*
 * Pairs an optional target UserEntry with an integer result and converts the pair to and from
 * UserDatasProto.BanResultProto. parse decodes the bytes and fills this object via fromProto, and
 * serialize encodes via toProto and returns the number of bytes written.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

public class BanResult
        implements IUserData
{
    public UserEntry targetUserEntry;
    public int result;

    /**
     * result is always copied from the proto, while the target is copied only when
     * hasTargetUserEntry is true.
     */
    public IUserData fromProto(UserDatasProto.BanResultProto banResultProto)
    {
        if (banResultProto.hasTargetUserEntry())
        {
            this.targetUserEntry = new UserEntry();
            this.targetUserEntry.fromProto(banResultProto.getTargetUserEntry());
        }

        this.result = banResultProto.getResult();
        return this;
    }

    @Override
    public int getType()
    {
        return 50002;
    }

    @Override
    public IUserData parse(InputStream inputStream)
            throws IOException
    {
        try
        {
            return fromProto(UserDatasProto.BanResultProto.parseFrom(inputStream));
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException)
        {
            // Malformed bytes yield null instead of an exception.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream)
            throws IOException
    {
        UserDatasProto.BanResultProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.BanResultProto toProto()
    {
        UserDatasProto.BanResultProto.Builder newBuilder = UserDatasProto.BanResultProto.newBuilder();
        // A null target is omitted, so after a round trip it comes back as an absent entry and the
        // field stays null.
        if (this.targetUserEntry != null)
        {
            newBuilder.setTargetUserEntry(this.targetUserEntry.toProto());
        }
        newBuilder.setResult(this.result);
        return newBuilder.build();
    }
}
