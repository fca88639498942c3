/*
 * Carries one stroke as width-tagged points plus optional raw payload bytes, and converts both to
 * and from RealTimeStrokeProto. parse decodes the proto from a stream and passes it to fromProto,
 * which appends the points and, when there are payload bytes, stores them and tries to read them
 * as a JSON Textbox with Gson. serialize goes the other way through toProto, which rebuilds the
 * point messages and re-attaches the stored bytes.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.data.stroke.IRealTimeStroke;
import com.vallenix.zebra.live.data.stroke.WidthPoint;
import com.vallenix.zebra.live.data.stroke.textbox.Textbox;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.helper.ColorsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class RealTimeStroke implements IUserData, IRealTimeStroke {
    public List<WidthPoint> points;
    /**
     * Raw payload bytes as received. toProto writes these back unchanged, so changes made to
     * editTextbox never reach the wire.
     */
    private byte[] payload;
    /**
     * Set only by fromProto from a JSON payload. It stays null when the payload is absent, empty
     * or cannot be parsed.
     */
    private Textbox editTextbox;

    private Gson gson = new Gson();

    public RealTimeStroke() {
        points = new ArrayList<>();
    }

    @Override
    public int getType() {
        return 30018;
    }

    @Override
    @Nullable
    public Textbox getEditTextbox() {
        return editTextbox;
    }

    @Override
    public Iterator<WidthPoint> iterator() {
        return points.iterator();
    }

    @Override
    public IUserData parse(InputStream in) throws IOException {
        // Malformed protobuf data yields null, while other IOExceptions from the stream are
        // rethrown to the caller.
        try {
            return fromProto(UserDatasProto.RealTimeStrokeProto.parseFrom(in));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public int serialize(OutputStream out) throws IOException {
        UserDatasProto.RealTimeStrokeProto proto = toProto();
        proto.writeTo(out);
        // This is the byte count just written, because writeTo emits the message without a length
        // prefix.
        return proto.getSerializedSize();
    }

    public void setPoints(List<WidthPoint> points) {
        this.points = points;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RealTimeStroke{");
        sb.append("points=").append(points);
        sb.append('}');
        return sb.toString();
    }

    public IUserData fromProto(UserDatasProto.RealTimeStrokeProto proto) {
        // Points are appended to the existing list rather than replacing it, so decoding twice
        // into one instance accumulates points.
        for (com.vallenix.live.proto.userdata.UserDatasProto.PointProto point : proto.getPointList()) {
            Point p = new Point();
            p.fromProto(point);
            points.add(new WidthPoint(p.getX(), p.getY(), p.getWidth()));
        }
        if (proto.getPayload() != null) {
            payload = proto.getPayload().toByteArray();
            if (payload != null && payload.length != 0) {
                String s = new String(payload);
                // Exceptions from Gson or from the color conversion are swallowed. A payload Gson
                // cannot parse leaves editTextbox null on a new instance, and the raw bytes are
                // still kept for re-serialization.
                try {
                    Type type = new TypeToken<Textbox>() {
                    }.getType();
                    editTextbox = gson.fromJson(s, type);
                    // The color is passed through ColorsUtils.convertRgbaToArgb before
                    // getEditTextbox exposes it, and the stored payload bytes keep the unconverted
                    // value.
                    editTextbox.setColor(ColorsUtils.convertRgbaToArgb(editTextbox.getColor()));
                } catch (Exception e) {
                    //ignored
                }
            }
        }
        return this;
    }

    public UserDatasProto.RealTimeStrokeProto toProto() {

        UserDatasProto.RealTimeStrokeProto.Builder builder = UserDatasProto.RealTimeStrokeProto.newBuilder();
        for (WidthPoint point : points) {
            Point p = new Point();
            p.setWidth(point.getWidth());
            p.setX(point.getX());
            p.setY(point.getY());
            builder.addPoint(p.toBuilder());
        }
        if (payload != null) {
            ByteString bs = ByteString.copyFrom(payload);
            builder.setPayload(bs);
        }

        return builder.build();
    }
}
