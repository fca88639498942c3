/*
 * Holds one nullable URL for a VIP management page, set only through a constructor.
 */
package com.vallenix.android.encyclopedia.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class VipManagementPageVO extends BaseData {

    public static final int $stable = 0;

    @Nullable
    private final String url;

    public VipManagementPageVO(@Nullable String url) {
        this.url = url;
    }

    public VipManagementPageVO() {
        // Mask 1 sets the only bit, so the URL becomes null whatever string is passed.
        this(null, 1, null);
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public VipManagementPageVO(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i stands for the url parameter, and when it is set, null replaces str.
        this((i & 1) != 0 ? null : str);
    }
}
