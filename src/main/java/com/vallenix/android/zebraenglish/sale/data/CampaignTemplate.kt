package com.vallenix.android.zebraenglish.sale.data

/**
 * 营销活动模板
 */
data class CampaignTemplate(
    val activity: CampaignInfo? = null//营销活动详情
) : Template()
