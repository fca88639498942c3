/*
 * Holds one splash entry from the server (its media type, media URL, link and active time window)
 * and lets it travel between Android components as a Parcelable. isValid accepts only the two
 * known material types with a non-empty media URL, and it reports each failure to the error
 * reporter. isActive adds a check that the network store's server time falls inside the start–end
 * window. writeToParcel and CREATOR must handle the same fields in the same order.
 */
package com.vallenix.android.zebraenglish.splash.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.errorreport.ErrorLevel
import com.vallenix.android.zebraenglish.errorreport.ErrorType
import com.vallenix.android.zebraenglish.errorreport.Scene
import com.zensazo.android.common.data.BaseData
import com.zebra.service.error.report.ErrorReportServiceApi

data class Splash(
    val id: Long = 0,
    val materialType: Int = 0,
    val mediaUrl: String? = null,
    val url: String? = null,
    val startTime: Long = 0,
    val endTime: Long = 0
) : BaseData(), Parcelable {

    /**
     * Write order is the parcel format, and createFromParcel reads the same six values back in
     * this order, so any added or reordered field must change both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(materialType)
        parcel.writeString(mediaUrl)
        parcel.writeString(url)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    // materialType 1 is a video splash
    fun isVideo(): Boolean {
        return materialType == 1
    }

    // materialType 2 is an image splash
    fun isImage(): Boolean {
        return materialType == 2
    }

    override fun isValid(): Boolean {
        // For example, type 2 with an empty mediaUrl is invalid, and so is type 3 with any URL.
        val isValid = (materialType == 1 || materialType == 2) && !mediaUrl.isNullOrEmpty()
        if (!isValid) {
            // This runs on every failed call, so checking the same bad entry repeatedly, through
            // isActive or a strategy's preload, reports it each time.
            ErrorReportServiceApi.getErrorReporter().report(Scene.SplashDataError, ErrorType.InvalidServerData, ErrorLevel.LEVEL_3,
                    "type" to "inValidSplashError",
                    "materialType" to materialType.toString(),
                    "mediaUrl" to (mediaUrl ?: ""))
        }
        return isValid
    }

    fun isActive(): Boolean {
        // The range is inclusive at both ends, so with start 100 and end 200, times 100 and 200
        // both count as active; if start is after end, the range is empty.
        return isValid() && NetworkStore.getInstance().serverTime in startTime..endTime
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Splash> {
            override fun createFromParcel(parcel: Parcel): Splash {
                return Splash(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong())
            }

            override fun newArray(size: Int): Array<Splash?> {
                return arrayOfNulls(size)
            }
        }
    }
}
