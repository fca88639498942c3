/*
 * Carries one nullable Authentication value as an immutable BaseData subtype.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class HomePageFooter(val authentication: Authentication?) : BaseData()
