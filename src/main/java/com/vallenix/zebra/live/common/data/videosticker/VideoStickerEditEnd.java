/*
 * Message for finishing a video sticker edit, holding the sticker plus both the starting and the
 * ending page ids and areas.
 */
package com.vallenix.zebra.live.common.data.videosticker;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.VideoStickerData;

public class VideoStickerEditEnd extends BaseData {
    public VideoStickerData sticker;
    public int startPageId;
    public int endPageId;
    public int startArea;
    public int endArea;
}
