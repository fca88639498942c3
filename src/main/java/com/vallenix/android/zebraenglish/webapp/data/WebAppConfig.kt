/*
 * Holds optional web app settings: a resource list, a preload map of string lists and an entry
 * map.
 */
package com.vallenix.android.zebraenglish.webapp.data

import com.zensazo.android.common.data.BaseData
import java.util.HashMap

data class WebAppConfig(
    val resourceList: List<String>?,
    val preload: HashMap<String, List<String>>?,
    val entryConfig: HashMap<String, String>?
) : BaseData()
