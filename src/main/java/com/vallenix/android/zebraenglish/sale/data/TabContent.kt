/*
 * One tab's id, name, template entries, entrance and footer; only tabId is non-null.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class TabContent(
    val tabId: Int,
    val tabName: String?,
    val data: List<TemplateWrapper>?,
    val alEntrance: HomepageAiEntrance?,
    val footer: HomePageFooter?
): BaseData()
