/*
 * Resolves the normal resource directory as a function: the "resources" subfolder of the resource
 * dir, made sure to exist before it is returned.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import unnamed.FileUriUtil
import java.io.File

object NormalResourceDirResolver : (() -> File) {
    override fun invoke(): File {
        val resourceDir = ResourceFileHelper.getResourceDir()
        return File(resourceDir, "resources").also {
            FileUriUtil.ensureDir(it.absolutePath)
        }
    }
}
