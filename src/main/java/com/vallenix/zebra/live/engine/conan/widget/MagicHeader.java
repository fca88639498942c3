/*
 * Header of a magic-pen stroke decoded from a widget event's JSON, holding an RGBA color, a point
 * width and a per-point duration exposed through IMagicHeader. MagicPoint.parse reads the width
 * and duration from it to fill each point.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.data.stroke.IMagicHeader;
import com.vallenix.zebra.live.helper.ColorsUtils;

import unnamed.JsonDecoder;

public class MagicHeader extends BaseData implements IMagicHeader {
    public long color; // RGBA 16进制，长度为8位
    public float width;
    public int duration;// 每个点持续的时间 10ms * duration

    public static MagicHeader parse(WidgetEvent widgetEvent) {
        return JsonDecoder.fromElement(widgetEvent.getData(), MagicHeader.class);
    }

    @Override
    public int getPenColor() {
        // Hands the RGBA long to ColorsUtils.convertRgbaToArgb, and the resulting int becomes the
        // pen color.
        return ColorsUtils.convertRgbaToArgb(color);
    }

    @Override
    public float getPointWidth() {
        return width;
    }

    @Override
    public int getPointDuration() {
        return duration;
    }
}
