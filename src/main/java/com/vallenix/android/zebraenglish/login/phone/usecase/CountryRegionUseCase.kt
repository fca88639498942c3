/*
 * Implements the country and region repository by fetching the list from a remote API and caching
 * it as JSON under one key in a key-value store. refreshCountryRegion ties these together: it
 * fetches the list, then saves any non-null result. getLocalCountryRegions later decodes that
 * cached JSON. Both cache methods share the same key and list type, so they must change together.
 */
package com.vallenix.android.zebraenglish.login.phone.usecase

import com.vallenix.android.zebraenglish.login.api.CountryRegionApi
import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData
import kotlinx.coroutines.coroutineScope
import unnamed.CountryRegionCache
import unnamed.CountryRegionRepository
import unnamed.Logger
import unnamed.GsonUtils
import unnamed.ZResponse

/**
 * 国家地区码
 */
class CountryRegionUseCase : CountryRegionRepository {

    private val logger
        get() = Logger.tag("CountryRegionUseCase")

    /**
     * runCatching turns any exception during the read or parse into null, so callers cannot tell a
     * missing cache from an unreadable one.
     */
    override fun getLocalCountryRegions(): List<CountryRegionData>? = kotlin.runCatching<List<CountryRegionData>> {
        GsonUtils.fromJsonList(CountryRegionCache.kvStore.decodeString("entry_data"), CountryRegionCache.countryRegionListType)
    }.getOrNull()

    override fun saveCountryRegions(countryRegions: List<CountryRegionData>?) {
        // Null or empty lists return early, so they never overwrite a list already cached.
        if (countryRegions.isNullOrEmpty()) {
            return
        }

        CountryRegionCache.kvStore.encode(
            "entry_data",
            GsonUtils.toJsonList(countryRegions, CountryRegionCache.countryRegionListType)
        )
    }

    override suspend fun getCountryRegion(): List<CountryRegionData>? {
        // The service method is a Retrofit suspend call declared in Java.
        return CountryRegionApi.INSTANCE.service.getCountryRegion()?.value
    }

    suspend fun refreshCountryRegion() {
        // coroutineScope makes the refresh return only after its body completes.
        coroutineScope {
            logger.log("refreshCountryRegion enter")
            val countryRegions = getCountryRegion()
            // An empty non-null list still goes to saveCountryRegions, which ignores it.
            if (countryRegions != null) {
                logger.log("save countryRegions: $countryRegions")
                saveCountryRegions(countryRegions)
            } else {
                logger.log("countryRegions null")
            }
        }
    }
}
