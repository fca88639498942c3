/*
 * Message sent while a video sticker is being edited, holding the sticker and its current page and
 * area.
 */
package com.vallenix.zebra.live.common.data.videosticker;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.VideoStickerData;

public class VideoStickerEditing extends BaseData {

    public VideoStickerData sticker;

    public int currentPageId;

    public int currentArea;

    /**
     * As in VideoStickerEditStart, area comes before page id here; both are int, so a swapped call
     * still compiles.
     */
    public VideoStickerEditing(VideoStickerData sticker, int currentArea, int currentPageId) {
        this.sticker = sticker;
        this.currentArea = currentArea;
        this.currentPageId = currentPageId;
    }
}
