/*
 * Loads the chapter's cached transition animation JSON and binds it on the main thread. The file
 * is read on the caller's context. A missing file, or a read or bind failure, is logged instead of
 * thrown.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.data.EncyclopediaCourseChapter
import com.vallenix.android.encyclopedia.resourceCacheStorage
import com.vallenix.android.zebraenglish.storage.FlatResourcesHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileReader

private suspend fun PediaCourseFragmentNew.loadLottieData(chapter: EncyclopediaCourseChapter) {
    // Resolves the cache folder for the chapter's transition animation URL, inside the resource
    // cache root.
    val localPath = FlatResourcesHelper.getLocalPath(chapter.transitionsAnimationUrl, resourceCacheStorage.run { File(cacheRoot).absolutePath })?.absolutePath
    val targetFile = File(localPath, "data.json")
    // If data.json is missing, this logs a fatal message and returns without binding.
    if (!targetFile.exists()) {
        logger.logFatal("FATAL ERROR: json file not exist")
        return
    }

    val reader = FileReader(targetFile)
    try {
        val json = reader.readText()
        // Suspends until binding on the main dispatcher has finished.
        withContext(Dispatchers.Main) {
            bindLottieView(json, localPath)
        }
    } catch (e: Throwable) {
        // Failures while reading or binding are logged, not propagated
        logger.logError(e)
    } finally {
        // Closes the reader whether reading and binding succeeded or failed.
        reader.close()
    }
}
