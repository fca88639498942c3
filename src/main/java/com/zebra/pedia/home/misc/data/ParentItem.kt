/*
 * Holds one entry's URLs, titles, id, login and child-lock flags and an optional NewTagVO, and
 * flattens them into an Android Parcel. writeToParcel and CREATOR.createFromParcel handle the
 * fields in the same fixed order, so they must change together.
 */
package com.zebra.pedia.home.misc.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class ParentItem(
    val iconUrl: String? = null,
    val jumpUrl: String? = null,
    val needChildLock: Boolean? = false,
    val needLogin: Boolean = false,
    val newTag: NewTagVO? = null,
    val title: String? = null,
    val id: String? = null,
    val subTitle: String? = null,
) : BaseData(), Parcelable {
    companion object {
        const val ID_LEARNING_REPORT = "learning_report"
        const val ID_MY_DOWNLOAD = "my_download"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ParentItem> {
            override fun createFromParcel(parcel: Parcel) = ParentItem(
                iconUrl = parcel.readString(),
                jumpUrl = parcel.readString(),
                needChildLock = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                needLogin = parcel.readInt() != 0,
                newTag = if (parcel.readInt() != 0) {
                    NewTagVO.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                title = parcel.readString(),
                id = parcel.readString(),
                subTitle = parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<ParentItem>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel stores no field names, so swapping two writes here would shift every later read in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(jumpUrl)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (needChildLock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needChildLock) 1 else 0)
        }
        parcel.writeInt(if (needLogin) 1 else 0)
        if (newTag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newTag.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(subTitle)
    }
}
