/*
 * A field-less BaseData subclass; the class type alone is what an instance communicates.
 */
package com.vallenix.android.encyclopedia.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

@StabilityInferred(parameters = 0)
public final class VipInfoExpiredEvent extends BaseData {

    public static final int $stable = 0;

}
