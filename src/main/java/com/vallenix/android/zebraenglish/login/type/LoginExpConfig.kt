/*
 * Holds an optional image URL, is valid only when that URL is non-empty, and sends it through a
 * Parcel as one nullable string.
 */
package com.vallenix.android.zebraenglish.login.type

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class LoginExpConfig(
    val imgUrl: String? = null,
) : BaseData(), Parcelable {

    override fun isValid(): Boolean {
        return !imgUrl.isNullOrEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imgUrl)
    }

    companion object CREATOR : Parcelable.Creator<LoginExpConfig> {

        override fun createFromParcel(parcel: Parcel): LoginExpConfig {
            // Reads back the single string that writeToParcel wrote, so a null URL comes back as
            // null.
            return LoginExpConfig(
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LoginExpConfig?> {
            return arrayOfNulls(size)
        }
    }
}
