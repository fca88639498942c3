/*
 * Gathers the app's storage locations: the shared "resource" folder under
 * StorageUtil.externalPackageDir, a log folder, an audio folder and the paths of two sounds.
 * getResourceDir rebuilds that folder on each call and underlies the "raws" and "resources"
 * folders in FlatResourcesHelper. getResourceFileForUrl maps a URL flatly into it and notifies
 * ResourceCacheCleaner when the target exists.
 */
package com.vallenix.android.zebraenglish.storage

import android.net.Uri
import com.zebra.android.lib.storage.StorageConfigManager
import java.io.File
import unnamed.DeviceUtils
import unnamed.FileUtils2
import unnamed.ResourceCacheCleaner

object ResourceFileHelper {

    /** The object itself, as the Java callers name it. */
    @JvmField
    val instance: ResourceFileHelper = this

    /**
     * Built once, on first read, whereas audioDir below is rebuilt on every read.
     */
    val zebraLogDir: File by lazy {
        File(StorageUtil.getExternalFilesDir(null), "zebenglish").apply {
            with(StorageUtil) { ensureDirectory() }
        }
    }

    val audioDir: File
        get() {
            return File(DeviceUtils.getStoreDir(), "audio").apply {
                with(StorageUtil) { ensureDirectory() }
            }
        }


    /**
     * Set and read only by getResourceFileForUrl; getResourceDir never uses it.
     */
    private var resourceDir: File? = null


    fun getResourceDir(): File {
        val resource = File(StorageUtil.externalPackageDir, "resource")
        with(StorageUtil) { resource.ensureDirectory() }
        return resource
    }

    /**
     * The folder of the playground resources (the pre-download statistics read their ".pre" markers there), beside
     * the math resources inside the shared resource directory.
     */
    fun getPlaygroundResCacheDir(): String = File(getResourceDir(), "playgroundResources").absolutePath

    fun getResourceFileForUrl(url: String?): File? {
        if (url == null) {
            return null
        }
        val tempResourceDir = resourceDir ?: getResourceDir().also {
            resourceDir = it
        }
        val fileName =
            Uri.parse(url).lastPathSegment?.let {
                val dotIndex = it.indexOf('.')
                if (dotIndex != -1) {
                    it.substring(0, dotIndex)
                } else {
                    it
                }
            }
        val targetFile = fileName?.let {
            File(tempResourceDir, it)
        }
        return if (targetFile?.exists() == true) {
            targetFile.apply { ResourceCacheCleaner.INSTANCE.updateZipLastVisited(absolutePath) }
        } else {
            targetFile
        }
    }

    /**
     * Read once, when the object is initialized.
     */
    val mediaImgDir: String = StorageConfigManager.config.mediaZebraImgDir



    /**
     * Points into the same "raws" folder that copyRawResourceToFile fills. It is computed at
     * object initialization but can be reassigned.
     */
    var diAudioPath: String =
        File(getResourceDir(), "raws").apply { FileUtils2.mkdirs(absolutePath) }.absolutePath +
                "/di.mp3"

    var tryAgainAudioPath: String =
        File(getResourceDir(), "raws").apply { FileUtils2.mkdirs(absolutePath) }.absolutePath +
                "/tryAgain.mp3"


}
