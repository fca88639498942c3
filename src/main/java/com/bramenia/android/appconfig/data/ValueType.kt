package com.bramenia.android.appconfig.data

/**
 * The value types a BaseConfig names in valueType, as BaseConfig.getValue matches them (lowercase).
 */
enum class ValueType(val value: String) {
    BOOL("bool"),
    NUMBER("number"),
    TEXT("text"),
    JSON("json")
}
