/*
 * Single-constant enum that supplies the tag "ZCoinsInternal" through the TagProvider interface's
 * getTag.
 */
package com.vallenix.android.zebraenglish.util;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum CoinsTag implements TagProvider {
    ZCoinsInternal("ZCoinsInternal");

    @NotNull
    private final String tag;

    @Override
    @NotNull
    public String getTag() {
        return this.tag;
    }

    private CoinsTag(String tag) {
        this.tag = tag;
    }
}
