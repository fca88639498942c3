package unnamed

import com.vallenix.android.zebraenglish.sale.data.CouponTemplate
import com.vallenix.android.zebraenglish.sale.data.VipTemplate
import com.vallenix.android.zebraenglish.sale.data.WechatTemplate

/** The bar the HD home header shows: a coupon, a VIP card or the WeChat bar, each with its template. */
sealed class HomeHeaderBarType {
    class Coupon(val template: CouponTemplate) : HomeHeaderBarType()

    class Vip(val template: VipTemplate) : HomeHeaderBarType()

    class Wechat(val template: WechatTemplate) : HomeHeaderBarType()
}
