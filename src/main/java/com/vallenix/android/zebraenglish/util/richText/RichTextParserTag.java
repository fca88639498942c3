/*
 * A single-constant enum that supplies the fixed tag "RichTextParser" through TagProvider, as one
 * shared instance.
 */
package com.vallenix.android.zebraenglish.util.richText;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum RichTextParserTag implements TagProvider {

    RichTextParser("RichTextParser");

    @NotNull
    private final String tag;


    RichTextParserTag(String tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String getTag() {
        return this.tag;
    }
}
