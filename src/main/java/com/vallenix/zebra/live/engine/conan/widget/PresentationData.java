/*
 * Presentation widget configuration that parse decodes from a WidgetConfig's JSON object. It holds
 * an image resource id, rows per page, a font size and speech text in two shapes: a flat list and
 * a list of lists.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.common.data.BaseData;
import com.google.gson.JsonObject;

import java.util.List;

public class PresentationData extends BaseData {

    public String imageResourceId;
    public int rowsPerPage;
    public int fontSize;
    public List<String> speechContent;
    public List<List<String>> speechContentV2;

    public static PresentationData parse(WidgetConfig widgetConfig) {
        JsonObject jsonElement = widgetConfig.data;
        return GsonHelper.fromJson(jsonElement, PresentationData.class);
    }
}
