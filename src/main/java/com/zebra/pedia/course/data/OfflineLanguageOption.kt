/*
 * Carries a language choice's key and description through a Parcel, and the nested Creator reads
 * the two strings back in the order writeToParcel wrote them.
 */
package com.zebra.pedia.course.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

data class OfflineLanguageOption(
	val key: String? = null,
	val description: String? = null
) : BaseData(), Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(key)
		parcel.writeString(description)
	}

	class Creator : Parcelable.Creator<OfflineLanguageOption> {
		override fun createFromParcel(parcel: Parcel): OfflineLanguageOption {
			// Kotlin evaluates arguments in the order written, so key is read before description,
			// matching the write order; null strings come back as null.
			return OfflineLanguageOption(key = parcel.readString(), description = parcel.readString())
		}

		override fun newArray(size: Int): Array<OfflineLanguageOption?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OfflineLanguageOption> = Creator()
	}
}
