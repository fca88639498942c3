/*
 * An empty final BaseData subclass with no fields of its own, so only its type carries meaning.
 */
package com.vallenix.android.encyclopedia.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

@StabilityInferred(parameters = 0)
public final class HomeVipLottieCancelEvent extends BaseData {

    public static final int $stable = 0;

}
