/*
 * An empty BaseData subclass with no fields, so an instance conveys meaning purely through its
 * type.
 */
package com.vallenix.android.encyclopedia.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

/**
 * @Description 刷新购买信息 相关事件
 */
@StabilityInferred(parameters = 0)
public final class RefreshSaleEvent extends BaseData {
    public static final int $stable = 0;

}
