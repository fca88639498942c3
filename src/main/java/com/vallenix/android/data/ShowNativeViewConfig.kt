/*
 * Mutable pair of a view key and an optional JSON data string.
 */
package com.vallenix.android.data

import com.zensazo.android.common.data.BaseData

data class ShowNativeViewConfig(
    var viewKey: String,
    var jsonData: String?
) : BaseData()
