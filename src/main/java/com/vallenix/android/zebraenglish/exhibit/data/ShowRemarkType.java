/*
 * Lists the kinds of show remark, each paired with a fixed numeric code and a string name.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import org.jetbrains.annotations.NotNull;

public enum ShowRemarkType {

    AUDIO(0, "audio"),

    STICKER(1, "sticker"),

    SPELLING_VIDEO(2, "spellingVideo"),

    CUSTOM_VIDEO(3, "customVideo"),

    HYBRID_VIDEO(4, "hybridVideo"),

    SPLICED_AUDIO(5, "splicedAudio"),

    CALLIGRAPHY_REMARK_AUDIO(6, "calligraphyRemarkAudio"),

    /**
     * Codes run 0 to 6 and then jump to 8, and no constant uses 7. The codes therefore cannot
     * stand in for ordinal() or serve as array indices.
     */
    ANIMATION(8, "animation");

    private final int type;

    @NotNull
    private final String typeName;

    ShowRemarkType(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public final int getType() {
        return this.type;
    }

    @NotNull
    public final String getTypeName() {
        return this.typeName;
    }
}
