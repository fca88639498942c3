/*
 * Holds one keyed config entry and converts its stored string into a typed value based on its
 * value type. Parse failures and unknown types fall back to the caller's default. JSON entries are
 * decoded with a shared Gson instance and need a target class.
 */
package com.bramenia.android.appconfig.data

import com.google.gson.JsonParseException
import java.security.InvalidParameterException
import java.util.Locale
import unnamed.GsonHolder

data class BaseConfig(
    val key: String, //唯一标识
    val needAnalysis: Boolean, //是否统计
    val gray: Boolean, //灰度
    val valueType: String, //值类型
    val value: String, //值
    var isLogged: Boolean = false,
) {

    @Suppress("UNCHECKED_CAST")
    internal fun <T> getValue(defaultValue: T, classType: Class<T>? = null): T {
        // JSON cannot be decoded without a target class, so the call fails before any parsing.
        if (valueType == ValueType.JSON.value && classType == null) {
            throw InvalidParameterException("if valueType is json, classType must not be null")
        }
        var result: T? = null
        try {
            // The type string is lowercased before matching. For example, value "12" with the
            // number type gives 12, while "abc" throws NumberFormatException and the default is
            // returned.
            result = when (valueType.lowercase(Locale.getDefault())) {
                // Any text other than "true", in any letter case, gives false.
                ValueType.BOOL.value -> value.toBoolean() as? T
                ValueType.NUMBER.value -> value.toInt() as? T
                ValueType.TEXT.value -> value as? T
                ValueType.JSON.value -> GsonHolder.gson.fromJson(value, classType!!) as? T
                else -> defaultValue
            }
        } catch (e: JsonParseException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // A null result, from a caught parse error or a null decode, falls back to defaultValue.
        return result ?: defaultValue
    }

    internal fun getValueGrayValue(): String {
        return if (gray) "hit" else "miss"
    }

    /**
     * Key and isLogged are left out.
     */
    override fun toString(): String {
        return "value: $value; valueType: $valueType; needAnalysis: $needAnalysis; gray: $gray"
    }
}
