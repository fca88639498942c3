/*
 * Declares the route path and shared Companion holder for a payment configuration, which must
 * supply non-null payment settings and payment channel settings.
 */
package com.zebra.android.lib.zebraPayment.config;

import com.vallenix.android.arouter.ZConfig;

import org.jetbrains.annotations.NotNull;

import unnamed.PaymentChannelConfig;
import unnamed.PaymentConfig;

public interface IZebraPaymentConfig extends ZConfig {
    @NotNull
    String PATH = "/IZebraPaymentConfig/IZebraPaymentConfig";

    @NotNull
    IZebraPaymentConfig.ZebraPaymentConfigHolder Companion = ZebraPaymentConfigHolder.INSTANCE;

    public static final class ZebraPaymentConfigHolder {
        public static final ZebraPaymentConfigHolder INSTANCE = new ZebraPaymentConfigHolder();
    }

    @NotNull
    PaymentConfig getPaymentConfig();

    @NotNull
    PaymentChannelConfig getPaymentChannelConfig();
}
