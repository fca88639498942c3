/*
 * Parcelable version info holding an optional Alert, an optional Version and an audit version
 * string. Each nested parcelable is preceded by an int flag, 1 when present and 0 when null, and
 * is then written inline by its own writeToParcel.
 */
package com.zebra.android.common.model

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.parcelableCreator

data class MarsVersionInfo(
        val alert: Alert?,
        val currentVersion: Version?,
        val auditVersion: String?
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarsVersionInfo> = object : Parcelable.Creator<MarsVersionInfo> {
            // Mirrors the write order, and parcelableCreator supplies the creator for Version.
            override fun createFromParcel(source: Parcel): MarsVersionInfo = MarsVersionInfo(
                    if (source.readInt() == 0) null else Alert.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else parcelableCreator<Version>().createFromParcel(source),
                    source.readString()
            )
            override fun newArray(size: Int): Array<MarsVersionInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // The elvis writes 0 only when alert is null, because let returns the non-null Unit from
        // writeToParcel.
        alert?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flag)
        } ?: parcel.writeInt(0)

        currentVersion?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flag)
        } ?: parcel.writeInt(0)

        parcel.writeString(auditVersion)
    }
}
