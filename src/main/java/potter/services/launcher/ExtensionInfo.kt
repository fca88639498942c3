/*
 * Carries a name, an icon as raw bytes and a start parameter across a Parcel. writeToParcel and
 * the Parcel constructor must read and write the fields in the same order. A null string read back
 * becomes an empty string, and a null array becomes an empty array.
 */
package potter.services.launcher

import android.os.Parcel
import android.os.Parcelable

class ExtensionInfo(val name: String, val icon: ByteArray, val startParameter: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeByteArray(icon)
        dest.writeString(startParameter)
    }

    companion object CREATOR: Parcelable.Creator<ExtensionInfo> {

        override fun createFromParcel(parcel: Parcel): ExtensionInfo {
            return ExtensionInfo(parcel)
        }

        override fun newArray(size: Int): Array<ExtensionInfo?> {
            return arrayOfNulls<ExtensionInfo>(size)
        }
    }

    constructor(parcel: Parcel): this(
        parcel.readString() ?: "",
        parcel.createByteArray() ?: ByteArray(0),
        parcel.readString() ?: ""
    )

}
