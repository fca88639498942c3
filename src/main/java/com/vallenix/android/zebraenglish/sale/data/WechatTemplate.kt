/*
 * Immutable Template subtype holding nullable image and link fields and an optional nested dialog
 * description.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

/**
 * All properties default to null, so the no-argument constructor is valid.
 */
data class WechatTemplate(
    val mainTitleImageUrl: String? = null,
    val buttonImage: String? = null,
    val jumpUrl: String? = null,
    val ipImageUrl: String? = null,
    val ipBgImageUrl: String? = null,
    val notInstalledWechatDialog: NotInstalledWechatDialog? = null
) : Template() {
    /**
     * Extends BaseData, not Template; every field defaults to null.
     */
    data class NotInstalledWechatDialog(
        val title: String? = null,
        val content: String? = null,
        val closeButtonText: String? = null,
        val saveButtonText: String? = null,
        val qrCodeImageUrl: String? = null
    ) : BaseData()
}
