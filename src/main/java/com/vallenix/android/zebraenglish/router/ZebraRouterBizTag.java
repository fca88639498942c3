/*
 * Single-constant enum implementing TagProvider. Its getTag returns "zebra_router", a value that
 * differs from the constant's name.
 */
package com.vallenix.android.zebraenglish.router;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum ZebraRouterBizTag implements TagProvider {
    ZebraActivityRouter("zebra_router");
    
    @NotNull
    private final String tag;

    private ZebraRouterBizTag(String tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String getTag() {
        return this.tag;
    }
}
