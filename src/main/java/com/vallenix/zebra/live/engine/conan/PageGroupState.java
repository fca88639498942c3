/*
 * Carries the runtime widget states of a page group. It mirrors PageGroup but holds WidgetState
 * entries where PageGroup holds configs. Data comes in through parse and fromProto and goes out
 * through toProto and serialize. getType reports the fixed code 30010, one above PageState's
 * 30009.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PageGroupState implements IUserData {
    public int id;
    public int type;
    public List<WidgetState> widgetState = new ArrayList<>();

    public IUserData fromProto(UserDatasProto.PageGroupStateProto entryProto) {
        id = entryProto.getId();
        type = entryProto.getType();
        // Appends one WidgetState per proto entry in proto order. Existing entries are kept, so
        // only a freshly constructed object reproduces the proto exactly.
        for (com.vallenix.live.proto.userdata.UserDatasProto.WidgetStateProto widgetStateProto : entryProto.getWidgetStateList()) {
            WidgetState widgetState = new WidgetState();
            widgetState.fromProto(widgetStateProto);
            this.widgetState.add(widgetState);
        }
        return this;
    }

    @Override
    public IUserData parse(InputStream s) throws IOException {
        // A malformed message gives null; stream IOExceptions propagate to the caller.
        try {
            final UserDatasProto.PageGroupStateProto proto = UserDatasProto.PageGroupStateProto.parseFrom(s);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException ep) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.PageGroupStateProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.PageGroupStateProto toProto() {
        UserDatasProto.PageGroupStateProto.Builder builder = UserDatasProto.PageGroupStateProto.newBuilder();
        builder.setId(id);
        builder.setType(type);
        // Each state contributes its builder, in list order, so toProto preserves the order that
        // fromProto read.
        for (WidgetState widgetState : widgetState) {
            builder.addWidgetState(widgetState.toBuilder());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "PageGroupState{" +
                "id=" + id +
                ", type=" + type +
                ", widgetState=" + widgetState +
                '}';
    }

    @Override
    public int getType() {
        return 30010;
    }
}
