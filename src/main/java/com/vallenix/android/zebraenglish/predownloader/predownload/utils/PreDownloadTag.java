/*
 * Enum with one log tag constant; getTag returns the short string given to that constant.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload.utils;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum PreDownloadTag implements TagProvider {
    PreDownloadLifecycleCallbacks("PreDownloadLCB");

    @NotNull
    private final String tag;

    private PreDownloadTag(final String tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String getTag() {
        return this.tag;
    }
}
