/*
 * Static state shared by the payment screens. PaymentChannel parses a channel name. The listener
 * fields are set by PaymentActivity before an SDK call and cleared in its callbacks. payConfig
 * supplies the qq app id.
 */
package com.vallenix.payment;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;

import unnamed.PaymentConfigInfo;

public class PaymentHelper {
    public enum PaymentChannel {
        alipay,
        alipayV2,
        weixin,
        qqwallet,

        unknown;

        /**
         * valueOf needs an exact, case-sensitive match. null (NullPointerException) or "Alipay"
         * (IllegalArgumentException) both return unknown.
         */
        public static PaymentChannel of(String channel) {
            try {
                return PaymentChannel.valueOf(channel);
            } catch (Exception ignored) {
                return unknown;
            }
        }
    }

    public static IWXAPIEventHandler wxEventHandler;
    public static IOpenApiListener qqOpenApiListener;
    public static PaymentConfigInfo payConfig;

}
