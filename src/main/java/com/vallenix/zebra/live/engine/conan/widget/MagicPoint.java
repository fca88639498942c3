/*
 * A magic-pen point with a position, a width and the time it stays on the canvas, exposed through
 * IPoint. parse turns a widget event's JSON array into a list of points, then stamps every point
 * with a width and duration taken from the stroke's MagicHeader, so the header must be parsed
 * first.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import android.util.Log;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.data.stroke.IPoint;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.JsonDecoder;

/**
 * 直播魔法笔的点数据
 */
public class MagicPoint extends BaseData implements IPoint {
    public float width;
    public float x;
    public float y;

    public long duration; // 这个点需要在画布上存在的时间
    /**
     * Wall-clock milliseconds taken in the no-arg constructor, which Gson calls for each decoded
     * point, so it records when parsing happened.
     */
    public long initTime;

    public MagicPoint() {
        initTime = System.currentTimeMillis();
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    /**
     * Returns null when the JSON does not decode as a list, after logging the error. Otherwise
     * every point's width and duration from the JSON are replaced using the header: a duration of
     * 5 becomes 50, and a width of 0.003 becomes 3.0. The header must be non-null whenever the
     * list is non-empty.
     */
    public static List<MagicPoint> parse(WidgetEvent event, MagicHeader header) {
        JsonElement element = event.getData();
        Type type = new TypeToken<List<MagicPoint>>() {
        }.getType();
        GsonBuilder gsonBuilder = JsonDecoder.gsonBuilder;
        List<MagicPoint> pointList = null;
        try {
            pointList = JsonDecoder.getGson().fromJson(element, type);
        } catch (JsonSyntaxException t) {
            Log.e("GsonHelper", t.toString());
        }
        if (pointList != null) {
            for (MagicPoint point : pointList) {
                point.duration = header.getPointDuration() * 10;
                point.width = header.getPointWidth() * 1000;
            }
        }
        return pointList;
    }

}
