/*
 * Carries a quality choice's key, label and description through a Parcel, and the nested Creator
 * reads the three strings back in the order writeToParcel wrote them.
 */
package com.zebra.pedia.course.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class OfflineQualityOption(
	val key: String? = null,
	val label: String? = null,
	val description: String? = null
) : BaseData(), Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(key)
		parcel.writeString(label)
		parcel.writeString(description)
	}

	class Creator : Parcelable.Creator<OfflineQualityOption> {
		override fun createFromParcel(parcel: Parcel): OfflineQualityOption {
			// Arguments are evaluated in the order written, so the reads follow key, label,
			// description exactly as written; swapping them would swap the values.
			return OfflineQualityOption(
				key = parcel.readString(),
				label = parcel.readString(),
				description = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<OfflineQualityOption?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OfflineQualityOption> = Creator()
	}
}
