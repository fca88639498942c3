/*
 * Holds an operator UserEntry and a target UserEntry, with getters and setters, and maps them to
 * and from UserDatasProto.BanProto. parse decodes the bytes and copies any present entries in
 * through fromProto. serialize builds the proto with toProto, writes it and returns the byte
 * count. Either entry may be null, and a null entry is simply omitted from the proto.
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

public class Ban
        implements IUserData
{
    public UserEntry opUserEntry;
    public UserEntry targetUserEntry;

    /**
     * Builds a new UserEntry only for each entry the proto reports as set, then returns this. An
     * absent entry keeps whatever value the field already had.
     */
    public IUserData fromProto(UserDatasProto.BanProto banProto)
    {
        if (banProto.hasTargetUserEntry())
        {
            this.targetUserEntry = new UserEntry();
            this.targetUserEntry.fromProto(banProto.getTargetUserEntry());
        }

        if (banProto.hasOpUserEntry())
        {
            this.opUserEntry = new UserEntry();
            this.opUserEntry.fromProto(banProto.getOpUserEntry());
        }
        return this;
    }

    public UserEntry getOpUserEntry()
    {
        return this.opUserEntry;
    }

    public UserEntry getTargetUserEntry()
    {
        return this.targetUserEntry;
    }

    @Override
    public int getType()
    {
        return 50001;
    }

    /**
     * Gives the target's userId, or -1 when no target is set. For example, after parsing a
     * BanProto that has no target entry, a fresh Ban returns -1 here.
     */
    public int getUserId()
    {
        if (this.targetUserEntry != null)
        {
            return this.targetUserEntry.userId;
        }
        return -1;
    }

    @Override
    public IUserData parse(InputStream inputStream)
            throws IOException
    {
        try
        {
            return fromProto(UserDatasProto.BanProto.parseFrom(inputStream));
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException)
        {
            // null tells the caller the bytes were not a valid BanProto.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream)
            throws IOException
    {
        UserDatasProto.BanProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public void setOpUserEntry(UserEntry userEntry)
    {
        // Stores the given reference as is, so later changes to that UserEntry appear in the next
        // toProto.
        this.opUserEntry = userEntry;
    }

    public void setTargetUserEntry(UserEntry userEntry)
    {
        this.targetUserEntry = userEntry;
    }

    public UserDatasProto.BanProto toProto()
    {
        // Rebuilt from the current fields on every call, so serialize always reflects the latest
        // setter calls. Null entries are skipped.
        UserDatasProto.BanProto.Builder newBuilder = UserDatasProto.BanProto.newBuilder();
        if (this.targetUserEntry != null)
        {
            newBuilder.setTargetUserEntry(this.targetUserEntry.toProto());
        }

        if (this.opUserEntry != null)
        {
            newBuilder.setOpUserEntry(this.opUserEntry.toProto());
        }
        return newBuilder.build();
    }
}
