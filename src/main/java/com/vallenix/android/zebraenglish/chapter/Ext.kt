/*
 * Extra chapter event data holding one webapp id, default 0.
 */
package com.vallenix.android.zebraenglish.chapter

import com.zensazo.android.common.data.BaseData

data class Ext(
        val webappId: Long = 0,
): BaseData()
