/*
 * Serializes a version string with Gson into a JSON object with one version field.
 */
package com.bramenia.android.common.webview

import com.google.gson.Gson

class CommonWebInterfaceInfo(val version:String) {
    fun toJsonString():String {
        return Gson().toJson(this)
    }
}
