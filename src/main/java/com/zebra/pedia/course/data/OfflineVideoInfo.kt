/*
 * Holds the offline-download settings for a pack and carries them across an Android Parcel.
 * writeToParcel flattens every field in a fixed order, and CREATOR.createFromParcel reads them
 * back in that same order to rebuild the instance. Nullable scalars and lists are preceded by an
 * int marker: 0 means null and 1 means present. Lists also carry their size, and each element is
 * delegated to its own type's writeToParcel and CREATOR. The write and read sequences must change
 * together, because adding, dropping or reordering a field on one side shifts every later read.
 */
package com.zebra.pedia.course.data

import android.os.Parcel
import android.os.Parcelable

import com.vallenix.android.zebraenglish.episode.data.VideoWatermarkVO
import com.zensazo.android.common.data.BaseData

/**
 * 离线下载相关信息
 */
data class OfflineVideoInfo(
        val enableOfflineDownload: Boolean = false,
        // 是否可以下载
        val canDownload: Boolean? = null,
        // 离线播放过期时间
        val offlinePlayExpireTime: Long? = null,
        val maxQuota: Int = 0,
        // 最大下载并发数
        val concurrentDownloadLimit: Int = 0,
        // 包ID
        val packId: Long = 0,
        // 包名称
        val packName: String? = null,
        // 包封面
        val packCoverImageUrl: String? = null,
        // 支持的视频质量
        val supportedQualities: List<OfflineQualityOption>? = null,
        // 支持的语言
        val supportedLanguages: List<OfflineLanguageOption>? = null,
        // 视频水印
        val watermark: VideoWatermarkVO? = null,
        // 可下载的课程内容
        val courses: List<OfflineDownloadableCourse>? = null,
        // 弹框跳转URL
        val popupJumpUrl: String? = null,
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfflineVideoInfo> {
            override fun createFromParcel(parcel: Parcel): OfflineVideoInfo {
                // Kotlin evaluates named arguments in the order they are written at the call site,
                // so this list must follow writeToParcel field for field.
                return OfflineVideoInfo(
                        enableOfflineDownload = parcel.readInt() != 0,
                        canDownload = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        offlinePlayExpireTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                        maxQuota = parcel.readInt(),
                        concurrentDownloadLimit = parcel.readInt(),
                        packId = parcel.readLong(),
                        packName = parcel.readString(),
                        packCoverImageUrl = parcel.readString(),
                        // a non-zero marker is followed by the element count
                        supportedQualities = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { count ->
                            ArrayList<OfflineQualityOption>(count).apply {
                                // Each element consumes its own bytes from the shared parcel, so
                                // the loop relies on the count that was just read. For example,
                                // two options arrive as 1, 2 and then two option records.
                                repeat(count) { add(OfflineQualityOption.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        supportedLanguages = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { count ->
                            ArrayList<OfflineLanguageOption>(count).apply {
                                repeat(count) { add(OfflineLanguageOption.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        watermark = parcel.readParcelable(OfflineVideoInfo::class.java.classLoader),
                        courses = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.let { count ->
                            ArrayList<OfflineDownloadableCourse>(count).apply {
                                // Courses follow the watermark, matching the writer, so the
                                // Parcelable read above must consume exactly what writeParcelable
                                // wrote.
                                repeat(count) { add(OfflineDownloadableCourse.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        popupJumpUrl = parcel.readString(),
                )
            }

            // Returns an array of nulls of the requested size, which the Parcelable contract uses
            // for typed arrays.
            override fun newArray(size: Int): Array<OfflineVideoInfo?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(if (enableOfflineDownload) 1 else 0)
            // A present value takes two ints and null takes one. For example, false is written as
            // 1, 0 and null as a lone 0, and the reader tells them apart by the first int.
            if (canDownload == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (canDownload) 1 else 0)
            }
            // Follows the same pattern of a marker int and then a long only when present. Null
            // therefore costs 4 bytes and a value costs 12.
            if (offlinePlayExpireTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(offlinePlayExpireTime)
            }
            // These non-null fields with defaults are written bare, with no marker.
            writeInt(maxQuota)
            writeInt(concurrentDownloadLimit)
            writeLong(packId)
            // Strings need no marker here, because writeString and readString already round-trip
            // null.
            writeString(packName)
            writeString(packCoverImageUrl)
            if (supportedQualities == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size follows the marker so the reader can preallocate the list and loop
                // exactly that many times. An empty list is written as 1, 0, which stays distinct
                // from null.
                writeInt(supportedQualities.size)
                supportedQualities.forEach { it.writeToParcel(this, flags) }
            }
            if (supportedLanguages == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(supportedLanguages.size)
                supportedLanguages.forEach { it.writeToParcel(this, flags) }
            }
            // writeParcelable records the concrete class, which the reader resolves through this
            // class's class loader.
            writeParcelable(watermark, flags)
            if (courses == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(courses.size)
                courses.forEach { it.writeToParcel(this, flags) }
            }
            writeString(popupJumpUrl)
        }
    }

    /**
     * Returns 0 to report no special objects, such as file descriptors, in the flattened contents.
     */
    override fun describeContents(): Int = 0
}
