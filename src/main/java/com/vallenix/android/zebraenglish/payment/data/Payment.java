/*
 * Defines the integer pay-channel codes used for payments. Most are fixed literals, while
 * PAYCHANNEL_WEIXIN_APP and PAYCHANNEL_ALIPAY_APP are read from ZebraPaymentConfigManager's
 * payment-channel config.
 */
package com.vallenix.android.zebraenglish.payment.data;

import com.zensazo.android.common.data.BaseData;
import com.zebra.android.lib.zebraPayment.ZebraPaymentConfigManager;

/**
 * The two config-based codes are read once, when this class is first initialized. They are not
 * compile-time constants, so each use reads the stored value, and the config must be ready before
 * the first use of any static here.
 */
public class Payment extends BaseData {
    /**
     * 微信支付 zebra场景
     */
    private static final int PAYCHANNEL_WEIXIN_ZEBRA = 10;
    /**
     * 微信支付 zebra hd场景
     */
    private static final int PAYCHANNEL_WEIXIN_ZEBRA_HD = 1110;
    /**
     * 微信支付 原pedia场景
     */
    public static final int PAYCHANNEL_WEIXIN_PEDIA = 4118;
    /**
     * config PAYCHANNEL_WEIXIN_APP
     */
    public static final int PAYCHANNEL_WEIXIN_APP = ZebraPaymentConfigManager.INSTANCE.getConfig().getPaymentChannelConfig().getWeixinAppChannel();
    /**
     * 支付宝app支付 原pedia场景
     */
    public static final int PAYCHANNEL_ALIPAY_PEDIA = 4119;

    /**
     * config PAYCHANNEL_ALIPAY_APP
     */
    public static final int PAYCHANNEL_ALIPAY_APP = ZebraPaymentConfigManager.INSTANCE.getConfig().getPaymentChannelConfig().getAlipayAppChannel();

    /**
     * 华为支付
     */
    public static final int PAYCHANNEL_HUAWEI_APP = 70;
    /**
     *
     * 免费
    */
    public static final int PAYCHANNEL_FREE = 0;
}
