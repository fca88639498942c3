/*
 * Pairs a module's id and name with one template id and its Template body.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class TemplateWrapper(
    val moduleId: String?,
    val moduleName: String?,
    val templateId: String?,
    val body: Template?
) : BaseData()
