/*
 * Lists the two content languages; each constant keeps a short code string returned by getValue,
 * such as "en" for LANGUAGE_TYPE_EN.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel;

import org.jetbrains.annotations.NotNull;

/**
 * 课程内容支持的语言类型 <br>
 */
public enum LanguageType {

    LANGUAGE_TYPE_CN("zn"), //中文
    LANGUAGE_TYPE_EN("en");//英文

    @NotNull
    private final String value;

    LanguageType(String value) {
        this.value = value;
    }


    @NotNull
    public final String getValue() {
        return value;
    }

}
