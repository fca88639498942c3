/*
 * Classifies a connection type; desc is the label findByDesc maps back, and toQoeValue folds all
 * four cellular generations into "cellular".
 */
package com.bramenia.android.apm.network

enum class NetworkType(val desc: String) {
    UNKNOWN("unknown"),
    OFFLINE("offline"),
    WIFI("wifi"),
    CELLULAR_2G("2G"),
    CELLULAR_3G("3G"),
    CELLULAR_4G("4G"),
    CELLULAR_5G("5G"),
    ETHERNET("ethernet");

    fun toQoeValue(): String {
        return when(this) {
            WIFI -> "wifi"
            CELLULAR_2G, CELLULAR_3G, CELLULAR_4G, CELLULAR_5G -> "cellular"
            ETHERNET -> "ethernet"
            OFFLINE -> "offline"
            UNKNOWN -> "unknown"
        }
    }

    companion object {
        /**
         * The match is case-sensitive, and any label with no exact match returns UNKNOWN instead
         * of throwing.
         */
        fun findByDesc(desc: String):NetworkType {
            return values().find {
                it.desc == desc
            } ?: UNKNOWN
        }
    }
}
