/*
 * Carries one course's offline download data between Android components by writing its fields to a
 * Parcel and reading them back in the same order through the nested Creator, which the companion
 * exposes as CREATOR. The videos map is written as a presence flag, then a count, then key and
 * variant pairs, with each variant written by its own writeToParcel. The two selection properties
 * are never written, so they are null after a round trip.
 */
package com.zebra.pedia.course.data

import android.os.Parcel
import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.parcelableCreator

data class OfflineDownloadableCourse(
	val courseId: Long = 0,
	val ordinalInNormalCourse: Int = 0,
	val courseNameZh: String? = null,
	val courseNameEn: String? = null,
	val coverImageUrl: String? = null,
	val courseType: Int = 0,
	val videos: Map<String, OfflineCourseVariant>? = null
) : BaseData(), Parcelable {

	/**
	 * Declared in the class body, so neither selection is part of equals, hashCode, copy or the
	 * parcel; a recreated instance starts with both null.
	 */
	var selectedLanguage: OfflineLanguageOption? = null
	var selectedQuality: OfflineQualityOption? = null

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(courseId)
		parcel.writeInt(ordinalInNormalCourse)
		parcel.writeString(courseNameZh)
		parcel.writeString(courseNameEn)
		parcel.writeString(coverImageUrl)
		parcel.writeInt(courseType)
		val map = videos
		// A 0 or 1 flag comes first so the reader can tell a null map from an empty one; an empty
		// map writes 1 and then a size of 0.
		if (map == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(map.size)
			for ((key, value) in map) {
				parcel.writeString(key)
				// Each variant is written inline right after its key, so the reader must consume
				// it with the variant's creator before reading the next key.
				value.writeToParcel(parcel, flags)
			}
		}
	}

	class Creator : Parcelable.Creator<OfflineDownloadableCourse> {
		@Suppress("UNCHECKED_CAST")
		override fun createFromParcel(parcel: Parcel): OfflineDownloadableCourse {
			val courseId = parcel.readLong()
			val ordinal = parcel.readInt()
			val nameZh = parcel.readString()
			val nameEn = parcel.readString()
			val coverImageUrl = parcel.readString()
			val courseType = parcel.readInt()
			// Reads mirror writeToParcel field by field; reordering either side shifts every later
			// read.
			val hasVideos = parcel.readInt()
			val videos = if (hasVideos == 0) {
				null
			} else {
				val count = parcel.readInt()
				// LinkedHashMap keeps the entries in the order they were written, sized to the
				// read count.
				val map = LinkedHashMap<String?, OfflineCourseVariant>(count)
				repeat(count) {
					val key = parcel.readString()
					map[key] = parcelableCreator<OfflineCourseVariant>().createFromParcel(parcel)
				}
				// keys are stored exactly as read, a null key included
				map as Map<String, OfflineCourseVariant>
			}
			return OfflineDownloadableCourse(
				courseId = courseId,
				ordinalInNormalCourse = ordinal,
				courseNameZh = nameZh,
				courseNameEn = nameEn,
				coverImageUrl = coverImageUrl,
				courseType = courseType,
				videos = videos
			)
		}

		override fun newArray(size: Int): Array<OfflineDownloadableCourse?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OfflineDownloadableCourse> = Creator()
	}
}
