/*
 * Acts as the updateHosts callback and saves each delivered host list as JSON under the
 * "commonLogHosts" preference key.
 */
package com.bramenia.android.common.log

import android.content.SharedPreferences

internal class HostsPersister(
    private val prefs: SharedPreferences,
    private val host: CommonLogHost
) : (List<String>) -> Unit {

    override fun invoke(hosts: List<String>) {
        prefs.edit()
            .putString("commonLogHosts", host.gson.toJson(hosts, StringListTypeToken().type))
            .apply()
    }
}
