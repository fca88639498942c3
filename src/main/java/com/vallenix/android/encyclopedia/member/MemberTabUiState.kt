/*
 * Holds the catalog detail shown by the member tab, which is null until set.
 */
package com.vallenix.android.encyclopedia.member

import com.vallenix.android.encyclopedia.member.data.TvColumnCatalogDetailVO
import com.zensazo.android.common.data.BaseData

data class MemberTabUiState(
    val tvColumnCatalogDetail: TvColumnCatalogDetailVO? = null,
) : BaseData()
