/*
 * Fixed set of log tag constants. Each constant's getTag, required by PlaybackListener2, returns a
 * string equal to the constant's own name.
 */
package com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle;

import org.jetbrains.annotations.NotNull;

import unnamed.PlaybackListener2;

public enum CommonTag implements PlaybackListener2 {

    IPChapterResult("IPChapterResult"),

    ZBehavior("ZBehavior"),

    Calendar("Calendar"),

    Permission("Permission");



    @NotNull
    private final String tag;

    CommonTag(String tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String getTag() {
        return tag;
    }
}
