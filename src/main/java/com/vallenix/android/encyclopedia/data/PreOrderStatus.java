/*
 * Pre-order statuses. The Gson SerializedName strings map the JSON values "1", "2" and "3" to
 * these constants, matching the int that getStatus returns for each.
 */
package com.vallenix.android.encyclopedia.data;

import com.google.gson.annotations.SerializedName;

public enum PreOrderStatus {
    @SerializedName("1")
    PRE_ORDER(1),

    @SerializedName("2")
    SALE(2),

    @SerializedName("3")
    ADVANCE_REDEEM(3);

    private final int status;
    PreOrderStatus(int i) {
        this.status = i;
    }

    public final int getStatus() {
        return this.status;
    }
}
