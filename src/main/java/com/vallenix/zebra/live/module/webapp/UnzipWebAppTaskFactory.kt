/*
 * Runs web-app unzip tasks on the AsyncTask thread pool, with one task per zip file path. A repeat
 * request with the same key only adds its callback to the stored task. This object only adds map
 * entries, so later requests attach to a stored task even after it has run.
 */
package com.vallenix.zebra.live.module.webapp

import android.os.AsyncTask
import com.vallenix.zebra.live.engine.conan.oral.WebAppConfig

/**
 * 创建解压缩任务的工厂类
 */
object UnzipWebAppTaskFactory {
    val map = HashMap<String, UnZipWebAppTask>()

    @JvmStatic
    @JvmOverloads
    fun unzipWebApp(
        cb: UnZipWebAppTask.UnZipWebAppTaskCallback,
        webAppDir: String,
        url: String,
        config: WebAppConfig? = null
    ) {
        val key = getTaskKey(webAppDir, url)
        map[key]?.let {
            it.appendCallback(cb)
            return
        }
        UnZipWebAppTask(webAppDir, url, config).also {
            it.appendCallback(cb)
            // The task is stored before it is executed, so a request arriving right after finds
            // it.
            map[key] = it
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * 判断两个task是等价的，即 达到同样的目的
     */
    fun getTaskKey(webAppDir: String, url: String): String {
        return WebAppInfo.getAppZipFilePath(url, webAppDir)
    }
}
