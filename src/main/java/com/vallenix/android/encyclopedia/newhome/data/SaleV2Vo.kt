/*
 * Carries a nullable list of sale template wrappers and a nullable homepage AI entrance, both null
 * by default.
 */
package com.vallenix.android.encyclopedia.newhome.data

import com.vallenix.android.zebraenglish.sale.data.HomepageAiEntrance
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper
import com.zensazo.android.common.data.BaseData

data class SaleV2Vo(
    val data: List<TemplateWrapper>? = null,
    val aiEntrance: HomepageAiEntrance? = null,
) : BaseData()
