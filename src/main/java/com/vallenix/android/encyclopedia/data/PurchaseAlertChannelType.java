/*
 * Purchase alert channel constants, each carrying a lowercase string that getType returns, such as
 * "purchase_button" for PURCHASE_BUTTON.
 */
package com.vallenix.android.encyclopedia.data;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PurchaseAlertChannelType {
    INITIAL_STATE("init"),
    PURCHASE_BUTTON("purchase_button"),
    END_BUY("end_buy"),
    MIDDLE_BUY("middle_buy"),
    LIST_UNLOCK("list_unlock");

    /**
     * The companion has no members, and no lookup from a string to a constant exists here, so
     * converting a string back to a constant means scanning values() and comparing getType.
     */
    @NotNull
    public static final PurchaseAlertChannelTypeCompanion Companion = new PurchaseAlertChannelTypeCompanion(null);

    @NotNull
    private final String type;

    PurchaseAlertChannelType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public static final class PurchaseAlertChannelTypeCompanion {
        public PurchaseAlertChannelTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
