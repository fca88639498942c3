package unnamed

import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData

/**
 * The country and region codes the phone step offers: the list kept on the device and the list
 * the server gives. CountryRegionUseCase does the work.
 */
interface CountryRegionRepository {

    fun getLocalCountryRegions(): List<CountryRegionData>?

    fun saveCountryRegions(countryRegions: List<CountryRegionData>?)

    suspend fun getCountryRegion(): List<CountryRegionData>?
}
