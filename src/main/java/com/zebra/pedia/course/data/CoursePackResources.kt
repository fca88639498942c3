/*
 * Wraps a nullable list of resource strings as a BaseData subtype.
 */
package com.zebra.pedia.course.data

import com.zensazo.android.common.data.BaseData

data class CoursePackResources(
    val resources: List<String>? = null
) : BaseData()
