/*
 * Warms the ExoPlayer cache for a URI by writing its first chunkSize bytes into
 * CachedMusicPlayer.cache, through a CacheDataSource over the player's upstream source. It does
 * nothing when any bytes of that range are already cached.
 */
package com.vallenix.android.zebraenglish.audioplayer.util

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import java.io.IOException
import unnamed.CachedMusicPlayer
import unnamed.Logger4

suspend fun cacheUri(uri: Uri, player: CachedMusicPlayer) {
    Logger4.tag("exo_player_cache").d("exo_cache: start $uri")
    val dataSpec = DataSpec(uri,0, player.chunkSize)
    val key = CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec)
    var requestLength: Long = dataSpec.length
    // When chunkSize is unset, the range falls back to the cached content length; for example,
    // 5000 bytes from position 0 gives a request length of 5000.
    if (requestLength == C.LENGTH_UNSET.toLong()) {
        val contentLength =
            ContentMetadata.getContentLength(
                CachedMusicPlayer.cache.getContentMetadata(
                    key
                )
            )
        if (contentLength != C.LENGTH_UNSET.toLong()) {
            requestLength = contentLength - dataSpec.position
        }
    }
    val alreadyCachedBytes: Long =
        CachedMusicPlayer.cache.getCachedBytes(key, dataSpec.position, requestLength)
    Logger4.tag("exo_player_cache").d("exo_cache: alreadyCachedBytes $alreadyCachedBytes requestLength $requestLength ")
    // Any cached byte counts, so a partly cached range is not completed here.
    if (alreadyCachedBytes > 0) return
    Logger4.tag("exo_player_cache").d("exo_cache: real cache $uri")
    try {
        CacheWriter(
            CacheDataSource(
                CachedMusicPlayer.cache,
                player.upstreamFactory.createDataSource()
            ),
            DataSpec(uri,0, player.chunkSize),
            null, null
        )
            .cache()
        Logger4.tag("exo_player_cache").d("exo_cache: end $uri")
    } catch (e: IOException) {
        Logger4.tag("exo_player_cache").e(e)
    }
}
