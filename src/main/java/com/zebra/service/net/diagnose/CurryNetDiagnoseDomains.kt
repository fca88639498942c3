/*
 * Data model of two optional domain lists, india and korea, each null by default.
 */
package com.zebra.service.net.diagnose

import com.vallenix.tutor.common.model.BaseData

data class CurryNetDiagnoseDomains(
    val india: List<String>? = null,
    val korea: List<String>? = null,
) : BaseData()
