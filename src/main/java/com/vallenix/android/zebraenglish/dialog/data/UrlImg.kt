/*
 * Wraps an image URL as image data that can be parcelled: writeToParcel writes the one string, and
 * CREATOR reads it back in the same position.
 */
package com.vallenix.android.zebraenglish.dialog.data

import android.os.Parcel
import android.os.Parcelable

data class UrlImg(val url: String) : ImgData() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UrlImg> {
        override fun createFromParcel(parcel: Parcel): UrlImg {
            // writeToParcel always writes a non-null url, so a parcel produced by it meets this
            // assertion.
            return UrlImg(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UrlImg?> {
            return arrayOfNulls(size)
        }
    }

}
