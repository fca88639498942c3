package unnamed;

/**
 * The payment library's channel numbers (IZebraPaymentConfig.getPaymentChannelConfig()): the pay
 * channel sent with a WeChat app payment and with an Alipay app payment (Payment.PAYCHANNEL_*).
 */
public interface PaymentChannelConfig {
    int getWeixinAppChannel();

    int getAlipayAppChannel();
}
