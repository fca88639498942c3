/*
 * An empty BaseData subclass with no fields, so only its type distinguishes instances.
 */
package com.vallenix.zebraenglish.moment.common.data;

import com.zensazo.android.common.data.BaseData;

public final class ZebraEyeProtectEvent extends BaseData {
}
