/*
 * Decodes image files off the main thread and keeps soft references to the results, keyed by file
 * path. A repeated request for the same path can then skip decoding while memory allows.
 * loadWithCallback checks the cache first. On a miss it starts an AsyncTask decode, whose result
 * is cached and handed over in onPostExecute.
 */
package com.vallenix.zebra.live.module.keynote.load

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import java.lang.ref.SoftReference

object LargeImageLoader {
    interface LoadCallback {
        fun onLoaded(bitmap: Bitmap?)
    }

    private val map = HashMap<String, SoftReference<Bitmap>>()


    private fun asyncLoadImageWithCallback(imageFilePath: String, callback: LoadCallback?) {
        object : AsyncTask<Void?, Int?, Bitmap?>() {
            override fun doInBackground(vararg params: Void?): Bitmap? {
                return BitmapFactory.decodeFile(imageFilePath)
            }

            override fun onPostExecute(bitmap: Bitmap?) {
                super.onPostExecute(bitmap)
                bitmap?.let {
                    map[imageFilePath] = SoftReference(bitmap)
                }
                // The callback gets null when decoding fails, and a failure is never cached.
                callback?.onLoaded(bitmap)
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    @JvmStatic
    fun loadWithCallback(imageFilePath: String, callback: LoadCallback? = null) {
        // A cleared soft reference and a recycled bitmap both count as a miss, so the stale entry
        // is dropped and the file is decoded again.
        val bitmap = map[imageFilePath]?.get()
        if (bitmap == null || bitmap.isRecycled) {
            map.remove(imageFilePath)
            asyncLoadImageWithCallback(imageFilePath, callback)
        } else {
            callback?.onLoaded(bitmap)
        }
    }

    @JvmStatic
    fun releaseAllBitmaps() {
        map.values.forEach {
            it.get()?.recycle()
        }
        map.clear()
    }

    @JvmStatic
    fun releaseBitmapByFilePath(imageFilePath: String) {
        // Removes only the cache entry and does not recycle the bitmap, unlike releaseAllBitmaps.
        map.remove(imageFilePath)
    }
}
