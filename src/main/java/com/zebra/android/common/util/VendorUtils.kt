/*
 * Works out a vendor or channel name once per process and exposes it alongside two boolean
 * resource flags. Three sources are tried in turn: a system property read through reflection, a
 * marker file in a preinstall directory, and the channel entry of the installed APK's channel
 * config. A later source is consulted only while the name is still null, and when all of them fail
 * the result is an empty string. Reflection errors are logged and become null, so the lookup falls
 * through to the next source.
 */
package com.zebra.android.common.util

import android.app.Application
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.ChannelInfo
import unnamed.CommentPopupFragmentImpl
import unnamed.Logger4
import unnamed.TagProvider

object VendorUtils {
    private val appContext: Application by lazy {
        AppContextProvider.getApplication()
    }

    private val commonTag = object : TagProvider {
        override fun getTag(): String = "VendorUtils"
    }

    val IS_GOOGLE_PLAY: Boolean by lazy {
        appContext.resources.getBoolean(R.bool.is_google_play)
    }

    val IS_CRETA: Boolean by lazy {
        appContext.resources.getBoolean(R.bool.is_creta)
    }

    val vendor: String by lazy {
        var vendorName: String? = null
        var source = getFromSystemProperties("com.vallenix.android.pedia.preinstall")
        if (!source.isNullOrEmpty()) {
            vendorName = source
        }
        if (vendorName == null) { // 通过固定路径下文件标记厂商
            // The directory falls back to /data/etc/appchannel/ when the property is missing or
            // blank, and a trailing slash is added so the file name can be appended, e.g.
            // "/system/etc" becomes "/system/etc/".
            val preloadPath = getFromSystemProperties(
                "ro.preinstall.path")?.trim()?.takeIf { it.isNotEmpty() }
                ?.let {
                    if (!it.endsWith("/")) {
                        "$it/"
                    } else it
                } ?: "/data/etc/appchannel/"
            val oppoPreloadPath = "${preloadPath}pedia_oppo_preinstall.txt"
            vendorName = File(oppoPreloadPath).let {
                if (it.exists()) {
                    getLogger().a("file exists oppo_preload: ${it.absolutePath}")
                    "oppo_preinstall"
                } else ""
            }.takeIf { it.isNotEmpty() }
        }
        if (vendorName == null) {
            source = try {
                appContext.applicationInfo?.sourceDir
            } catch (throwable: Throwable) {
                null
            }
            // When the APK path is unavailable, or the channel text is absent or not valid JSON,
            // no ChannelInfo is built and vendorName stays null here.
            vendorName = if (!source.isNullOrEmpty()) {
                val apkConfig =
                    try {
                        CommentPopupFragmentImpl.readApkChannel(
                            File(source)
                        )?.let { JSONObject(it) }?.let { json ->
                            json.keys().let { iter ->
                                val map = HashMap<String, String>()
                                while (iter.hasNext()) {
                                    val key = iter.next().toString()
                                    map[key] = json.getString(key)
                                }
                                map
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        null
                    }?.let { map ->
                        val channel = map["channel"]
                        map.remove("channel")
                        ChannelInfo(channel, map)
                    }
                apkConfig?.channel
            } else null

            // A null from every source is reported as an empty string, so callers of vendor never
            // see null.
            if (vendorName == null) {
                vendorName = ""
            }
        }
        vendorName
    }

    private fun getFromSystemProperties(key: String): String? {
        var value: String? = null
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val get: Method = clazz.getDeclaredMethod("get", String::class.java)
            // SystemProperties is not part of the public SDK, so its static get(String) is looked
            // up and called by reflection; the receiver argument is ignored for a static method.
            value = get.invoke(clazz, key) as String?
        } catch (e: ClassNotFoundException) {
            getLogger().d("getFromSystemProperties meets ClassNotFoundException: " + e.message)
        } catch (e: NoSuchMethodException) {
            getLogger().d("getFromSystemProperties meets NoSuchMethodException: " + e.message)
        } catch (e: IllegalAccessException) {
            getLogger().d("getFromSystemProperties meets IllegalAccessException: " + e.message)
        } catch (e: InvocationTargetException) {
            getLogger().d("getFromSystemProperties meets InvocationTargetException: " + e.message)
        } catch (e: Exception) {
            getLogger().d("getFromSystemProperties meets Exception: " + e.message)
        }

        // The result is logged every time, including null when any step threw.
        getLogger().i("getFromSystemProperties is: $value")
        return value
    }

    private fun getLogger(): Logger4.Logger2 = Logger4.tag(commonTag.tag)

}
