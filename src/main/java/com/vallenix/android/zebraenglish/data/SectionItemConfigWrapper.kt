package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData
import com.zebra.android.common.data.SectionItemConfig

/**
* SectionItemConfig wrapper.
* @param[itemConfigList] SectionItemConfig list.
*/
data class SectionItemConfigWrapper(
        val itemConfigList: List<SectionItemConfig>? = listOf(),
) : BaseData()
