/*
 * Names two trace origins, each pairing a value string equal to its constant name with a Chinese
 * description.
 */
package com.oplus.pay.opensdk.eum;

import org.jetbrains.annotations.NotNull;

/**
 * trace source
 */
public enum TraceSource {

    Merch("Merch", "商户"),

    SDK("SDK", "支付sdk");

    public final @NotNull String getDesc() {
        return this.desc;
    }

    public final @NotNull String getValue() {
        return this.value;
    }

    private final @NotNull String desc;
    private final @NotNull String value;

    /**
     * Value comes before desc here, the reverse of the field order, matching how each constant
     * lists its literals.
     */
    TraceSource(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

}
