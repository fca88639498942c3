/*
 * Three outcome constants, each carrying a string equal to its own name, read back through
 * getValue.
 */
package com.oplus.pay.opensdk.eum;

import org.jetbrains.annotations.NotNull;

/**
 * biz result
 */
public enum BizResult {

    SUCCESS("SUCCESS"),

    ERROR("ERROR"),

    WARN("WARN");

    public final @NotNull String getValue() {
        return this.value;
    }

    private final @NotNull String value;

    BizResult(String value) {
        this.value = value;
    }
}
