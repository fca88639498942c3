/*
 * Two constants tied to the strings "remove" and "weak", which getValue returns.
 */
package com.vallenix.android.encyclopedia.data;

import org.jetbrains.annotations.NotNull;

public enum WeakTrialExpType {
    EXP_REMOVE("remove"),
    EXP_WEAK("weak");

    private final String value;
    WeakTrialExpType(String s) {
        this.value = s;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
