/*
 * Wraps a drawable resource id as image data that can be parcelled: the only value written is one
 * int, and the same int is read back into a new instance.
 */
package com.vallenix.android.zebraenglish.dialog.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class DrawableImg(@DrawableRes val resId: Int) : ImgData() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field, so the companion object must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<DrawableImg> {
        override fun createFromParcel(parcel: Parcel): DrawableImg {
            return DrawableImg(parcel.readInt())
        }

        override fun newArray(size: Int): Array<DrawableImg?> {
            return arrayOfNulls(size)
        }
    }

}
