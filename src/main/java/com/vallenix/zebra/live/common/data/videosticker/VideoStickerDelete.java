/*
 * Identifies a video sticker to delete by page id, area value and uuid.
 */
package com.vallenix.zebra.live.common.data.videosticker;

import com.vallenix.zebra.live.common.data.BaseData;

public class VideoStickerDelete extends BaseData {
    public int pageId;

    public int area;

    public int uuid;
}
