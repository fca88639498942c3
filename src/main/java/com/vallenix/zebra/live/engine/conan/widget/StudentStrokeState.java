/*
 * Student drawing settings (access flag, width, color and guide flag) decoded from the JSON
 * payload of either a WidgetState or a WidgetEvent. Both parse overloads make the same JsonDecoder
 * call, so the two sources share one format.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.zebra.live.common.data.BaseData;
import com.google.gson.JsonElement;

import unnamed.JsonDecoder;

public class StudentStrokeState extends BaseData {
    /**
     * 涂画权益
     */
    public boolean access;

    public float width;

    public int color;

    public boolean showGuide;

    public static StudentStrokeState parse(WidgetState widgetState) {
        JsonElement jsonElement = widgetState.getData();
        return JsonDecoder.fromElement(jsonElement, StudentStrokeState.class);
    }

    public static StudentStrokeState parse(WidgetEvent widgetEvent) {
        JsonElement jsonElement = widgetEvent.getData();
        return JsonDecoder.fromElement(jsonElement, StudentStrokeState.class);
    }
}
