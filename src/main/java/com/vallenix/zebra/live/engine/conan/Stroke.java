/*
 * Holds one drawn stroke and converts it to and from UserDatasProto.StrokeProto, which parse reads
 * and serialize writes. fromProto copies the scalar fields and rebuilds Point and Vector objects
 * from their protos. When the payload bytes are non-empty, it also decodes them as JSON into a
 * Textbox. toBuilder goes the other way and is used both by serialize and by StrokeInfo.toProto
 * when strokes are nested. penColor is stored as received and converted by getColor on the way
 * out, while the textbox color is converted once while parsing. The setters store the point lists
 * and related IDs by reference, and the getters return them directly.
 */
package com.vallenix.zebra.live.engine.conan;

import androidx.annotation.Nullable;

import com.vallenix.live.proto.userdata.conan.UserDatasProto;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.data.stroke.IStroke;
import com.vallenix.zebra.live.data.stroke.StrokeType;
import com.vallenix.zebra.live.data.stroke.textbox.Textbox;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.helper.ColorsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class Stroke implements IUserData, IStroke {

    /**
     * Raw integer kind; getStrokeType maps it through StrokeType.fromInt on each call.
     */
    public int strokeType;
    private int currentPageId;
    private int userId;
    /**
     * Stays -1 until fromProto or setPenType stores a value, and toBuilder writes whatever is
     * held.
     */
    private int penType = -1;
    private int penColor = 0;
    /**
     * fromProto appends to these two lists rather than replacing them, so calling it twice on one
     * instance doubles the points.
     */
    private List<Point> penPoints = new ArrayList<>();
    private List<Point> eraserPoints = new ArrayList<>();

    private long strokeId = 0L;
    /**
     * Unlike the point lists, fromProto replaces this list wholesale, so afterwards it holds the
     * proto's own list.
     */
    private List<Long> relatedStrokeIds = new ArrayList<>();

    /**
     * Null when the proto had no displacement, and toBuilder then leaves that field unset.
     */
    private Vector displacement;

    /**
     * Raw bytes kept for re-serialization; textbox is the JSON view of them and only fromProto
     * fills it.
     */
    private byte[] payload;
    private Textbox textbox;
    private Gson gson = new Gson();

    public Stroke fromProto(UserDatasProto.StrokeProto proto) {
        strokeType = proto.getStrokeType();
        currentPageId = proto.getCurrentPageId();
        userId = proto.getUserId();
        penType = proto.getPenType();
        penColor = proto.getPenColor();
        strokeId = proto.getStrokeId();
        relatedStrokeIds = proto.getRelatedStrokeIdList();

        if (proto.hasDisplacement()) {
            displacement = new Vector();
            displacement.fromProto(proto.getDisplacement());
        }

        for (com.vallenix.live.proto.userdata.UserDatasProto.PointProto pointProto : proto.getPenPointList()) {
            Point point = new Point();
            point.fromProto(pointProto);
            penPoints.add(point);
        }

        for (com.vallenix.live.proto.userdata.UserDatasProto.PointProto pointProto : proto.getEraserPointList()) {
            Point point = new Point();
            point.fromProto(pointProto);
            eraserPoints.add(point);
        }

        // Protobuf getters return an empty ByteString for an unset bytes field, so this test
        // passes and the length check decides; an empty payload returns early with textbox left as
        // it was.
        if (proto.getPayload() != null) {
            payload = proto.getPayload().toByteArray();
            if (payload == null || payload.length == 0) {
                return this;
            }
            if (payload == null || payload.length == 0) {
                return this;
            }
            // The bytes are turned into text with the platform default charset before Gson parses
            // them.
            String json = new String(payload);
            try {
                Type type = new TypeToken<Textbox>(){}.getType();
                this.textbox = gson.fromJson(json, type);
                // The color is converted here, so getTextbox hands out the converted value; any
                // exception from parsing or conversion is dropped and the stroke is still
                // returned.
                this.textbox.setColor(ColorsUtils.convertRgbaToArgb(this.textbox.getColor()));
            } catch (Exception e) {
            }
        }

        return this;
    }

    @Override
    public int getColor() {
        // Converts on every call, whereas getPenColor and toBuilder use the stored value
        // unconverted.
        return ColorsUtils.convertRgbaToArgb(penColor);
    }

    public int getCurrentPageId() {
        return currentPageId;
    }

    public Vector getDisplacement() {
        return displacement;
    }

    public List<Point> getEraserPoints() {
        return eraserPoints;
    }

    public int getPenColor() {
        return penColor;
    }

    public List<Point> getPenPoints() {
        return penPoints;
    }

    public int getPenType() {
        return penType;
    }

    @Override
    public List<Long> getRelatedStrokeIds() {
        return relatedStrokeIds;
    }

    @Override
    public long getStrokeId() {
        return strokeId;
    }

    @Override
    public StrokeType getStrokeType() {
        // Recomputed from the int field each time, so setStrokeType shows up immediately.
        return StrokeType.fromInt(strokeType);
    }

    @Nullable
    @Override
    public Textbox getTextbox() {
        return textbox;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public IUserData parse(InputStream stream) throws IOException {
        try {
            UserDatasProto.StrokeProto proto = UserDatasProto.StrokeProto.parseFrom(stream);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            LogUtils.e(e.toString());
        }
        return null;
    }

    @Override
    public int serialize(OutputStream stream) throws IOException {
        // The message is built once, so the returned count matches the bytes writeTo produced.
        UserDatasProto.StrokeProto proto = toBuilder().build();
        proto.writeTo(stream);
        return proto.getSerializedSize();
    }

    public void setCurrentPageId(int currentPageId) {
        this.currentPageId = currentPageId;
    }

    public void setDisplacement(Vector displacement) {
        this.displacement = displacement;
    }

    /**
     * Stores the caller's list itself, so later changes to it show through the getter and
     * toBuilder; the other list setters behave the same way.
     */
    public void setEraserPoints(List<Point> eraserPoints) {
        this.eraserPoints = eraserPoints;
    }

    public void setPenColor(int penColor) {
        this.penColor = penColor;
    }

    public void setPenPoints(List<Point> penPoints) {
        this.penPoints = penPoints;
    }

    public void setPenType(int penType) {
        this.penType = penType;
    }

    public void setRelatedStrokeIds(List<Long> relatedStrokeIds) {
        this.relatedStrokeIds = relatedStrokeIds;
    }

    public void setStrokeId(long strokeId) {
        this.strokeId = strokeId;
    }

    public void setStrokeType(int strokeType) {
        this.strokeType = strokeType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public UserDatasProto.StrokeProto.Builder toBuilder() {
        UserDatasProto.StrokeProto.Builder builder = UserDatasProto.StrokeProto.newBuilder();
        // Each field is set, so it counts as present even when its value is zero.
        builder.setStrokeType(strokeType);
        builder.setCurrentPageId(currentPageId);
        builder.setUserId(userId);
        builder.setPenType(penType);
        builder.setPenColor(penColor);
        builder.setStrokeId(strokeId);
        if (displacement != null) {
            builder.setDisplacement(displacement.toBuilder().build());
        }
        for (Point point : penPoints) {
            builder.addPenPoint(point.toBuilder());
        }
        // Eraser points go into their own repeated field, separate from the pen points.
        for (Point point : eraserPoints) {
            builder.addEraserPoint(point.toBuilder());
        }
        for (long id : relatedStrokeIds) {
            builder.addRelatedStrokeId(id);
        }
        if (payload != null) {
            // copyFrom copies the array, so later edits to payload do not alter a builder already
            // made.
            ByteString payloadBytes = ByteString.copyFrom(payload);
            Objects.requireNonNull(payloadBytes);
            builder.setPayload(payloadBytes);
        }
        return builder;
    }

    @Override
    public Iterable toPenPointIterable() {
        // The Iterable reads the penPoints field each time iterator() is called, so it follows a
        // later setPenPoints.
        return new Iterable<Point>() {
            @Override
            public Iterator<Point> iterator() {
                return penPoints.iterator();
            }
        };
    }

    @Override
    public String toString() {
        // Payload and textbox are left out of this text.
        return "Stroke{" +
                "strokeType=" + strokeType +
                ", currentPageId=" + currentPageId +
                ", userId=" + userId +
                ", penType=" + penType +
                ", penColor=" + penColor +
                ", penPoints=" + penPoints +
                ", eraserPoints=" + eraserPoints +
                ", strokeId=" + strokeId +
                ", relatedStrokeIds=" + relatedStrokeIds +
                ", displacement=" + displacement +
                '}';
    }

    @Override
    public Vector getVector() {
        // Returns the same object as getDisplacement, which may be null.
        return getDisplacement();
    }

    @Override
    public int getType() {
        return 30016;
    }
}
