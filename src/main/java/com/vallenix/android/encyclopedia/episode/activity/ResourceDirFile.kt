/*
 * Builds the resources subfolder of the resource directory and passes its path to
 * FileUriUtil.ensure on every call before returning it.
 */
package com.vallenix.android.encyclopedia.episode.activity

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import unnamed.FileUriUtil
import java.io.File

internal object ResourceDirFile : () -> File {
    override fun invoke(): File {
        val dir = File(ResourceFileHelper.instance.getResourceDir(), "resources")
        FileUriUtil.ensure(dir.absolutePath)
        return dir
    }
}
