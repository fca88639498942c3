/*
 * Position, size, rotation and stacking order of one video sticker, along with the resource id it
 * shows and a url resolved from that id. The copy constructor duplicates every field, and parse
 * fills url from resourceId.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.helper.ResUrlGeneratorHelper;

/**
 * 视频贴纸
 */
public class VideoStickerData extends BaseData {
    public int uuid;
    public int id;
    public String resourceId;
    public int type;
    public float xAxis;
    public float yAxis;
    public float width;
    public float height;
    public float rotation;
    public int zIndex; // z索引
    public String url; // parse

    // 复制视频贴纸
    public VideoStickerData(VideoStickerData videoStickerData) {
        // Field-by-field copy; the strings are shared references and url is taken as is, so the
        // copy needs no further parse call.
        uuid = videoStickerData.uuid;
        id = videoStickerData.id;
        resourceId = videoStickerData.resourceId;
        type = videoStickerData.type;
        xAxis = videoStickerData.xAxis;
        yAxis = videoStickerData.yAxis;
        width = videoStickerData.width;
        height = videoStickerData.height;
        rotation = videoStickerData.rotation;
        zIndex = videoStickerData.zIndex;
        url = videoStickerData.url;
    }

    // 解析视频贴纸
    public void parse() {
        // Until this runs, url holds whatever the JSON or the copied sticker supplied.
        url = ResUrlGeneratorHelper.getServiceUrl(resourceId);
    }
}
