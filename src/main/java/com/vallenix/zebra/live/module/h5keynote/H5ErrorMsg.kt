/*
 * Holds an H5 error's type code together with its title and button text.
 */
package com.vallenix.zebra.live.module.h5keynote

import com.vallenix.zebra.live.common.data.BaseData

data class H5ErrorMsg(
    val type: Int,
    val buttonMsg: String,
    val titleMsg: String
) : BaseData()
