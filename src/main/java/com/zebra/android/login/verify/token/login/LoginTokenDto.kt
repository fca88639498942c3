/*
 * Carries a nullable login token and makes it Parcelable by writing and reading that single
 * string, so it can travel in Bundles or Intents.
 */
package com.zebra.android.login.verify.token.login

import android.os.Parcel
import android.os.Parcelable

import com.zensazo.android.common.data.BaseData

data class LoginTokenDto(val token : String?): BaseData(),Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(token)
    }

    /**
     * Reads back the one string writeToParcel wrote, so a null token comes back as null.
     */
    companion object CREATOR : Parcelable.Creator<LoginTokenDto> {
        override fun createFromParcel(parcel: Parcel): LoginTokenDto {
            return LoginTokenDto(parcel.readString())
        }

        override fun newArray(size: Int): Array<LoginTokenDto?> {
            return arrayOfNulls(size)
        }
    }
}
