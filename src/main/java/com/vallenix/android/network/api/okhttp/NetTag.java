/*
 * Log tags for OkHttp request code and its user agent interceptor; each constant's getTag returns
 * a string equal to its own name.
 */
package com.vallenix.android.network.api.okhttp;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

/**
 * Okhttp 网络请求相关
 */
public enum NetTag implements TagProvider {

    OkHttpRequest("OkHttpRequest"),

    UserAgentInterceptor("UserAgentInterceptor")

    ;

    @NotNull
    private final String tag;

    NetTag(String tag) {
        this.tag = tag;
    }

    @Override
    @NotNull
    public String getTag() {
        return tag;
    }

}
