/*
 * Two group constants, EXP_A and EXP_B, each tied to the string "A" or "B" that getValue returns.
 */
package com.vallenix.android.encyclopedia.data;

import org.jetbrains.annotations.NotNull;

public enum ExpGroupType {
    EXP_A("A"),
    EXP_B("B");

    private final String value;
    ExpGroupType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
