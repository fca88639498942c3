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

/**
 * A page id together with the strokes on that page.
 */
public class StrokeInfo implements IUserData {

    public int pageId;
    public List<Stroke> strokes = new ArrayList<>();

    /**
     * Strokes are appended, so reusing an instance adds to any strokes it already holds. pageId is
     * read here and written by toProto.
     */
    public IUserData fromProto(UserDatasProto.StrokeInfoProto proto) {
        pageId = proto.getPageId();

        for (UserDatasProto.StrokeProto strokeProto : proto.getStrokeList()) {
            Stroke stroke = new Stroke();
            stroke.fromProto(strokeProto);
            strokes.add(stroke);
        }

        return this;
    }

    @Override
    public IUserData parse(InputStream stream) throws IOException {
        try {
            UserDatasProto.StrokeInfoProto proto = UserDatasProto.StrokeInfoProto.parseFrom(stream);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream stream) throws IOException {
        UserDatasProto.StrokeInfoProto proto = toProto();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    /**
     * Like Stroke.toBuilder, each stroke goes into the plain list unless a repeated field builder
     * is already attached. pageId is set on the builder as well.
     */
    public UserDatasProto.StrokeInfoProto toProto() {
        UserDatasProto.StrokeInfoProto.Builder builder = UserDatasProto.StrokeInfoProto.newBuilder();
        builder.setPageId(pageId);

        for (Stroke stroke : strokes) {
            builder.addStroke(stroke.toBuilder());
        }

        return builder.build();
    }

    @Override
    public String toString() {
        return "StrokeInfo{" +
                "pageId=" + pageId +
                ", strokes=" + strokes +
                '}';
    }

    @Override
    public int getType() {
        return 30015;
    }
}
