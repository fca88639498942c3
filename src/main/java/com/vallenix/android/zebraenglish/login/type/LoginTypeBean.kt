/*
 * Carries an integer result code and an optional LoginExpConfig through a Parcel, with a 0/1
 * marker so that a null config survives the round trip. createFromParcel must read the fields in
 * the same order writeToParcel writes them.
 */
package com.vallenix.android.zebraenglish.login.type

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class LoginTypeBean(val resultCode: Int,
                         val expResult: LoginExpConfig? = null): BaseData(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resultCode)
        // Example: a null config writes the code and then 0, while a present config writes the
        // code, 1 and then its URL string.
        if(expResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            expResult.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginTypeBean> {

        override fun createFromParcel(parcel: Parcel): LoginTypeBean {
            return LoginTypeBean(
                parcel.readInt(),
                if(parcel.readInt() == 0) null else LoginExpConfig.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LoginTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
