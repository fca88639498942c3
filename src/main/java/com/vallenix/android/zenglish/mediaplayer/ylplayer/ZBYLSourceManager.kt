/*
 * Builds a YLPlayerDataSource from a URI. It picks the key server by whether the product config
 * reports an online host, and attaches CDN path prefixes from the group whose entries contain the
 * URI's host. The two getter lambdas are read during setDataSource, so they must be assigned
 * before a source is set. getCurrentUrl prefers the data source path and falls back to the first
 * stored URI.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer

import android.net.Uri
import com.vallenix.engine.playerv2.YLPlayerDataSource
import com.zebra.android.common.util.ProductConfigManager
import java.net.URL
import unnamed.PlayerMediaSource
import unnamed.UrlConfig

@Suppress("UsePropertyAccessSyntax")
class ZBYLSourceManager(player: ZBYLPlayer) : PlayerMediaSource {
    var uris: List<Uri> = listOf()
    var dataSource: YLPlayerDataSource? = null
    var enableVideoCacheGetter: () -> Boolean = { false }
    var cdnGroupListGetter: () -> List<List<String>>? = { null }

    override fun hasDataSource(): Boolean {
        return dataSource != null
    }

    override fun setDataSource(uri: Uri) {
        dataSource = YLPlayerDataSource().also {
            it.path = uri.toString()
            it.keyServer = if (ProductConfigManager.getInstance().isOnlineHost()) {
                "maple.${UrlConfig.getHostSuffix()}.com"
            } else {
                "maple-test.${UrlConfig.getHostSuffix()}.biz"
            }
            val cdnGroupList = cdnGroupListGetter()
            if (cdnGroupList != null && cdnGroupList.isNotEmpty()) {
                // A path that URL cannot parse, such as one without a scheme, gives a null host
                // and so an empty prefix array.
                val host = try {
                    URL(it.path).host
                } catch (ignore: Exception) {
                    null
                }
                val targetList = if (host == null) {
                    listOf()
                } else {
                    cdnGroupList.firstOrNull { cdnList -> cdnList.any { cdn -> cdn.contains(host) } }.orEmpty()
                }
                it.pathPrefixes = Array(targetList.size) { i -> targetList[i] }
            }
            it.ioScheme = 5
        }
        uris = listOf(uri)
    }

    override fun setUrl(url: String) {
        setDataSource(Uri.parse(url))
    }

    override fun getCurrentUrl(): String? =
        if (dataSource != null) dataSource?.path else uris.getOrNull(0)?.toString()
}
