/*
 * Presentation widget event that parse decodes from a WidgetEvent's JSON, carrying current page,
 * state, speech role and selected role, the same fields PresentationState also holds.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.common.data.BaseData;
import com.google.gson.JsonElement;

public class PresentationEvent extends BaseData {

    public int currentPage;
    public int state;
    public int speechRole;
    public int selectedRole;


    public static PresentationEvent parse(WidgetEvent widgetEvent) {
        JsonElement jsonElement = widgetEvent.getData();
        return GsonHelper.fromJson(jsonElement, PresentationEvent.class);
    }
}
