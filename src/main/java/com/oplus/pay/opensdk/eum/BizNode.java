/*
 * Single-constant enum whose value string equals its constant name, exposed through getValue.
 */
package com.oplus.pay.opensdk.eum;

import org.jetbrains.annotations.NotNull;

/**
 * biz node
 */
public enum BizNode {

    START_PAY("START_PAY");

    public final @NotNull String getValue() {
        return this.value;
    }
    private final @NotNull String value;

    BizNode(String value) {
        this.value = value;
    }

}
