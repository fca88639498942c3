/*
 * Message for inserting a video sticker, holding the sticker together with the page id and area
 * value it goes into.
 */
package com.vallenix.zebra.live.common.data.videosticker;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.VideoStickerData;

public class VideoStickerInsert extends BaseData {
    public VideoStickerData sticker;

    public int pageId;

    public int area;
}
