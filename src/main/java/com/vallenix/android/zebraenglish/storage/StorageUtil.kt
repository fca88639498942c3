/*
 * Resolves the app's storage directories and saves bitmaps and video files into the device's
 * shared media collection. Each directory property is computed once, on first access, and the
 * external ones fall back to internal directories when external storage is not mounted or the
 * directory cannot be made. Below Android Q, saving writes a file under public external storage
 * and asks the media scanner to index it. From Q on, it inserts a MediaStore record and streams
 * into that record's URI. Both paths share one lambda that writes to an OutputStream, and failures
 * are logged and reported as false.
 */
package com.vallenix.android.zebraenglish.storage

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContextProvider
import unnamed.DeviceUtils
import unnamed.Logger4

object StorageUtil {

    /** The object itself, as the Java callers name it. */
    @JvmField
    val instance: StorageUtil = this

    /**
     * Computed once; a read-only mount also counts as available, and otherwise the value stays
     * null for the life of the process.
     */
    val externalStorageDir: File? by lazy {
        if (listOf(Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY)
                .contains(Environment.getExternalStorageState())
        ) {
            Environment.getExternalStorageDirectory()
        } else {
            Logger4.tag("StorageUtil").d("external storage is unavailable")
            null
        }
    }

    /**
     * The .nomedia marker keeps media scanners out of this directory; any failure to create it is
     * swallowed by runCatching, and the directory is returned anyway.
     */
    val externalPackageDir: File by lazy {
        val file = DeviceUtils.getStoreDir()
        file.ensureDirectory()
        runCatching {
            val nomediaFile = File("$file/.nomedia")
            if (!nomediaFile.exists()) {
                nomediaFile.createNewFile()
            }
        }
        file
    }

    /**
     * Ensured only on first access; later deletion of the directory is not repaired.
     */
    val internalCacheDir: File by lazy {
        val application = AppContextProvider.getApp()
        val dir = application.cacheDir
        dir.ensureDirectory()
        dir
    }

    val internalFileDir: File by lazy {
        val application = AppContextProvider.getApp()
        val dir = application.filesDir
        dir.ensureDirectory()
        dir
    }

    /**
     * Unlike externalStorageDir, this requires a fully mounted state, so a read-only mount falls
     * back to internalCacheDir, as does a null external cache dir.
     */
    val externalCacheDir: File by lazy {
        val application = AppContextProvider.getApp()
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        ) {
            application.externalCacheDir?.let { dir ->
                dir.ensureDirectory()
                // Checked again after ensureDirectory because that call only logs failures and
                // still returns the file.
                dir.takeIf { it.exists() && it.isDirectory }
            }?.let {
                return@lazy it
            }
        }
        return@lazy internalCacheDir
    }

    /**
     * Creates this directory if needed; with [force], a file of the same name is deleted first.
     * Failures are only logged.
     *
     * @return this file
     */
    fun File.ensureDirectory(force: Boolean = true): File {
        // Picks a log message, or null when nothing failed. A missing path is created, an existing
        // directory is left alone, and an existing regular file blocks creation unless force
        // deletes it first. For example, with force false and a file at the path, the message is
        // "has same name file" and the file is returned unchanged.
        val mkdirsError = when {
            !exists() -> {
                if (!mkdirs()) "mkdirs fail"
                else null
            }
            isFile -> {
                if (force) {
                    deleteRecursively()
                    if (!mkdirs()) {
                        "has same name file, mkdirs fail"
                    } else null
                } else "has same name file"
            }
            else -> null
        }
        // Inside run, this is the message string, so the path comes from this@ensureDirectory.
        mkdirsError?.run {
            Logger4.tag("StorageUtil")
                .d("mkdir fail, url: ${this@ensureDirectory.absolutePath}, reason: $this")
        }
        return this
    }

    /**
     * Not cached like the lazy properties: each call re-checks the mount state. When external
     * storage is unavailable, the internal files dir is returned whatever type was asked for.
     */
    fun getExternalFilesDir(type: String?): File {
        val application = AppContextProvider.getApp()
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        ) {
            application.getExternalFilesDir(type)?.let { dir ->
                dir.ensureDirectory()
                dir.takeIf { it.exists() && it.isDirectory }
            }?.let {
                return it
            }
        }
        return internalFileDir
    }

    /**
     * A flush failure is logged and does not stop the close in finally.
     */
    fun closeStream(outputStream: OutputStream) {
        try {
            outputStream.flush()
        } catch (e: IOException) {
            Logger4.tag("StorageUtil").e(e)

        } finally {
            try {
                outputStream.close()
            } catch (e: IOException) {
                Logger4.tag("StorageUtil").e(e)
            }
        }
    }

    /**
     * Runs on the IO dispatcher and resolves to true on success and false on a handled failure.
     */
    suspend fun saveBitmapToMedia(
        context: Context,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 90,
        subDir: String? = ResourceFileHelper.mediaImgDir,
        fileName: String,
        mimeType: String,
        displayName: String? = null
    ) = withContext(Dispatchers.IO) {
        // Throws instead of returning false, so both save paths treat a compress failure as an
        // exception and reach their catch blocks.
        val saveToStream: (OutputStream) -> Boolean = { stream ->
            if (!bitmap.compress(format, quality, stream)) {
                throw IOException("Failed to save bitmap.")
            } else true
        }
        // Below Q, the file is written directly under the public Pictures directory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveToPublicDirectory(
                context,
                Environment.DIRECTORY_PICTURES,
                subDir,
                fileName,
                saveToStream
            )
        } else {
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    displayName ?: fileName
                )
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH, buildString {
                        append(Environment.DIRECTORY_PICTURES)
                        append(
                            subDir?.run {
                                "${File.separator}$subDir"
                            } ?: ""
                        )
                    }
                )
            }
            var imageUri: Uri? = null
            var stream: OutputStream? = null
            // The try expression's value is the result: true from saveToStream, or false from the
            // catch.
            return@withContext try {
                imageUri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                stream = resolver.openOutputStream(
                    imageUri ?: throw IOException("Failed to create new MediaStore record.")
                )
                stream?.run {
                    saveToStream(this)
                } ?: throw IOException("Failed to get output stream.")
            } catch (e: Throwable) {
                // Removes the record inserted before the failure, so a failed write leaves no
                // empty entry behind.
                imageUri?.let {
                    resolver.delete(it, null, null)
                }
                Logger4.tag("StorageUtil").e(e)
                false
            } finally {
                // Runs on success and failure alike, once the stream has been opened.
                stream?.run { closeStream(stream) }
            }
        }
    }

    /**
     * Launches on the main dispatcher in GlobalScope, so the callback runs on the main thread. The
     * save itself uses the defaults: PNG, quality 90 and the default media subdirectory.
     */
    fun saveBitmapToMediaForJava(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        mimeType: String,
        callback: (Boolean) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            callback(
                saveBitmapToMedia(
                    context,
                    bitmap,
                    fileName = fileName,
                    mimeType = mimeType
                )
            )
        }
    }

    /**
     * Creates the directory and optional subdirectory, writes with saveAction, and sends a scan
     * broadcast only when the write reported success.
     */
    private fun saveToPublicDirectory(
        context: Context,
        directory: String,
        subDirPath: String?,
        fileName: String,
        saveAction: (OutputStream) -> Boolean
    ): Boolean {
        var dir = File(externalStorageDir, directory)
        dir.ensureDirectory()
        var saveSuccess = false
        if (subDirPath != null) {
            dir = File(dir, subDirPath)
            dir.ensureDirectory()
        }
        val file = File(dir, fileName)
        // Any exception from opening or writing is only logged, which leaves saveSuccess false.
        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(file)
            saveSuccess = saveAction(os)
        } catch (e: Throwable) {
            Logger4.tag("StorageUtil").e(e)
        }
        // Closed outside the try, so the stream is also closed after a failed write.
        os?.run { closeStream(os) }
        if (saveSuccess) {
            // Ask the media scanner to index the new file.
            context.sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
            )
        }
        return saveSuccess
    }

    /**
     * Copies the video's bytes into the media collection; below Q, it writes under DCIM/Camera.
     */
    suspend fun saveVideoToGallery(
        context: Context,
        videoFile: File,
        fileName: String,
        mimeType: String,
        displayName: String? = null
    ) = withContext(Dispatchers.IO) {
        // Copies the whole file, and any IO exception propagates to the caller's catch.
        val saveToStream: (OutputStream) -> Boolean = { stream ->
            FileInputStream(videoFile).use { it.copyTo(stream) }
            true
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveToPublicDirectory(
                context,
                Environment.DIRECTORY_DCIM,
                "Camera",
                fileName,
                saveToStream
            )
        } else {
            // runCatching turns any exception from insert, open or copy into a logged false.
            return@withContext kotlin.runCatching {
                val contentResolver = context.contentResolver
                val collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val contentValues = ContentValues().apply {
                    put(MediaStore.Video.Media.DISPLAY_NAME, displayName ?: fileName)
                    put(MediaStore.Video.Media.MIME_TYPE, mimeType)
                }
                contentResolver.insert(collectionUri, contentValues)?.let {
                    val os = contentResolver.openOutputStream(it)
                    // The input stream is always closed, and the output stream is closed by use
                    // only when openOutputStream returned non-null.
                    FileInputStream(videoFile).use { inputStream ->
                        os?.use { op ->
                            inputStream.copyTo(op)
                        }
                    }
                }
                true
            }.getOrElse {
                Logger4.tag("StorageUtil").e(it, "saveVideoToMediaQ failed:")
                false
            }
        }
    }
}
