/*
 * Assembles the sell room's state from RoomInfoProto: teacher info, membership, stage info,
 * room-wide ban state, and two lists holding global widget state and global widget config.
 * fromProto creates a nested object only for each submessage the proto carries and delegates to
 * that object's own fromProto. toProto does the reverse and skips null members, so a part that is
 * absent stays absent across a round trip. The widget entries use the shared widget proto types,
 * not the sell ones.
 */
package com.vallenix.zebra.live.engine.conan.sell;

import com.vallenix.live.proto.userdata.sell.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class RoomInfo implements IUserData {

    public TeacherInfo teacherInfoproto;
    public Membership membership;
    public StageInfo stageInfo;
    public List<WidgetState> globalWidgetState = new ArrayList<>();
    public List<WidgetConfig> globalWidgetConfig = new ArrayList<>();
    public AllBanState allBanState;

    public IUserData fromProto(UserDatasProto.RoomInfoProto proto) {
        // The has checks keep unset submessages from turning into default objects: a proto that
        // carries only membership leaves teacherInfoproto, stageInfo and allBanState null.
        if (proto.hasTeacherInfo()) {
            teacherInfoproto = new TeacherInfo();
            teacherInfoproto.fromProto(proto.getTeacherInfo());
        }

        if (proto.hasMembership()) {
            membership = new Membership();
            membership.fromProto(proto.getMembership());
        }

        if (proto.hasStageInfo()) {
            stageInfo = new StageInfo();
            stageInfo.fromProto(proto.getStageInfo());
        }

        // Entries are appended in proto order to the existing lists, which start empty on a new
        // instance.
        for (com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto stateOrBuilder : proto.getGlobalWidgetStateList()) {
            WidgetState state = new WidgetState();
            state.fromProto(stateOrBuilder);
            globalWidgetState.add(state);
        }

        for (com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto stateOrBuilder : proto.getGlobalWidgetConfigList()) {
            WidgetConfig config = new WidgetConfig();
            config.fromProto(stateOrBuilder);
            globalWidgetConfig.add(config);
        }

        if (proto.hasAllBan()) {
            allBanState = new AllBanState();
            allBanState.fromProto(proto.getAllBan());
        }

        return this;
    }

    public UserDatasProto.RoomInfoProto toProto() {
        UserDatasProto.RoomInfoProto.Builder builder = UserDatasProto.RoomInfoProto.newBuilder();
        if (teacherInfoproto != null) {
            builder.setTeacherInfo(teacherInfoproto.toProto());
        }
        if (membership != null) {
            builder.setMembership(membership.toProto());
        }
        if (stageInfo != null) {
            builder.setStageInfo(stageInfo.toProto());
        }

        for (WidgetState state : globalWidgetState) {
            // Each widget is turned into its proto through its own builder before it is added.
            builder.addGlobalWidgetState(state.toBuilder().build());
        }

        for (WidgetConfig config : globalWidgetConfig) {
            builder.addGlobalWidgetConfig(config.toBuilder().build());
        }

        if (allBanState != null) {
            builder.setAllBan(allBanState.toProto());
        }
        return builder.build();
    }

    @Override
    public IUserData parse(InputStream input) throws IOException {
        try {
            // A malformed message gives null, and no nested object is built, because fromProto
            // runs only after the whole message has parsed.
            return fromProto(UserDatasProto.RoomInfoProto.parseFrom(input));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.RoomInfoProto proto = toProto();
        proto.writeTo(out);
        return proto.getSerializedSize();
    }

    @Override
    public int getType() {
        return 0;
    }
}
