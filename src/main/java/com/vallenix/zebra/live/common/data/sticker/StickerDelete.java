/*
 * Message for deleting the sticker at an ordinal within a mode, with a result code and error code.
 */
package com.vallenix.zebra.live.common.data.sticker;

import com.vallenix.zebra.live.common.data.BaseData;

public class StickerDelete extends BaseData {
    public int mode;
    public int ordinal;
    public int resultCode;
    public String errorCode;
}
