/*
 * Maps hollow-out kinds to their string values; REMARK, valued "remark", is the only constant.
 */
package com.vallenix.android.zebraenglish.lesson.data.richText;

import org.jetbrains.annotations.NotNull;

public enum HollowOutType {
    REMARK("remark");

    @NotNull
    private final String value;

    HollowOutType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
