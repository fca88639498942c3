package com.bramenia.android.apm

/**
 * Chooses which requests keep their response headers, either every request or failed ones only.
 */
enum class ResponseHeaderRecordConfig {
    ALL, // 记录所有 response headers
    ONLY_FAILED // 只记录失败请求的 response headers
}
