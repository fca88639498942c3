/*
 * A BaseData subclass carrying one immutable int, channelType, which is set in the constructor and
 * read through getChannelType; the two constants name the expected values, 1 and 2.
 */
package com.vallenix.android.encyclopedia.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class TrialOnBuyNowEvent extends BaseData {

    public static final int $stable = 0;

    public static final int CHANNEL_TYPE_BUY_NOW = 1; // 试看页点击立即购买
    public static final int CHANNEL_TYPE_TRAIL_END = 2; // 试看结束

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The value is not checked against the constants, so any int passed in, such as 0, is stored
     * and returned unchanged.
     */
    private final int channelType;

    public TrialOnBuyNowEvent(int channelType) {
        this.channelType = channelType;
    }

    public final int getChannelType() {
        return channelType;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
