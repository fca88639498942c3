/*
 * Message for starting a video sticker edit, holding the sticker and the page and area where
 * editing begins.
 */
package com.vallenix.zebra.live.common.data.videosticker;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.VideoStickerData;

public class VideoStickerEditStart extends BaseData {

    public VideoStickerData sticker;
    public int startPageId;
    public int startArea;

    /**
     * Arguments come as sticker, area, then page id, the reverse of the field order; both are int,
     * so swapping them at a call site still compiles.
     */
    public VideoStickerEditStart(VideoStickerData sticker, int startArea, int startPageId) {
        this.sticker = sticker;
        this.startArea = startArea;
        this.startPageId = startPageId;
    }
}
