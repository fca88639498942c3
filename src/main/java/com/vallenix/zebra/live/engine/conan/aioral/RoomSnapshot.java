/*
 * Wraps a RoomInfo together with a reset flag and converts the pair to and from
 * UserDatasProto.RoomSnapshotProto. The room part is delegated to RoomInfo's toProto and
 * fromProto. parse fills this instance from a stream, and serialize writes the built proto.
 */
package com.vallenix.zebra.live.engine.conan.aioral;

import com.vallenix.live.proto.userdata.ai.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountProfileHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RoomSnapshot implements IUserData {
    /**
     * reset is always written and read back, while roomInfo is written only when it is non-null.
     */
    private boolean reset;
    @Nullable
    private RoomInfo roomInfo;

    public final boolean getReset() {
        return this.reset;
    }

    public final void setReset(boolean reset) {
        this.reset = reset;
    }

    @Nullable
    public final RoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    public final void setRoomInfo(@Nullable RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override // com.vallenix.zebra.live.engine.common.userdata.base.IUserData
    public int getType() {
        return 180006;
    }

    /**
     * The returned size belongs to the same proto instance that was written to the stream.
     */
    @Override // com.vallenix.zebra.live.engine.common.userdata.base.IUserData
    public int serialize(@Nullable OutputStream outputStream) throws IOException {
        UserDatasProto.RoomSnapshotProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    @Override
    @Nullable
    public RoomSnapshot parse(@Nullable InputStream inputStream) {
        Object result;
        try {
            UserDatasProto.RoomSnapshotProto proto = UserDatasProto.RoomSnapshotProto.parseFrom(inputStream);
            Intrinsics.checkNotNullExpressionValue(proto, "parseFrom(input)");
            result = fromProto(proto);
        } catch (Throwable e) {
            result = AccountProfileHelper.createFailure(e);
        }
        return (RoomSnapshot) (result instanceof Result.Failure ? null : result);
    }

    @Override
    @NotNull
    public String toString() {
        return "RoomSnapshot(reset=" + this.reset + ", roomInfo=" + this.roomInfo + ')';
    }

    @NotNull
    public final UserDatasProto.RoomSnapshotProto toProto() {
        UserDatasProto.RoomSnapshotProto.Builder builder = UserDatasProto.RoomSnapshotProto.newBuilder();
        builder.setReset(this.reset);
        RoomInfo roomInfo = this.roomInfo;
        if (roomInfo != null) {
            builder.setRoomInfo(roomInfo.toProto());
        }
        return builder.build();
    }

    /**
     * A proto with no roomInfo leaves the current roomInfo in place. A present one is decoded into
     * a new RoomInfo rather than merged into the existing one, so values from the earlier room
     * record are not carried over.
     */
    @NotNull
    public final RoomSnapshot fromProto(@NotNull UserDatasProto.RoomSnapshotProto roomSnapshotProto) {
        Intrinsics.checkNotNullParameter(roomSnapshotProto, "proto");
        this.reset = roomSnapshotProto.getReset();
        if (roomSnapshotProto.hasRoomInfo()) {
            RoomInfo roomInfo = new RoomInfo();
            UserDatasProto.RoomInfoProto roomInfoProto = roomSnapshotProto.getRoomInfo();
            Intrinsics.checkNotNullExpressionValue(roomInfoProto, "proto.roomInfo");
            this.roomInfo = roomInfo.fromProto(roomInfoProto);
        }
        return this;
    }
}
