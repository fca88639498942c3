package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

/**
 * Region and country data.
 * @param[bizRegion] region id.
 * @param[timeZoneOffset] time zone offset.
 * @param[courseLanguage] course language.
 * @param[trueCallerLoginType] Truecaller login type, 1 by default.
 * @param[countryInfos] country info list. see [CountryInfo]
 *
 */
data class CountryRegionData(
        val bizRegion: String?,
        val forceLogin: Boolean = false,
        val timeZoneOffset: String?,
        val courseLanguage: String?,
        val trueCallerLoginType:Int = 1,
        val countryInfos: List<CountryInfo>? = null
) : BaseData()
