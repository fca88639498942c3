package com.vallenix.android.encyclopedia.offlinedownload.data

import com.zensazo.android.common.data.BaseData

/**
 * タスクの一意キー
 *
 * @property packId パックID
 * @property courseId コースID
 * @property qualityKey 画質キー
 * @property langKey 言語キー
 */
data class TaskKey(
    val packId: Long,
    val courseId: Long,
    val qualityKey: String,
    val langKey: String
) : BaseData() {

    /**
     * 一意文字列
     * 区切り文字は `|`
     */
    fun serialize(): String =
        "${packId}${DELIMITER}${courseId}${DELIMITER}${qualityKey}${DELIMITER}${langKey}"

    /**
     * CourseKey への変換
     */
    fun toCourseKey() = CourseKey(packId, courseId)

    /**
     * serialize joins all four fields with '|', e.g. 1|2|hd|zh. Quality and language keys must not
     * contain '|', or two different keys could produce the same string.
     */
    companion object KeyFormatter {
        private const val DELIMITER = '|'

        /**
         * 画質・言語キーを `_` で連結した文字列を生成
         */
        fun format(qualityKey: String, langKey: String): String {
            // Uses '_' rather than the '|' delimiter, e.g. "hd" and "zh" give "hd_zh".
            return "${qualityKey}_${langKey}"
        }
    }
}
