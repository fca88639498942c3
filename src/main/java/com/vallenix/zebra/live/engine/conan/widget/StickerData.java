/*
 * Placement of one sticker (position, size, rotation and ordinal) together with the resource id it
 * shows and a url resolved from that id.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.helper.ResUrlGeneratorHelper;

/**
 * 贴纸
 */
public class StickerData extends BaseData {
    public int id;
    public int type;
    public float xAxis;
    public float yAxis;
    public float width;
    public float height;
    public float rotation;
    public int ordinal;
    public String resourceId;
    public String url; // parse

    /**
     * Run this after resourceId is set, because url is computed only here and does not follow
     * later changes to resourceId.
     */
    public void parse() {
        url = ResUrlGeneratorHelper.getServiceUrl(resourceId);
    }
}
