/*
 * Reads device values from system properties and from platform classes reached by reflection,
 * falling back to an empty string or 0 when a lookup fails. Every key, class and method name
 * except "get" comes from EncodedStrings.decode.
 */
package unnamed

import android.os.Build
import android.text.TextUtils

object DeviceInfoUtils2 {
    fun getPropertyWithFallback(): String {
        var property = SystemTimeSource.getSystemProperty(EncodedStrings.decode(""))

        // A second key is tried only when the first one gives an empty value.
        if (TextUtils.isEmpty(property)) {
            property = SystemTimeSource.getSystemProperty(EncodedStrings.decode(""))
        }
        return property
    }

    val systemProp: String
        get() {
            var property = SystemTimeSource.getSystemProperty(EncodedStrings.decode(""))
            if (property.isEmpty()) {
                val key: String = EncodedStrings.decode("")
                property = ""
                try {
                    // Calls a static get(key, default) method by reflection. A null result or any
                    // Throwable leaves the property empty.
                    val value = Class.forName("")
                        .getDeclaredMethod("get", String::class.java, String::class.java)
                        .invoke(null, key, "")
                    if (value == null) {
                        throw NullPointerException("")
                    }
                    property = value as String
                } catch (ignore: Throwable) {
                }
            }
            return if (!property.equals("", ignoreCase = true)) property else ""
        }

    val reflectedInt: Int
        get() {
            var ret = 0
            try {
                val sdkInt = Build.VERSION.SDK_INT
                // The class and method names depend on whether the SDK is at least R (API 30). The
                // method is called with no arguments, and any exception or null result gives 0.
                val clazz = Class.forName(
                    if (sdkInt >= Build.VERSION_CODES.R) EncodedStrings.decode("") else EncodedStrings.decode("")
                )
                val value = clazz.getDeclaredMethod(
                    if (sdkInt >= Build.VERSION_CODES.R) EncodedStrings.decode("") else EncodedStrings.decode("")
                ).invoke(clazz)
                if (value == null) {
                    throw NullPointerException("")
                }
                ret = value as Int
            } catch (e: Exception) {
            }
            return ret
        }

    val sdkVersion: String
        get() = Build.VERSION.SDK_INT.toString()
}
