/*
 * Bean holding a list of integer type codes, empty by default.
 */
package com.vallenix.zebra.live.module.webapp.jsinterface.bean

import com.vallenix.zebra.live.module.webkits.jsinterface.bean.LiveBaseBean

data class ExtraParamBean(
    val typeCode: List<Int> = emptyList()
): LiveBaseBean()
