/*
 * Holds the four non-null strings one Pay8 payment needs: txnToken, orderId, mid and amount, all
 * fixed at construction. It also publishes a request code and two activity class names as
 * constants. The Companion object holds nothing, so those constants are read straight from the
 * class.
 */
package com.vallenix.android.zebraenglish.web.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Pay8Data extends BaseData {

    public static final int PAY8_REQUEST_CODE = 8888;

    /**
     * These two constants are fully qualified activity class names of another app, kept as plain
     * strings so this code needs no compile-time link to that app.
     */
    @NotNull
    public static final String TM_A = "net.one97.paytm.AJRJarvisSplash";

    @NotNull
    public static final String TM_B = "net.one97.paytm.AJRRechargePaymentActivity";

    @NotNull
    private final String amount;

    @NotNull
    private final String mid;

    @NotNull
    private final String orderId;

    @NotNull
    private final String txnToken;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * The amount stays a string, so any formatting of the figure is left to the caller. A null
     * argument throws before any field is set.
     */
    public Pay8Data(@NotNull String txnToken, @NotNull String orderId, @NotNull String mid, @NotNull String amount) {
        Intrinsics.checkNotNullParameter(txnToken, "txnToken");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(mid, "mid");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.txnToken = txnToken;
        this.orderId = orderId;
        this.mid = mid;
        this.amount = amount;
    }

    @NotNull
    public final String getAmount() {
        return amount;
    }

    @NotNull
    public final String getMid() {
        return mid;
    }

    @NotNull
    public final String getOrderId() {
        return orderId;
    }

    @NotNull
    public final String getTxnToken() {
        return txnToken;
    }
}
