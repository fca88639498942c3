/*
 * Logs a completed purchase and forwards its SKU, revenue, currency and lesson type to the
 * configured web-app API's shareWebPage. Any exception is caught and logged, so nothing reaches
 * the caller and no reply is sent.
 */
package com.vallenix.android.zebraenglish.webapp

import com.zebra.android.service.webApp.WebAppConfigManager
import unnamed.Logger
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag

class PurchaseSuccessAction(private val skuId: String, private val revenue: String, private val currency: String, private val lessonType: String, private val api: WebAppApi) : Function0<Unit> {
    override fun invoke() {
        Logger.tag("${BizTag.HomeSale.tag}-${ContainerTag.WebappContainer.tag}").i("purchaseSuccess skuId:$skuId revenue:$revenue currency:$currency lessonType:$lessonType")
        runCatching {
            WebAppConfigManager.config.webAppApiConfig.shareWebPage(skuId, revenue, currency, lessonType)
        }.apply {
            this.exceptionOrNull()?.also {
                api.logError("purchaseSuccess failed", it)
            }
        }
    }
}
