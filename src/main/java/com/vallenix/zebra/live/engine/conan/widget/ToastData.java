/*
 * Toast message that parse decodes from a WidgetEvent's JSON, together with a list of user ids
 * marked as ignored.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.zebra.live.common.data.BaseData;
import com.google.gson.JsonElement;

import java.util.List;

import unnamed.JsonDecoder;

public class ToastData extends BaseData {

    public String msg;

    public List<Integer> ignoredUserIds;

    public static ToastData parse(WidgetEvent widgetEvent) {
        JsonElement jsonElement = widgetEvent.getData();
        return JsonDecoder.fromElement(jsonElement, ToastData.class);
    }
}
