/*
 * Wraps one nullable, mutable URL string as a BaseData subclass.
 */
package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

data class UrlInfo(
    var url: String?,
) : BaseData()
