/*
 * Supplies the fixed log tag "WebViewImageChooser", the same string the chooser passes to Logger4
 * directly.
 */
package com.vallenix.android.zebraenglish.web.utils;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public final class ChooserBizTag implements TagProvider {
    @Override
    @NotNull
    public String getTag() {
        return "WebViewImageChooser";
    }
}
