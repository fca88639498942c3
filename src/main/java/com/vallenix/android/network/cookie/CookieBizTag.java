/*
 * Single log tag for cookie code; getTag returns the fixed string Cookie, which matches the
 * constant's name.
 */
package com.vallenix.android.network.cookie;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

/** 日志打印统一的tag */
public enum CookieBizTag implements TagProvider {
    Cookie("Cookie");

    @NotNull
    private final String tag;

    CookieBizTag(String tag) {
        this.tag = tag;
    }

    @NotNull
    @Override
    public String getTag() {
        return tag;
    }
}
