/*
 * Single-constant enum implementing TagProvider. getTag returns "NativeUrlHelper", the string
 * stored by the private constructor in a final field.
 */
package com.vallenix.android.zebraenglish.router;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum NativeUrlHelperTag implements TagProvider {
    NativeUrlHelper("NativeUrlHelper");
    
    @NotNull
    private final String tag;

    private NativeUrlHelperTag(String tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String getTag() {
        return this.tag;
    }
}
