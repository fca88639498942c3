/*
 * Carries an operator UserEntry, a target UserEntry and an integer result, and converts them to
 * and from UserDatasProto.ApproveMicResultProto. parse decodes the bytes into that proto and then
 * fills this object through fromProto. serialize goes the other way: it builds the proto with
 * toProto, writes it and returns its size. Both entries are optional in each direction, while
 * result is always carried.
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

public class ApproveMicResult
        implements IUserData
{
    public UserEntry opUserEntry;
    public int result;
    public UserEntry targetUserEntry;

    /**
     * Fills this instance in place and returns it, so parse can hand it straight back. An entry
     * the proto does not report as set is not touched, so on a fresh object it stays null.
     */
    public IUserData fromProto(UserDatasProto.ApproveMicResultProto approveMicResultProto)
    {
        if (approveMicResultProto.hasTargetUserEntry())
        {
            this.targetUserEntry = new UserEntry();
            this.targetUserEntry.fromProto(approveMicResultProto.getTargetUserEntry());
        }

        if (approveMicResultProto.hasOpUserEntry())
        {
            this.opUserEntry = new UserEntry();
            this.opUserEntry.fromProto(approveMicResultProto.getOpUserEntry());
        }

        this.result = approveMicResultProto.getResult();
        return this;
    }

    @Override
    public IUserData parse(InputStream inputStream)
            throws IOException
    {
        try
        {
            // Bytes that are not a valid ApproveMicResultProto make parseFrom throw
            // InvalidProtocolBufferException, which is caught below, so the caller gets null
            // instead. Any other IOException from the stream still propagates.
            return fromProto(UserDatasProto.ApproveMicResultProto.parseFrom(inputStream));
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
        UserDatasProto.ApproveMicResultProto proto = toProto();
        proto.writeTo(outputStream);
        // The encoded size of the message, which equals the number of bytes writeTo just wrote.
        return proto.getSerializedSize();
    }

    public UserDatasProto.ApproveMicResultProto toProto()
    {
        UserDatasProto.ApproveMicResultProto.Builder newBuilder = UserDatasProto.ApproveMicResultProto.newBuilder();
        // A null entry is left out, so the built proto reports it as absent and fromProto leaves
        // the field null on the way back.
        if (this.targetUserEntry != null)
        {
            newBuilder.setTargetUserEntry(this.targetUserEntry.toProto());
        }

        if (this.opUserEntry != null)
        {
            newBuilder.setOpUserEntry(this.opUserEntry.toProto());
        }

        newBuilder.setResult(this.result);
        return newBuilder.build();
    }

    @Override
    public String toString()
    {
        return "ApproveMicResult{targetUserEntry=" + this.targetUserEntry + ", opUserEntry=" + this.opUserEntry +
                ", result=" + this.result + '}';
    }

    @Override
    public int getType()
    {
        // Fixed code, the same for every instance and different from the codes returned by the
        // other classes in this package.
        return 50205;
    }
}
