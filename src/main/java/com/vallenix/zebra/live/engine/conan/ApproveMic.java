/*
 * Records a mic approval naming two optional user entries, the target and the operator, and
 * converts them to and from ApproveMicProto. Each entry goes through UserEntry's fromProto and
 * toProto, and getType supplies the code framed ahead of the payload.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ApproveMic implements IUserData {

    public UserEntry targetUserEntry;
    public UserEntry opUserEntry;

    public ApproveMic() {
    }

    /**
     * Each entry is replaced only when the message has it; a missing one leaves the field as it
     * was, which is null on a fresh instance.
     */
    public IUserData fromProto(UserDatasProto.ApproveMicProto pb) {
        if (pb.hasTargetUserEntry()) {
            targetUserEntry = new UserEntry();
            targetUserEntry.fromProto(pb.getTargetUserEntry());
        }
        if (pb.hasOpUserEntry()) {
            opUserEntry = new UserEntry();
            opUserEntry.fromProto(pb.getOpUserEntry());
        }
        return this;
    }

    @Override
    public IUserData parse(InputStream is) throws IOException {
        try {
            return fromProto(
                    UserDatasProto.ApproveMicProto.parseFrom(is));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream os) throws IOException {
        UserDatasProto.ApproveMicProto proto = toProto();
        proto.writeTo(os);
        return proto.getSerializedSize();
    }

    public UserDatasProto.ApproveMicProto toProto() {
        final UserDatasProto.ApproveMicProto.Builder builder =
                UserDatasProto.ApproveMicProto.newBuilder();

        // Null entries are skipped, so the message carries only the entries that are set, and a
        // reader sees the others as absent.
        if (targetUserEntry != null) {
            builder.setTargetUserEntry(
                    targetUserEntry.toProto());
        }

        if (opUserEntry != null) {
            builder.setOpUserEntry(
                    opUserEntry.toProto());
        }

        return builder.build();
    }

    @Override
    public int getType() {
        return 50204;
    }
}
