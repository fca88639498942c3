/*
 * Carries one subtitle update: a show flag and its non-null text.
 */
package com.vallenix.engine.playerv2;

import androidx.annotation.NonNull;

public class YLPlayerSubtitleData {

    //显示标志
    public boolean show;

    //字幕内容
    @NonNull
    public String text = "";

}
