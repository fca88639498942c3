package com.vallenix.android.encyclopedia.offlinedownload

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey

/**
 * Orders course keys by pack id, then by course id.
 */
class CourseKeyOrder : Comparator<CourseKey> {
    override fun compare(a: CourseKey, b: CourseKey): Int =
        compareValuesBy(a, b, { it.packId }, { it.courseId })
}
