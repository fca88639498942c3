/*
 * Single-constant enum that supplies the tag string "AppReview" through the PlaybackListener2
 * interface's getTag.
 */
package com.vallenix.android.zebraenglish.util;

import org.jetbrains.annotations.NotNull;

import unnamed.PlaybackListener2;

public enum AppReviewTag implements PlaybackListener2 {
    AppReview("AppReview");

    @NotNull
    private final String tag;

    @Override
    @NotNull
    public String getTag() {
        return this.tag;
    }

    private AppReviewTag(String tag) {
        this.tag = tag;
    }
}
