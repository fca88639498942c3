/*
 * Message for updating one sticker within a mode, carrying the StickerData plus a result code and
 * error code.
 */
package com.vallenix.zebra.live.common.data.sticker;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.StickerData;

public class StickerUpdate extends BaseData {
    public int mode;
    public int resultCode;
    public String errorCode;
    public StickerData sticker;
}
