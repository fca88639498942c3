package com.vallenix.android.zebraenglish.data

import com.zensazo.android.common.data.BaseData

/**
 * Country model.
 * @param[name] country name
 * @param[bizRegion] region id.
 * @param[phone] phone number code of this country.
 * @param[timeZoneOffset] time zone offset.
 * @param[courseLanguage] course language.
 *
 */
data class CountryInfo(
        val bizRegion: String?,
        val phone: String?,
        val name: String?,
        val timeZoneOffset: String?,
        val courseLanguage: String?,
) : BaseData()
