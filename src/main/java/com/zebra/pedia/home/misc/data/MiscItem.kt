/*
 * Holds one entry with an id, display strings and login, child-lock and system-app flags, and
 * carries it through an Android Parcel. The parcel stores no field names, so writeToParcel and
 * CREATOR must keep the same field order. MiscItemGroup nests items in its own parcel by calling
 * both of them directly.
 */
package com.zebra.pedia.home.misc.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class MiscItem(
        val id: String?,
        val icon: String? = null,
        val title: String? = null,
        val url: String? = null,
        val desc: String? = null,
        val needLogin: Boolean = false,
        val needChildLock: Boolean = false,
        val isSystemApp: Boolean = false
) : BaseData(), Parcelable {
    /**
     * String keys in the same form as id. The constructor accepts any id, including null, so
     * nothing here forces id to be one of these.
     */
    companion object {
        const val ITEM_SETTINGS = "settings"
        const val ITEM_ORDER = "order"
        const val ITEM_QUALIFICATION = "qualification"
        const val ITEM_REFERRAL = "referral"
        const val ITEM_COUPON = "coupon"
        const val ITEM_PEDIA_ASSISTANT = "pedia_assistant"
        const val ITEM_CUSTOMER_SERVICE = "customer_service"
        const val ITEM_SERVICE_PROTOCOL = "service_protocol"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MiscItem> {
            // Reads in the exact order writeToParcel writes: five strings, then needLogin,
            // needChildLock and isSystemApp as ints where any nonzero value means true.
            override fun createFromParcel(source: Parcel): MiscItem = MiscItem(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() != 0, source.readInt() != 0, source.readInt() != 0)
            override fun newArray(size: Int): Array<MiscItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans go out as 1 or 0 ints. Adding or reordering a field here needs the same change in
     * createFromParcel, or every later field is read shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(icon)
        writeString(title)
        writeString(url)
        writeString(desc)
        writeInt((if (needLogin) 1 else 0))
        writeInt((if (needChildLock) 1 else 0))
        writeInt((if (isSystemApp) 1 else 0))
    }

}
