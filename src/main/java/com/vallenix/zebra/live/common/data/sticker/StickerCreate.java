/*
 * Message for one sticker creation: its action, category and mode, a result code with an error
 * code string, and the StickerData.
 */
package com.vallenix.zebra.live.common.data.sticker;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.StickerData;

public class StickerCreate extends BaseData {
    public String action;
    public String category;
    public int mode;
    public int resultCode;
    public String errorCode;
    public StickerData sticker;
}
