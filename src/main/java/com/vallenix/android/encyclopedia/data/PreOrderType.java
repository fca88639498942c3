/*
 * Whether pre-ordering is supported. Gson maps the JSON values "1" and "2" to NOT_SUPPORTED and
 * SUPPORTED, the same numbers getType returns.
 */
package com.vallenix.android.encyclopedia.data;

import com.google.gson.annotations.SerializedName;

public enum PreOrderType {
    @SerializedName("1")
    NOT_SUPPORTED(1),

    @SerializedName("2")
    SUPPORTED(2);

    private final int type;

    PreOrderType(int t) {
        this.type = t;
    }

    public final int getType() {
        return this.type;
    }
}
