/*
 * Holds a radio routing key converted from protobuf: an int type, an includeTeacher flag and a
 * list of team ids. Absent fields fall back to 0, false and an empty list. fromProto and parse
 * live on the Companion with static forwards. Unlike the header and packet parsers, parse declares
 * InvalidProtocolBufferException, so callers must handle it.
 */
package com.vallenix.zebra.live.replay.player.data;

import com.vallenix.tutor.common.model.BaseData;
import com.vallenix.zebra.live.data.radio.proto.RadioProto;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RadioChunkRoutingKey extends BaseData {
    @NotNull
    private ArrayList<Integer> teamId = new ArrayList();
    private int type;
    private boolean includeTeacher;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public final boolean getIncludeTeacher() {
        return this.includeTeacher;
    }

    @NotNull
    public final ArrayList<Integer> getTeamId() {
        // Returns the live list, so changes by the caller alter this key.
        return this.teamId;
    }

    public final int getType() {
        return this.type;
    }

    public final void setIncludeTeacher(boolean includeTeacher) {
        this.includeTeacher = includeTeacher;
    }

    public final void setTeamId(@NotNull ArrayList<Integer> teamId) {
        Intrinsics.checkParameterIsNotNull(teamId, "<set-?>");
        this.teamId = teamId;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public RadioChunkRoutingKey(@NotNull RadioProto.RadioChunkRoutingKey proto) {
        super();
        Intrinsics.checkParameterIsNotNull(proto, "proto");
        // For example, a proto with only team ids 3 and 7 gives type 0, includeTeacher false and
        // teamId [3, 7].
        this.type = proto.hasType() ? proto.getType() : 0;
        this.includeTeacher = proto.hasIncludeTeacher() ? proto.getIncludeTeacher() : false;
        if (proto.getTeamIdCount() > 0) {
            // Ids are appended in proto order to this key's own list, which is why the list is
            // created empty in the field.
            for (Integer teamIdValue : proto.getTeamIdList()) {
                this.teamId.add(teamIdValue);
            }
        }

    }

    @NotNull
    public static final RadioChunkRoutingKey fromProto(@NotNull RadioProto.RadioChunkRoutingKey proto) {
        return Companion.fromProto(proto);
    }

    @NotNull
    public static final RadioChunkRoutingKey parse(@Nullable byte[] bytes) throws InvalidProtocolBufferException {
        return Companion.parse(bytes);
    }

    public static final class Companion {
        @NotNull
        public final RadioChunkRoutingKey fromProto(@NotNull RadioProto.RadioChunkRoutingKey proto) {
            Intrinsics.checkParameterIsNotNull(proto, "proto");
            return new RadioChunkRoutingKey(proto);
        }

        @NotNull
        public final RadioChunkRoutingKey parse(@Nullable byte[] bytes) throws InvalidProtocolBufferException {
            // Parse errors are not caught; they reach the caller as the declared checked
            // exception.
            RadioProto.RadioChunkRoutingKey proto = RadioProto.RadioChunkRoutingKey.parseFrom(bytes);
            Intrinsics.checkExpressionValueIsNotNull(proto, "radioChunkRoutingKeyProto");
            return new RadioChunkRoutingKey(proto);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
