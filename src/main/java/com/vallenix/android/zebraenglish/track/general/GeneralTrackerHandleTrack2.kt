/*
 * Uploads the given od as a general track record tagged with the COMMON manufacturer's device
 * source and returns the service's response flow.
 */
package com.vallenix.android.zebraenglish.track.general

import com.vallenix.android.zebraenglish.track.ManufacturerTrackApi
import kotlinx.coroutines.flow.Flow
import unnamed.ZResponse

internal suspend fun handleTrack2(od: String): Flow<ZResponse<Unit>> {
    val service = ManufacturerTrackApi.INSTANCE.service as ManufacturerTrackApi.TrackService
    return service.generalUpload(GeneralTrackInfo(deviceSource = Manufacturer.COMMON.deviceSource, od = od))
}
