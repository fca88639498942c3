/*
 * Lazily builds one shared resource cache storage in a "resources" folder under the resource
 * directory, creating that folder on first access. A custom key generator turns each resource URL
 * into the cache key the storage uses.
 */
package com.vallenix.android.encyclopedia

import android.net.Uri
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.normalResourceDir
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import unnamed.AppUtils2
import unnamed.FileUtils2
import unnamed.MathResourceCacheStorage
import unnamed.UrlKeyGenerator
import java.io.File

//获取资源的缓存存放位置
val resourceCacheStorage: MathResourceCacheStorage by lazy {
    val context = AppUtils2.getAppContext()
    val parentDir = ResourceFileHelper.getResourceDir()
    val cacheDir = File(parentDir, "resources")
    // 确保缓存目录存在
    FileUtils2.mkdirs(cacheDir.absolutePath)

    val storage = MathResourceCacheStorage(
        context,
        object : UrlKeyGenerator {
            override fun toCacheKey(resourceUrl: String): String {
                val uri = Uri.parse(resourceUrl)
                val normalResourceFile = getNormalResourceFile(resourceUrl)
                // For a URL that maps to a normal resource file, the key is its path relative to
                // normalResourceDir, e.g. dir /r and file /r/x/y.png give "x/y.png".
                if (normalResourceFile?.absolutePath != null) {
                    return normalResourceFile.absolutePath
                        .removePrefix(normalResourceDir.absolutePath)
                        .removePrefix("/")
                }
                // Otherwise the key joins host and path with "/", using an empty host when the URL
                // has none.
                return "${uri.host ?: ""}/${uri.path}"
            }
        },
        cacheDir.absolutePath
    )
    return@lazy storage
}
