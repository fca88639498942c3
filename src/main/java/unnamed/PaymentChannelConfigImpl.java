package unnamed;

import com.vallenix.android.zebraenglish.payment.data.Payment;

/**
 * The app's pay channels: the pedia WeChat and Alipay app payments (Payment.PAYCHANNEL_*_PEDIA).
 */
public final class PaymentChannelConfigImpl implements PaymentChannelConfig {
    @Override
    public int getWeixinAppChannel() {
        return Payment.PAYCHANNEL_WEIXIN_PEDIA;
    }

    @Override
    public int getAlipayAppChannel() {
        return Payment.PAYCHANNEL_ALIPAY_PEDIA;
    }
}
