package unnamed

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey

/**
 * One downloaded course of a pack as the offline pack detail list shows it: its key, Chinese name,
 * cover and the bytes it takes on the device.
 */
data class CourseListItem(
    @JvmField val key: CourseKey,
    @JvmField val courseNameZh: String,
    @JvmField val coverImageUrl: String,
    @JvmField val sizeBytes: Long,
)
