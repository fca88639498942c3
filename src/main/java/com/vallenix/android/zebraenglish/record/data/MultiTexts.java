/*
 * Holds a text string with a list of key words; keyWords starts as an empty list, so a new
 * instance returns a non-null list until setKeyWords(null) is called, while text starts null.
 */
package com.vallenix.android.zebraenglish.record.data;

import com.zensazo.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MultiTexts extends BaseData {

    @Nullable
    private String text;

    @Nullable
    private List<String> keyWords = new ArrayList<>();

    @Nullable
    public final List<String> getKeyWords() {
        return keyWords;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    public final void setKeyWords(@Nullable List<String> keyWords) {
        this.keyWords = keyWords;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
