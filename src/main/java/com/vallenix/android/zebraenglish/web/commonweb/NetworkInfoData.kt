/*
 * Holds network type and SIM type strings as BaseData.
 */
package com.vallenix.android.zebraenglish.web.commonweb

import com.zensazo.android.common.data.BaseData

data class NetworkInfoData(val networkType: String, val simType: String): BaseData()
