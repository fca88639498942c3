/*
 * A BaseData subclass that holds no data; an instance is told apart from others only by its class.
 */
package com.vallenix.android.encyclopedia.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

@StabilityInferred(parameters = 0)
public final class MemberVipInfoExpiredEvent extends BaseData {

    public static final int $stable = 0;

}
