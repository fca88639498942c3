/*
 * Enum whose single constant supplies the tag string "SoundUtils" through getTag, as the
 * PlaybackListener2 interface it implements requires.
 */
package com.vallenix.android.zebraenglish.picbook.util;

import org.jetbrains.annotations.NotNull;

import unnamed.PlaybackListener2;

public enum BizTag implements PlaybackListener2 {
    SoundUtils("SoundUtils");
    
    @NotNull
    private final String tag;

    private BizTag(String tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String getTag() {
        return this.tag;
    }
}
