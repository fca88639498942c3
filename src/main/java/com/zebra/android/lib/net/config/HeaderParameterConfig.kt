/*
 * Keeps one shared map of header parameters (first install time and time zone offset) under a
 * fixed app-name key. Each read of the cache refreshes both entries in place and returns the same
 * map instance.
 */
package com.zebra.android.lib.net.config

import com.zebra.biz.home.support.HomeSupportServiceApi
import unnamed.CacheStore
import unnamed.TimeZoneHelper
import java.util.concurrent.ConcurrentHashMap

class HeaderParameterConfig: CacheStore {

    private val appName by lazy { "Zebra" }

    private val headerParams = ConcurrentHashMap<String, String>().apply {
        put("deviceRegisterTime",
            HomeSupportServiceApi.homeDialogHelper.getAppFirstInstallTime().toString())
        put("timezone", TimeZoneHelper.getZoneOffset())
    }

    override fun getKey(): String =
        appName

    override fun getCache(): ConcurrentHashMap<String, String> {
            return headerParams.also {
                // replace only writes keys that are already present, so an entry a caller removed
                // from the returned map stays absent.
                it.replace("deviceRegisterTime",
                    HomeSupportServiceApi.homeDialogHelper.getAppFirstInstallTime().toString())
                it.replace("timezone", TimeZoneHelper.getZoneOffset())
            }
        }

    /**
     * The map is never emptied, so cached values survive a clear call.
     */
    override fun clear() {
    }
}
