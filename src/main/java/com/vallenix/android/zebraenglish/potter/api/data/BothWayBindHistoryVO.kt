/*
 * Groups binding records into pad and phone lists, and either list may be null.
 */
package com.vallenix.android.zebraenglish.potter.api.data

import com.zensazo.android.common.data.BaseData

data class BothWayBindHistoryVO(
    val padBindingRelations: List<BindRelation>?,
    val phoneBindingRelations: List<BindRelation>?
) : BaseData()
