/*
 * Describes a zipped image set: directory, first file name, file count and plist files.
 */
package com.vallenix.android.chinese.episode.data

import com.zensazo.android.common.data.BaseData

data class ImagesZipConfig(
        val dir: String? = null,
        val firstFileName: String? = null,
        val fileCount:Int = 0,
        val plistFiles: List<String>? = null
): BaseData()
