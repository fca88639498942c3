/*
 * Holds the parameters of a moment request: a long moment id, an int user type and a non-null
 * unique id, each set through setters after construction. userType is an int here but a String in
 * ZebraMomentLike, so a value cannot be copied between the two without conversion.
 */
package com.vallenix.android.zebraenglish.momentplay.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ZebraMomentRequestParam extends BaseData {
    private long momentId;
    @NotNull
    private String uniqueId = "";
    /**
     * momentId and userType start at 0 and uniqueId at the empty string until the setters are
     * called.
     */
    private int userType;

    public final long getMomentId() {
        return this.momentId;
    }

    public final void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public final int getUserType() {
        return this.userType;
    }

    public final void setUserType(int userType) {
        this.userType = userType;
    }

    @NotNull
    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final void setUniqueId(@NotNull String uniqueId) {
        Intrinsics.checkNotNullParameter(uniqueId, "<set-?>");
        this.uniqueId = uniqueId;
    }
}
