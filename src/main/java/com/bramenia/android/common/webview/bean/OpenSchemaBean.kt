/*
 * Bridge request holding schemas to try and a close flag; equals and hashCode are overridden
 * because data-class defaults compare arrays by reference.
 */
package com.bramenia.android.common.webview.bean

import com.bramenia.android.common.webview.base.JsBridgeBean

/**
 * 打开schema
 */
data class OpenSchemaBean(
        val schemas: Array<String> = arrayOf(),
        val close: Boolean = false
) : JsBridgeBean() {

    // 数组按内容比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OpenSchemaBean

        // Two beans holding separate arrays ["a"] and ["a"] pass this check.
        if (!schemas.contentEquals(other.schemas)) return false
        return close == other.close
    }

    override fun hashCode(): Int {
        // contentHashCode keeps the hash consistent with equals, so equal beans land in the same
        // hash bucket.
        var result = schemas.contentHashCode()
        result = 31 * result + close.hashCode()
        return result
    }

    companion object ErrorCode {

        //schemas 中没有可以打开的链接
        const val ERROR_NO_SCHEMA_MATCHED = 1901

        //其他错误
        const val ERROR_OTHER = 1900
    }
}
