/*
 * Supplies the fixed log tag "WXPayEntryActivity", which the payment activity uses to fetch its
 * logger.
 */
package com.vallenix.android.wxapi;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public final class WXPayEntryTag implements TagProvider {
    @Override
    @NotNull
    public String getTag() {
        return "WXPayEntryActivity";
    }
}
