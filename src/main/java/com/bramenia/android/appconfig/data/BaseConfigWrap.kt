/*
 * Pairs a nullable list of config entries with their configs version.
 */
package com.bramenia.android.appconfig.data

data class BaseConfigWrap(
    val appConfigs: List<BaseConfig>?,
    val configsVersion: String
)
