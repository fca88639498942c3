/*
 * Three catalog source kinds, each paired with a non-null string code from getValue, for example
 * AICHAT gives "aiChat".
 */
package com.vallenix.android.bizencyclopedia.handbook.vm;

import org.jetbrains.annotations.NotNull;

public enum PediaCatalogSourceType {
    COMMON("common"),
    DERIVATIVE("derivative"),
    AICHAT("aiChat");
    
    @NotNull
    private final String value;

    PediaCatalogSourceType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
