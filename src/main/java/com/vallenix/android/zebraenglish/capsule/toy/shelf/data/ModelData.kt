/*
 * Holds one model entry and copies it in and out of an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the same six fields in the same order, because a Parcel
 * stores values by position and not by name.
 */
package com.vallenix.android.zebraenglish.capsule.toy.shelf.data

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class ModelData(
        val gained: Boolean,
        val url: String,
        val imageUrl: String,
        val buttonText: String? = null,
        val desc: String? = null,
        val modelName: String?
) : BaseData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // gained is written as 1 or 0 and read back as readInt() != 0, so any nonzero int
            // becomes true.
            writeInt(if (gained) 1 else 0)
            writeString(url)
            writeString(imageUrl)
            writeString(buttonText)
            writeString(desc)
            writeString(modelName)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ModelData> {
        override fun createFromParcel(parcel: Parcel): ModelData {
            // The arguments are positional and follow the write order. url and imageUrl are
            // non-null in the constructor, so a null read for either throws at !!.
            return ModelData(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ModelData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelData> = Creator()
    }
}
