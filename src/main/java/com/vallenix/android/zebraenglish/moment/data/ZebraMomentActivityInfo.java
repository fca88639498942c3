/*
 * Carries one nullable activity status code, read and written through a getter and a setter.
 * ACTIVITY_END gives the code 2 that the status can be compared with, and a null status matches no
 * code.
 */
package com.vallenix.android.zebraenglish.moment.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZebraMomentActivityInfo extends BaseData {

    @NotNull
    public static final ZebraMomentActivityInfoCompanion Companion = new ZebraMomentActivityInfoCompanion(null);

    public static final int ACTIVITY_END = 2;

    /**
     * Boxed, so unboxing a null status throws a NullPointerException.
     */
    @Nullable
    private Integer status;

    public static final class ZebraMomentActivityInfoCompanion {
        public ZebraMomentActivityInfoCompanion(DefaultConstructorMarker marker) {
        }
    }

    public final void setStatus(@Nullable Integer status) {
        this.status = status;
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }
}
