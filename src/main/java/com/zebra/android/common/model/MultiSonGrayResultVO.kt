/*
 * Data holder wrapping a single Boolean enable flag.
 */
package com.zebra.android.common.model

import com.zensazo.android.common.data.BaseData

data class MultiSonGrayResultVO (
        val enable: Boolean
) : BaseData()
