/*
 * Wraps the video sticker being edited with the area and page id where editing started and the
 * area and page id it is in now. The constructor sets all of them, but they stay public and
 * mutable.
 */
package com.vallenix.zebra.live.engine.conan.widget;

import com.vallenix.zebra.live.common.data.BaseData;

/**
 * 编辑中视频贴纸
 */
public class VideoStickerEditingInState extends BaseData {
    public VideoStickerData sticker;

    public int startArea;
    public int startPageId;
    public int currentArea;
    public int currentPageId;

    public VideoStickerEditingInState(VideoStickerData sticker, int startArea, int startPageId, int currentArea, int currentPageId) {
        this.sticker = sticker;
        this.startArea = startArea;
        this.startPageId = startPageId;
        this.currentArea = currentArea;
        this.currentPageId = currentPageId;
    }
}
