/*
 * Lists the four runtime containers (Cocos, webapp, Flutter, native) as log tags; getTag returns
 * each constant's constructor string, which here equals its name.
 */
package com.zebra.lib.log.tags;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum ContainerTag implements TagProvider {
    CocosContainer("CocosContainer"),
    WebappContainer("WebappContainer"),
    FlutterContainer("FlutterContainer"),
    NativeContainer("NativeContainer"),
    ;

    @NotNull
    private final String tag;

    ContainerTag(String tag) {
        this.tag = tag;
    }

    @NotNull
    @Override
    public String getTag() {
        return tag;
    }
}
