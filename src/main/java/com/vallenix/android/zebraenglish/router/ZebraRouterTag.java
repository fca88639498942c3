/*
 * Two-constant enum implementing TagProvider. getTag returns each constant's own string, and here
 * each string matches its constant's name: "ZebraRouter" and "ZRouter".
 */
package com.vallenix.android.zebraenglish.router;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum ZebraRouterTag implements TagProvider {
    ZebraRouter("ZebraRouter"),
    ZRouter("ZRouter");
    
    @NotNull
    private final String tag;

    private ZebraRouterTag(String tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String getTag() {
        return this.tag;
    }
}
