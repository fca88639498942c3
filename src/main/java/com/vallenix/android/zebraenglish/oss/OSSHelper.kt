/*
 * Turns file names into per-user storage keys built from hashes of the package name, server time
 * and file name, adds the extension for public names, delegates service and CDN URLs to OSSApi,
 * and appends a resize parameter on low-memory devices.
 */
package com.vallenix.android.zebraenglish.oss

import android.app.ActivityManager
import android.content.Context
import com.vallenix.android.network.storage.NetworkStore
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.uploader.IOSSHelper
import unnamed.AppUtils2

object OSSHelper: IOSSHelper {
    private val imageResize by lazy {
        val mi = ActivityManager.MemoryInfo()
        val am = AppUtils2.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.getMemoryInfo(mi)
        // Computed once on first use; 0 turns resizing off in getResizedImageUrl.
        if (mi.totalMem > 2 * 1024 * 1024 * 1024L) 0 else 200
    }

    override fun getPublicUrl(fileName: String): String = buildUniqueKey(fileName).let {
        "$it.${fileName.substring(fileName.lastIndexOf(".") + 1)}"
    }

    override fun getUrl(fileName: String, ossServiceType: IOSSHelper.OssServiceType): String =
            OSSApi.getServiceName(ossServiceType) + "/" + fileName

    override fun getCdnUrl(key: String): String = OSSApi.buildHostUrl(key)

    fun buildUniqueKey(fileName: String): String {
        val packageName: String = AppUtils2.getAppContext().packageName
        val time: Long = NetworkStore.getInstance().serverTime
        val key = "$packageName-$time"
        val keyCode = key.hashCode()
        // The same user, server time and file name always yield the same key.
        val contentKey = "$keyCode-${fileName.hashCode()}"
        return "${AccountServiceApi.userLogic.userId}/$contentKey"
    }

    /**
     * 如果手机内存小于2g，则设置计算一个imageResizeWidth适配小内存的机型
     */
    override fun getResizedImageUrl(url: String): String = if (imageResize > 0) "$url?x-oss-process=image/resize,w_$imageResize" else url
}
