/*
 * Single-constant enum implementing TagProvider. getTag returns "NativeUrl", which the private
 * constructor stores in a final field.
 */
package com.vallenix.android.zebraenglish.router;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum NativeUrlTag implements TagProvider {
    NativeUrl("NativeUrl");
    
    @NotNull
    private final String tag;

    private NativeUrlTag(String tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String getTag() {
        return this.tag;
    }
}
