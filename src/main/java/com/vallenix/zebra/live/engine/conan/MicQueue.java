/*
 * Carries an ordered list of UserEntry items and an approveIndex under the MicQueueProto code
 * (50213). It converts to and from UserDatasProto.MicQueueProto, and each entry converts itself.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MicQueue implements IUserData {

    public List<UserEntry> userEntrys = new ArrayList<>();
    /**
     * Passed through as-is; nothing checks it against the size of userEntrys.
     */
    public int approveIndex;

    public MicQueue() {
    }

    @Override
    public int getType() {
        return ConanUserDataType.MicQueueProto;
    }

    @Override
    public int serialize(OutputStream output) throws IOException {
        UserDatasProto.MicQueueProto proto = toProto();
        proto.writeTo(output);
        return proto.getSerializedSize();
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            UserDatasProto.MicQueueProto proto = UserDatasProto.MicQueueProto.parseFrom(input);
            return fromProto(proto);
        }catch (InvalidProtocolBufferException e){
            // Malformed input returns null rather than throwing.
            return null;
        }
    }

    public UserDatasProto.MicQueueProto toProto() {
        UserDatasProto.MicQueueProto.Builder b = UserDatasProto.MicQueueProto.newBuilder();
        // Entries are written in list order, so queue order survives a round trip.
        for (UserEntry userEntry : userEntrys) {
            b.addUserEntry(userEntry.toProto());
        }
        b.setApproveIndex(approveIndex);
        return b.build();
    }

    public IUserData fromProto(UserDatasProto.MicQueueProto proto) {
        // Appends to the existing list without clearing it, so reusing an instance adds to the
        // entries it already holds.
        for (UserDatasProto.UserEntryProto userEntryProto : proto.getUserEntryList()){
            UserEntry userEntry = new UserEntry();
            userEntry.fromProto(userEntryProto);
            userEntrys.add(userEntry);
        }
        approveIndex = proto.getApproveIndex();
        return this;
    }

}
