/*
 * Holds nullable timeZoneOffset and bizRegion strings, neither with a default.
 */
package com.vallenix.android.zebraenglish.account.timezone

import com.zensazo.android.common.data.BaseData

data class UseTimeZone(val timeZoneOffset: String?, val bizRegion: String?) : BaseData()
