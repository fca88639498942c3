/*
 * Carries an unban event that names an operating user and a target user, converting it to and from
 * UserDatasProto.UnbanProto. Both UserEntry fields are optional: fromProto creates one only when
 * the proto has that field, and toProto sets a field only when its entry is non-null. An absent
 * entry therefore stays absent across a round trip. parse returns this instance filled from the
 * stream, or null on invalid bytes, and serialize writes toProto's result and returns its encoded
 * size.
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

public class Unban implements IUserData {

    public UserEntry opUserEntry;
    public UserEntry targetUserEntry;

    /**
     * On an instance that already holds entries, a field missing from the proto leaves the old
     * entry in place.
     */
    public IUserData fromProto(UserDatasProto.UnbanProto proto) {
        if (proto.hasTargetUserEntry()) {
            targetUserEntry = new UserEntry();
            targetUserEntry.fromProto(proto.getTargetUserEntry());
        }
        if (proto.hasOpUserEntry()) {
            opUserEntry = new UserEntry();
            opUserEntry.fromProto(proto.getOpUserEntry());
        }

        return this;
    }

    public UserEntry getOpUserEntry() {
        return opUserEntry;
    }

    public UserEntry getTargetUserEntry() {
        return targetUserEntry;
    }

    public int getUserId() {
        // -1 stands for no target entry; otherwise the target's userId is returned.
        return targetUserEntry != null ? targetUserEntry.userId : -1;
    }

    @Override
    public IUserData parse(InputStream stream) throws IOException {
        try {
            UserDatasProto.UnbanProto proto = UserDatasProto.UnbanProto.parseFrom(stream);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream stream) throws IOException {
        UserDatasProto.UnbanProto proto = toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    public void setOpUserEntry(UserEntry opUserEntry) {
        this.opUserEntry = opUserEntry;
    }

    public void setTargetUserEntry(UserEntry targetUserEntry) {
        this.targetUserEntry = targetUserEntry;
    }

    public UserDatasProto.UnbanProto toProto() {
        UserDatasProto.UnbanProto.Builder builder = UserDatasProto.UnbanProto.newBuilder();
        if (targetUserEntry != null) {
            builder.setTargetUserEntry(targetUserEntry.toProto());
        }
        if (opUserEntry != null) {
            builder.setOpUserEntry(opUserEntry.toProto());
        }
        return builder.build();
    }

    @Override
    public int getType() {
        return 50003;
    }
}
