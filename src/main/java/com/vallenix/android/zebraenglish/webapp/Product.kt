package com.vallenix.android.zebraenglish.webapp

import com.zensazo.android.common.data.BaseData
import org.json.JSONObject

/**
 * One entry of the store's price reply (KiddoService.getStorePrice), as getStorePrice decodes it:
 * the product id or the subject it was asked for by.
 */
data class Product(
    val productId: Long = 0L,
    val subject: Int = 0,
) : BaseData() {

    /** The decoded fields, written back as JSON for the page. */
    fun toJson(): JSONObject = JSONObject(writeJson())
}
