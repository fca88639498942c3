/*
 * Holds a numeric country calling code and a phone string, and parcels them as an int followed by
 * a string that Creator reads back in the same order.
 */
package com.vallenix.android.zebraenglish.login.phone.country.code

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class PhoneCodeInfo(val countryCode: Int, val phone: String) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.countryCode)
        out.writeString(this.phone)
    }

    class Creator : Parcelable.Creator<PhoneCodeInfo> {
        override fun createFromParcel(parcel: Parcel): PhoneCodeInfo {
            // The !! throws if a null string is read, because the constructor requires a non-null
            // phone.
            return PhoneCodeInfo(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<PhoneCodeInfo?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneCodeInfo> = Creator()
    }
}
