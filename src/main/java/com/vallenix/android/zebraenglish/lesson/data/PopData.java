/*
 * Three strings, button text, image URL and jump URL, that start as empty strings and can only be
 * read here.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

public final class PopData extends BaseData {
    /**
     * Initialized so the getters return a non-null string even when nothing has filled the field.
     */
    @NotNull
    private String buttonText = "";
    @NotNull
    private String imageUrl = "";
    @NotNull
    private String jumpUrl = "";

    @NotNull
    public final String getButtonText() {
        return this.buttonText;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final String getJumpUrl() {
        return this.jumpUrl;
    }
}
