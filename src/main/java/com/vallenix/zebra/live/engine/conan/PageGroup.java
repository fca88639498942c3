/*
 * Represents a page group as user data: an id, a numeric type and a list of widget configs,
 * converted to and from a PageGroupProto. parse decodes the stream and fills this object through
 * fromProto. serialize builds a fresh proto with toProto, writes it and reports its byte size.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetConfig;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PageGroup implements IUserData {
    public int id;
    public int type;
    public List<WidgetConfig> widgetConfig = new ArrayList<>();

    /**
     * id and type are overwritten, but widget configs are appended. Reusing one instance for
     * several protos therefore accumulates widgets from all of them.
     */
    public IUserData fromProto(UserDatasProto.PageGroupProto entryProto) {
        id = entryProto.getId();
        type = entryProto.getType();
        for (com.vallenix.live.proto.userdata.UserDatasProto.WidgetConfigProto widget : entryProto.getWidgetConfigList()) {
            WidgetConfig widgetConfig = new WidgetConfig();
            widgetConfig.fromProto(widget);
            this.widgetConfig.add(widgetConfig);
        }
        return this;
    }

    @Override
    public IUserData parse(InputStream s) throws IOException {
        // Invalid protobuf bytes return null rather than throwing. An IOException from the stream
        // itself is rethrown.
        try {
            final UserDatasProto.PageGroupProto proto = UserDatasProto.PageGroupProto.parseFrom(s);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException ep) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream outputStream) throws IOException {
        UserDatasProto.PageGroupProto proto = toProto();
        proto.writeTo(outputStream);
        return proto.getSerializedSize();
    }

    public UserDatasProto.PageGroupProto toProto() {
        UserDatasProto.PageGroupProto.Builder builder = UserDatasProto.PageGroupProto.newBuilder();
        builder.setId(id);
        builder.setType(type);
        // Entries are added in list order, so a round trip through toProto and fromProto keeps the
        // widgets in their original order.
        for (WidgetConfig config : widgetConfig) {
            builder.addWidgetConfig(config.toBuilder());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "PageGroup{" +
                "id=" + id +
                ", type=" + type +
                ", widgetConfig=" + widgetConfig +
                '}';
    }

    @Override
    public int getType() {
        return 0;
    }
}
