/*
 * Pairs a country or region entry with a selection flag and makes it Parcelable so it can be
 * passed between Android components. writeToParcel and Creator must stay in step: the nested data
 * object goes first, then the flag as an int.
 */
package com.vallenix.android.zebraenglish.login.phone.country.code

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.zebraenglish.login.country.data.CountryRegionData
import com.zensazo.android.common.data.BaseData

data class CountryRegionVo(val countryRegionData: CountryRegionData,
                           val selected: Boolean = false) : BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(this.countryRegionData, flags)
        // The flag is written as 1 or 0, and reading treats any nonzero value as true.
        out.writeInt(if (this.selected) 1 else 0)
    }

    class Creator : Parcelable.Creator<CountryRegionVo> {
        override fun createFromParcel(parcel: Parcel): CountryRegionVo {
            // Fields are read in the order writeToParcel wrote them. The cast throws if the nested
            // value is null or is not a CountryRegionData.
            return CountryRegionVo(parcel.readParcelable<Parcelable>(CountryRegionVo::class.java.classLoader) as CountryRegionData, parcel.readInt() != 0)
        }

        override fun newArray(i: Int): Array<CountryRegionVo?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CountryRegionVo> = Creator()
    }
}
