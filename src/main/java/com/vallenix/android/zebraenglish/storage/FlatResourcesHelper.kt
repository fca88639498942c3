/*
 * Maps resource URLs onto files in two folders, "raws" and "resources", which sit inside
 * ResourceFileHelper.getResourceDir() and are passed to FileUtils2.mkdirs on every property read.
 * A URL's host and path segments become nested folders. getFilePath builds the parent folder,
 * getFileName supplies the last segment, and getNormalResourceFile joins them.
 * getZipDirForZipInFlatResource instead uses the whole path without its extension as a folder for
 * unpacked zips. Lookups also do cache bookkeeping, either refreshing modification times or
 * calling ResourceCacheCleaner.INSTANCE.updateZipLastVisited.
 */
@file:JvmName("FlatResourcesHelper")

package com.vallenix.android.zebraenglish.storage

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.FileUtils2
import unnamed.ResourceCacheCleaner

val rawResourceDir: File
    get() {
        val file = File(ResourceFileHelper.getResourceDir(), "raws")
        FileUtils2.mkdirs(file.absolutePath)
        return file
    }
val normalResourceDir: File
    get() {
        val file = File(ResourceFileHelper.getResourceDir(), "resources")
        FileUtils2.mkdirs(file.absolutePath)
        return file
    }

/**
 * Copies only when the target file is absent, so an existing file is never overwritten. An
 * IOException deletes the partly written file, which lets a later call try the copy again.
 */
fun copyRawResourceToFile(context: Context, id: Int, fileName: String) {
    val input = context.resources.openRawResource(id)
    val rawDir = File(rawResourceDir.absolutePath)
    if (!rawDir.exists()) {
        rawDir.mkdirs()
    }
    val append = rawDir.path + "/" + fileName
    val lrc = File(append)
    try {
        if (!lrc.exists()) {
            val fileOutputStream = FileOutputStream(lrc)
            // available() is only an estimate, so the buffer is at least DEFAULT_BUFFER_SIZE and
            // the loop keeps reading until read returns -1.
            val buffer = ByteArray(input.available().coerceAtLeast(DEFAULT_BUFFER_SIZE))
            while (true) {
                val read: Int = input.read(buffer)
                if (read == -1) {
                    break
                }
                fileOutputStream.write(buffer, 0, read)
            }
            fileOutputStream.flush()
            fileOutputStream.close()
            input.close()
        }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        lrc.delete()
        e.printStackTrace()
    }
}

fun getFilePath(dir: String, url: String): String {
    val uri = Uri.parse(url)
    val pathSegments = uri.pathSegments
    if (pathSegments.size <= 1) {
        return StringBuilder().append(dir).append('/').append(uri.host).toString()
    }
    val fold = pathSegments.subList(0, pathSegments.size - 1).joinToString("/") { it }
    val sb = StringBuilder().append(dir).append('/').append(uri.host).append('/')
    sb.append(fold)
    return sb.toString()
}

fun getZipDirForZip(url: String?): File? {
    return getZipDirForZipInFlatResource(url, normalResourceDir.absolutePath)
}

/**
 * Goes through getNormalResourceFile, so even a plain existence check schedules a refresh of the
 * file's timestamps.
 */
fun isResourceExists(url: String?): Boolean {
    val file: File? = getNormalResourceFile(url)
    var f: File? = null
    if (file is File) {
        f = file
    }
    return f != null && f.exists()
}


fun getNormalResourceFile(url: String?): File? {
    if (url == null || url.isEmpty()) {
        return null
    }
    // Joins getFilePath's folder with the last segment, giving for example
    // "resources/h/a/b/c.zip". The File is returned at once, whether or not it exists, while the
    // timestamp refresh runs later on Dispatchers.IO.
    val file = File(getNormalResourceFilePath(url), getFileName(url))
    // Refresh the modification time of the file and its ".pre" companion
    GlobalScope.launch(Dispatchers.IO) {
        val preFile = File(file.absolutePath + ".pre")
        file.setLastModified(System.currentTimeMillis())
        if (preFile.exists()) {
            preFile.setLastModified(System.currentTimeMillis())
        }
    }
    return file
}

fun getNormalResourceFilePath(url: String?): String {
    return getFilePath(normalResourceDir.absolutePath, url ?: "")
}

fun getZipDirForZipInFlatResource(url: String?, specifiedParent: String): File? {
    if (url == null) {
        return null
    }
    val uri = Uri.parse(url)
    val pathSegments = uri.pathSegments
    val host = uri.host
    val fold: String = pathSegments.joinToString("/") { it }
    val key = StringBuilder().append(host).append("/").append(fold).toString()
    val keyWithoutExtension =
        if (key != null) {
            // Cuts the file's extension: "h/a/b.zip" gives "h/a/b".
            val indexOf = key.lastIndexOf('.')
            if (indexOf != -1) {
                key.substring(0, indexOf)
            } else {
                key
            }
        } else {
            null
        } ?: ""
    // A null url returns null; otherwise the folder is returned whether or not it exists, and only
    // an existing one is reported to ResourceCacheCleaner.
    File("$specifiedParent/$keyWithoutExtension").apply {
        if (exists()) {
            ResourceCacheCleaner.INSTANCE.updateZipLastVisited(absolutePath)
        }
    }.let { return it }
}

/**
 * Returns "" for a null or empty URL, or for one whose lastPathSegment is null.
 */
fun getFileName(url: String?): String {
    val lastPathSegment = (if (url == null || url.isEmpty()) {
        ""
    } else {
        Uri.parse(url).lastPathSegment
    })
    return lastPathSegment ?: ""
}
