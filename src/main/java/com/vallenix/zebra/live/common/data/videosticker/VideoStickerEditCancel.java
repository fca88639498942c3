/*
 * Message for cancelling a video sticker edit, holding the sticker and the page and area where
 * editing started.
 */
package com.vallenix.zebra.live.common.data.videosticker;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.VideoStickerData;

public class VideoStickerEditCancel extends BaseData {
    public VideoStickerData sticker;
    public int startPageId;
    public int startArea;
}
