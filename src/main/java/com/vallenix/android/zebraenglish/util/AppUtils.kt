/*
 * Provides process-wide helpers that read a build identifier from a bundled properties asset and
 * check whether the device or the running process is 64-bit. The identifier is read at most once
 * and cached, while the two 64-bit checks are recomputed on every call.
 */
package com.vallenix.android.zebraenglish.util

import android.os.Build
import android.os.Process
import com.zebra.lib.log.tags.ContainerTag
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Properties
import unnamed.AppContextProvider
import unnamed.Logger
import unnamed.TagFactory
import unnamed.TagProvider

object AppUtils {
    /**
     * The asset is read on first access only. Any exception is logged and leaves the value as an
     * empty string, and the stream is closed on both paths.
     */
    val proguardUuid: String by lazy {
        var inputStream: InputStream? = null
        try {
            inputStream = AppContextProvider.getContext().assets.open("sentry-debug-meta.properties")
            val properties = Properties()
            properties.load(inputStream)
            properties.getProperty("io.sentry.ProguardUuids")
        } catch (e: Exception) {
            // tag layout: biz-container-func
            val bizTag = TagFactory.createFirstTagged("AppUtils")
            val containerTag: TagProvider = ContainerTag.NativeContainer
            val funcTag: TagProvider? = null
            Logger.tag("${bizTag.tag}-${containerTag.tag}-${funcTag?.tag}").logException(e)
            ""
        } finally {
            inputStream?.close()
        }
    }

    @JvmStatic
    fun is64BitRuntime(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val is64Bit = Process.is64Bit()
        is64Bit
    } else {
        // Below API 23, the runtime library path is checked instead: a resolved path containing
        // lib64 means 64-bit. A null result or a reflection failure gives false.
        var is64Bit = false
        try {
            val loader: ClassLoader = AppContextProvider.getAppContext().classLoader
            val method: Method = ClassLoader::class.java.getDeclaredMethod("findLibrary", String::class.java)
            method.isAccessible = true
            val result: Any = method.invoke(loader, "art")
            val s = result as? String
            if (s != null && s.contains("lib64")) {
                is64Bit = true
            }
        } catch (e: Exception) {
            Logger.tag("AppUtils").e(e)
        }
        is64Bit
    }

    /**
     * This reports the device's capability only, so it can be true while is64BitRuntime is false
     * for a process running 32-bit.
     */
    @JvmStatic
    fun hasSupported64BitAbis(): Boolean = Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
}
