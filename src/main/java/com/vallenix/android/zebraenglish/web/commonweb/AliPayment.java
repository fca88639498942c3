/*
 * Holds one nullable Alipay prepay value behind a plain getter and setter, with no checks, so it
 * may be null or empty.
 */
package com.vallenix.android.zebraenglish.web.commonweb;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class AliPayment extends BaseData {

    @Nullable
    private String alipay_prepay;

    @Nullable
    public final String getAlipay_prepay() {
        return alipay_prepay;
    }

    public final void setAlipay_prepay(@Nullable String alipay_prepay) {
        this.alipay_prepay = alipay_prepay;
    }
}
