/*
 * Defines sub-tags for log records; constant names carry a parent prefix such as TvClass_ or
 * ZWebApp_, but the tag strings drop it, so TvClass_Live returns "Live" from getTag.
 */
package com.zebra.lib.log.tags.childtags;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public enum ChildTag implements TagProvider {
    TvClass_Live("Live"),
    TvClass_Playback("Playback"),
    Account_LoginExpired("LoginExpired"),
    ZWebApp_WebAppStack("WebAppStack"),
    ZWebApp_WebAppContainer("WebAppContainer"),
    ZWebApp_YTKJsBridge("YTKJsBridge"),
    ;

    @NotNull
    private final String tag;

    ChildTag(String tag) {
        this.tag = tag;
    }

    @NotNull
    @Override
    public String getTag() {
        return tag;
    }
}
