/*
 * Keeps a list of UserEntry objects and converts it to and from UserDatasProto.BanSnapshotProto.
 * The proto's repeated user entry field maps onto the list element by element, in the same order.
 * parse decodes the bytes and appends the entries through fromProto, and serialize encodes the
 * list through toProto.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.RepeatedFieldBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BanSnapshot
        implements IUserData
{
    /**
     * Created empty in the constructor, so fromProto and toProto can iterate and add without a
     * null check. An empty list serializes to a proto with no entries.
     */
    public List<UserEntry> userEntrys;

    public BanSnapshot()
    {
        this.userEntrys = new ArrayList<>();
    }

    /**
     * Appends rather than replaces. Calling this on an object that already holds 2 entries with a
     * proto carrying 3 leaves 5 in the list.
     */
    public IUserData fromProto(UserDatasProto.BanSnapshotProto banSnapshotProto)
    {
        for (UserDatasProto.UserEntryProto userEntryProto : banSnapshotProto.getUserEntryList())
        {
            UserEntry userEntry = new UserEntry();
            userEntry.fromProto(userEntryProto);
            this.userEntrys.add(userEntry);
        }
        return this;
    }

    @Override
    public int getType()
    {
        return 50008;
    }

    @Override
    public IUserData parse(InputStream inputStream)
            throws IOException
    {
        try
        {
            return fromProto(UserDatasProto.BanSnapshotProto.parseFrom(inputStream));
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException)
        {
            // null marks bytes that are not a valid BanSnapshotProto.
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream)
            throws IOException
    {
        UserDatasProto.BanSnapshotProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.BanSnapshotProto toProto()
    {
        UserDatasProto.BanSnapshotProto.Builder newBuilder = UserDatasProto.BanSnapshotProto.newBuilder();
        // Each element must be non-null, since toProto() is called on it directly.
        for (UserEntry userEntry : this.userEntrys)
        {
            newBuilder.addUserEntry(userEntry.toProto());
        }
        return newBuilder.build();
    }
}
