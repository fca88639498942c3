/*
 * Loads bitmaps by URL through three tiers: the shared in-memory bitmapCache (strong entries plus
 * weak entries), the file cache, and finally the network. A per-URL lock built on the loadingUrls
 * set and wait/notifyAll makes concurrent loads of one URL run one after another, so later callers
 * find the first caller's cached result. Downloads may go through a backup CDN URL: the fail
 * counters, cdnSwitched and lastSwitchTime are shared state, guarded by this instance's monitor,
 * that decide which host is tried first.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.vallenix.android.zebraenglish.util.image.ImageLoaderTag
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream
import okhttp3.Request

class BitmapLoader {
    /**
     * Consecutive failure counts per host; a success on a host resets that host's count.
     */
    val fileCache: BitmapFileSaver
    val executor: ExecutorService
    val loadingUrls: MutableSet<String>
    var lastSwitchTime = 0L
    var primaryFailCount = 0
    var backupFailCount = 0
    var cdnSwitched = false

    /**
     * 先从内存和本地缓存读，取不到，再下载
     */
    fun loadBitmap(url: String?): Bitmap? {
        if (url == null) {
            return null
        }
        var bitmap: Bitmap? = getCachedBitmap(url)
        if (bitmap != null) {
            return bitmap
        }
        // Re-checks the cache after the lock is taken, because another thread may have finished
        // downloading this URL while this one waited.
        lockUrl(url)
        try {
            bitmap = getCachedBitmap(url)
            if (bitmap == null) {
                bitmap = downloadWithFallback(url)
                if (bitmap != null) {
                    bitmapCache.put(url, bitmap)
                    try {
                        fileCache.saveBitmap(url, bitmap)
                    } catch (e: IOException) {
                        Logger3.logThrowable(this, "", e)
                    }
                } else {
                    Logger3.logDebug(this, "bitmap == null: $url")
                }
            }
        } catch (e: Exception) {
            // Exceptions from the download, such as an IOException from call.execute, end up here,
            // and null is returned.
            BitmapCacheTags.tag().error(e, "url:$url ")
        } finally {
            unlockUrl(url)
        }
        return bitmap
    }

    fun getCachedBitmap(url: String?): Bitmap? {
        if (url.isNullOrEmpty()) {
            return null
        }
        var bitmap: Bitmap? = null
        // Stale weak entries are purged first. The strong cache is checked before the weak
        // entries, so a bitmap found in either counts as a hit.
        synchronized(bitmapCache) {
            bitmapCache.removeStaleEntries()
            var ref: Any? = bitmapCache.cache[url]
            if (ref == null) {
                val weakRef = bitmapCache.entries[url] as WeakReference<Bitmap>?
                ref = weakRef?.get()
            }
            bitmap = ref as Bitmap?
        }
        // A recycled bitmap counts as a miss, so the file copy is decoded again and put back into
        // memory.
        if (bitmap == null || bitmap!!.isRecycled) {
            bitmap = null
            val file = fileCache.getCacheFile(url)
            if (file.exists()) {
                try {
                    bitmap = UriBitmapDecoder.decodeSampledBitmap(Uri.fromFile(file), -1)
                } catch (t: Throwable) {
                    Logger3.logThrowable(fileCache, "", t)
                }
            }
            if (bitmap != null) {
                bitmapCache.put(url, bitmap!!)
            }
        }
        return bitmap
    }

    fun downloadWithFallback(url: String): Bitmap? {
        // With no backup URL configured, there is no fallback and no failure counting.
        val backupUrl = LibCommonConfigManager.config.bitmapCacheConfig.getBackupUrl(url)
        if (backupUrl == null) {
            return downloadBitmap(url)
        }
        if (cdnSwitched) {
            synchronized(this) {
                // Double-checked under the lock: once 600,000 ms (10 minutes) have passed since
                // the switch, the primary host is tried first again and its fail count restarts at
                // zero.
                if (cdnSwitched && Logger3.isTimeExpired(lastSwitchTime, 10 * 60 * 1000L)) {
                    cdnSwitched = false
                    resetFailCount(false)
                }
            }
        }
        // The value is read once, so this call uses one consistent host order even if another
        // thread flips the flag meanwhile.
        val useBackup = cdnSwitched
        val firstUrl = if (useBackup) backupUrl else url
        val secondUrl = if (useBackup) url else backupUrl

        // 先从缓存读第二个 url
        var bitmap = getCachedBitmap(secondUrl)
        if (bitmap != null) {
            return bitmap
        }

        // 下载第一个 url
        try {
            bitmap = downloadBitmap(firstUrl)
        } catch (e: Throwable) {
            BitmapCacheTags.tag().error(e, "doGetImage primaryUrl:$firstUrl ")
        }

        if (bitmap != null) {
            synchronized(this) {
                resetFailCount(useBackup)
            }
            return bitmap
        }

        // 第一个失败，记录失败次数，决定是否切 CDN
        synchronized(this) {
            // For example, with no switch active the primary fails three times in a row:
            // primaryFailCount goes 1, 2, 3, cdnSwitched becomes true, the backup count is
            // cleared, and the switch time is recorded. Three backup failures while switched set
            // cdnSwitched to false and clear the primary count.
            if (useBackup) backupFailCount++ else primaryFailCount++
            val failCount = if (useBackup) backupFailCount else primaryFailCount
            if (failCount >= 3) {
                cdnSwitched = !useBackup
                resetFailCount(cdnSwitched)
                if (cdnSwitched) {
                    lastSwitchTime = System.currentTimeMillis()
                    DispatcherHolder.getInstance().trackEvent("cdnSwitched", "gallery")
                }
            }
        }

        // 回退到第二个 url
        return downloadBitmap(secondUrl)
    }

    fun resetFailCount(backup: Boolean) {
        if (backup) backupFailCount = 0 else primaryFailCount = 0
    }

    fun downloadBitmap(imageUrl: String): Bitmap? {
        val request: Request = Request.Builder().url(imageUrl).build()
        val call = LibCommonConfigManager.config.bitmapCacheConfig.newCall(request)
        // The call, wrapped in CancellableCall, is handed to the current activity's
        // requestManager, if there is one. The isCanceled check below then skips decoding for a
        // cancelled call.
        ActivityManager2.getInstance().getCurrentActivity()?.requestManager?.addTask(CancellableCall(call))
        // Runs outside the try, so network errors propagate to the caller and the body is not
        // closed here.
        val response = call.execute()
        var bitmap: Bitmap? = null
        try {
            if (response.isSuccessful) {
                var inputStream = response.body?.byteStream()
                if ("gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) {
                    inputStream = GZIPInputStream(inputStream)
                }
                val contentLength = IntegerUtils.orZero(response.body?.contentLength())
                // A response over 4,194,304 bytes (4 MiB) clears both in-memory tiers before
                // decoding. An unknown length is reported as -1 and never triggers this.
                if (contentLength > MAX_BITMAP_CACHE_SIZE) {
                    synchronized(bitmapCache) {
                        bitmapCache.cache.evictAll()
                        bitmapCache.entries.clear()
                        bitmapCache.queue = ReferenceQueue()
                    }
                }
                if (!call.isCanceled()) {
                    bitmap = BitmapFactory.decodeStream(inputStream)
                }
            }
        } catch (e: Exception) {
            Logger.tag(ImageLoaderTag.ImageLoaderInternal.tag)
                .error(e, "[ImageStream]:" + "getBitmapFromStream imageUrl:" + imageUrl + " ")
        } finally {
            response.body?.close()
        }
        return bitmap
    }

    fun lockUrl(url: String) {
        synchronized(loadingUrls) {
            // wait releases the monitor. After every wake-up the URL is checked again, and an
            // interrupt is only logged, so the loop keeps waiting.
            while (loadingUrls.contains(url)) {
                try {
                    (loadingUrls as java.lang.Object).wait()
                } catch (e: InterruptedException) {
                    BitmapCacheTags.tag().error(e, "lockUrl url:$url ")
                }
            }
            loadingUrls.add(url)
        }
    }

    fun unlockUrl(url: String) {
        synchronized(loadingUrls) {
            // notifyAll wakes every waiter, whatever its URL; each one re-checks the set for its
            // own URL.
            loadingUrls.remove(url)
            (loadingUrls as java.lang.Object).notifyAll()
        }
    }

    fun saveBitmap(url: String, bitmap: Bitmap) {
        // Takes the same per-URL lock as loadBitmap, so a save never interleaves with a load of
        // the same URL.
        lockUrl(url)
        try {
            fileCache.saveBitmap(url, bitmap)
        } catch (e: IOException) {
            Logger3.logThrowable(this, "", e)
        } finally {
            unlockUrl(url)
        }
    }

    companion object {
        private const val MAX_BITMAP_CACHE_SIZE = 4194304

        @JvmStatic
        var instance: BitmapLoader? = null
            get() {
                // Lazily created with double-checked locking on the class object.
                if (field == null) {
                    synchronized(BitmapLoader::class.java) {
                        if (field == null) {
                            field = BitmapLoader()
                        }
                    }
                }
                return field
            }
        /**
         * Held in the companion, so every BitmapLoader shares one memory cache.
         */
        val bitmapCache: BitmapCache<String, Bitmap> =
            object : BitmapCache<String, Bitmap>(4194304) {}
    }

    init {
        executor = Executors.newCachedThreadPool()
        fileCache = BitmapFileSaver()
        loadingUrls = HashSet()
    }
}
