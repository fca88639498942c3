/*
 * Holds one stroke point: its coordinates and pen width. fromProto fills this same instance from a
 * PointProto and returns it for chaining, and toBuilder starts a fresh builder from the current
 * values. The two-argument constructor leaves width at 0 until setWidth or fromProto sets it.
 */
package com.vallenix.zebra.live.engine.conan;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.vallenix.zebra.live.data.stroke.IPoint;

/**
 * A point of a stroke: x, y and the pen width there, converted to and from PointProto.
 */
public class Point implements IPoint {

    private float x;
    private float y;
    private float width;

    public Point() {
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Overwrites all three fields, so reusing one Point for several protos keeps only the values
     * of the last one.
     */
    public Point fromProto(UserDatasProto.PointProto proto) {
        x = proto.getX();
        y = proto.getY();
        width = proto.getWidth();
        return this;
    }

    public UserDatasProto.PointProto.Builder toBuilder() {
        UserDatasProto.PointProto.Builder builder = UserDatasProto.PointProto.newBuilder();
        builder.setX(x);
        builder.setY(y);
        builder.setWidth(width);
        return builder;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public float getWidth() {
        return width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "Point{" +
                "x=" + x +
                ", y=" + y +
                ", width=" + width +
                '}';
    }
}
