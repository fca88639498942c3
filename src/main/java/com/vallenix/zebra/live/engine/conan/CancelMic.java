/*
 * Holds an operator UserEntry, a target UserEntry and an integer reason, exposed both as public
 * fields and through getters and setters, and maps them to and from UserDatasProto.CancelMicProto.
 * parse decodes the bytes and fills this object via fromProto. serialize builds the proto via
 * toProto, writes it and returns its size. The entries are optional in both directions, while
 * reason is always carried.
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

public class CancelMic
        implements IUserData
{
    public UserEntry opUserEntry;
    public int reason;
    public UserEntry targetUserEntry;

    /**
     * Reads the target before the operator, building each one only when the proto reports it as
     * set, so an absent entry keeps the field's previous value. reason is always overwritten.
     */
    public IUserData fromProto(UserDatasProto.CancelMicProto cancelMicProto)
    {
        if (cancelMicProto.hasTargetUserEntry())
        {
            this.targetUserEntry = new UserEntry();
            this.targetUserEntry.fromProto(cancelMicProto.getTargetUserEntry());
        }

        if (cancelMicProto.hasOpUserEntry())
        {
            this.opUserEntry = new UserEntry();
            this.opUserEntry.fromProto(cancelMicProto.getOpUserEntry());
        }

        this.reason = cancelMicProto.getReason();
        return this;
    }

    public UserEntry getOpUserEntry()
    {
        return this.opUserEntry;
    }

    public int getReason()
    {
        return this.reason;
    }

    public UserEntry getTargetUserEntry()
    {
        return this.targetUserEntry;
    }

    @Override
    public int getType()
    {
        return 50206;
    }

    @Override
    public IUserData parse(InputStream inputStream)
            throws IOException
    {
        try
        {
            return fromProto(UserDatasProto.CancelMicProto.parseFrom(inputStream));
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException)
        {
            // null signals invalid CancelMicProto bytes, while other stream errors propagate as
            // IOException.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream)
            throws IOException
    {
        UserDatasProto.CancelMicProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    /**
     * The setters store the given references without copying them, so changes made to a UserEntry
     * after it is set appear in the next toProto.
     */
    public void setOpUserEntry(UserEntry userEntry)
    {
        this.opUserEntry = userEntry;
    }

    public void setReason(int reason)
    {
        this.reason = reason;
    }

    public void setTargetUserEntry(UserEntry userEntry)
    {
        this.targetUserEntry = userEntry;
    }

    /**
     * Nothing is cached: each call rebuilds the proto from the current fields, and a null entry is
     * left out.
     */
    public UserDatasProto.CancelMicProto toProto()
    {
        UserDatasProto.CancelMicProto.Builder newBuilder = UserDatasProto.CancelMicProto.newBuilder();
        if (this.targetUserEntry != null)
        {
            newBuilder.setTargetUserEntry(this.targetUserEntry.toProto());
        }

        if (this.opUserEntry != null)
        {
            newBuilder.setOpUserEntry(this.opUserEntry.toProto());
        }

        newBuilder.setReason(this.reason);
        return newBuilder.build();
    }

    @Override
    public String toString()
    {
        // Entries are printed through UserEntry's own toString, and a null entry prints as "null".
        return "CancelMic{targetUserEntry=" + this.targetUserEntry + ", opUserEntry=" + this.opUserEntry +
                ", reason=" + this.reason + '}';
    }
}
