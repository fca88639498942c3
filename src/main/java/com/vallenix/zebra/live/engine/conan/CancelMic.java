package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

/**
 * Cancel-mic notice with operator, target and a reason code; type 50206.
 */
public class CancelMic
        implements IUserData
{
    public UserEntry opUserEntry;
    public int reason;
    public UserEntry targetUserEntry;

    /**
     * Absent entries stay null, and reason falls back to 0 when not sent.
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

    public UserDatasProto.CancelMicProto toProto()
    {
        UserDatasProto.CancelMicProto.Builder newBuilder = UserDatasProto.CancelMicProto.newBuilder();
        if (this.targetUserEntry != null)
        {
            UserDatasProto.UserEntryProto userEntryProto = this.targetUserEntry.toProto();
            SingleFieldBuilder<UserDatasProto.UserEntryProto, UserDatasProto.UserEntryProto.Builder, UserDatasProto.UserEntryProtoOrBuilder> fieldBuilder = newBuilder.targetUserEntryBuilder_;
            if (fieldBuilder == null)
            {
                Objects.requireNonNull(userEntryProto);
                newBuilder.targetUserEntry_ = userEntryProto;
                newBuilder.onChanged();
            }
            else
            {
                fieldBuilder.setMessage(userEntryProto);
            }
            newBuilder.bitField0_ |= 2;
        }

        if (this.opUserEntry != null)
        {
            UserDatasProto.UserEntryProto userEntryProto = this.opUserEntry.toProto();
            SingleFieldBuilder<UserDatasProto.UserEntryProto, UserDatasProto.UserEntryProto.Builder, UserDatasProto.UserEntryProtoOrBuilder> fieldBuilder = newBuilder.opUserEntryBuilder_;
            if (fieldBuilder == null)
            {
                Objects.requireNonNull(userEntryProto);
                newBuilder.opUserEntry_ = userEntryProto;
                newBuilder.onChanged();
            }
            else
            {
                fieldBuilder.setMessage(userEntryProto);
            }
            // Operator entry takes bit 1 and target bit 2 here, unlike ApproveMicResult; each bit
            // must match the generated builder for this message.
            newBuilder.bitField0_ |= 1;
        }

        // Reason is always flagged present, so a default 0 is still sent.
        newBuilder.bitField0_ |= 4;
        newBuilder.reason_ = this.reason;
        newBuilder.onChanged();
        return newBuilder.build();
    }

    @Override
    public String toString()
    {
        return "CancelMic{targetUserEntry=" + this.targetUserEntry + ", opUserEntry=" + this.opUserEntry +
                ", reason=" + this.reason + '}';
    }
}
