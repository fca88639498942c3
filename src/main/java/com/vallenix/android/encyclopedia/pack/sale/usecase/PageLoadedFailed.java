/*
 * Fixed reasons for a sale page load failure. Each constant carries a readable text returned by
 * getReason.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase;

import org.jetbrains.annotations.NotNull;

public enum PageLoadedFailed {
    REQUEST_FAILED("request failed"),
    EMPTY_DATA("empty data"),
    NO_PACKID("no packId");
    
    @NotNull
    private final String reason;

    private PageLoadedFailed(String reason) {
        this.reason = reason;
    }

    @NotNull
    public final String getReason() {
        return this.reason;
    }
}
