/*
 * Snapshot of the keynote and big-face sticker lists for one mode, plus the paging fields isLast
 * and nextOrdinal, decoded from JSON with GsonHelper.
 */
package com.vallenix.zebra.live.common.data.sticker;

import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.engine.conan.widget.StickerData;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;

import java.util.List;

public class StickerState extends BaseData {
    public int mode;
    public List<StickerData> keynoteStickers;
    public List<StickerData> bigFaceStickers;
    public int isLast;
    public int nextOrdinal;

    public static StickerState parse(String data) {
        return GsonHelper.fromJson(data, StickerState.class);
    }

    /**
     * Unlike the string overload, this one also calls parse() on each StickerData in both lists
     * after decoding. A null list is skipped, and an empty list simply runs no loop.
     */
    public static StickerState parse(WidgetState state) {
        StickerState stickerState = GsonHelper.fromJson(state.getData(), StickerState.class);
        if (stickerState.keynoteStickers != null) {
            for (StickerData data: stickerState.keynoteStickers) {
                data.parse();
            }
        }
        if (stickerState.bigFaceStickers != null) {
            for (StickerData data: stickerState.bigFaceStickers) {
                data.parse();
            }
        }
        return stickerState;
    }
}
