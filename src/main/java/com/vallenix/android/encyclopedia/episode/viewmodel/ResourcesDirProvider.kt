package com.vallenix.android.encyclopedia.episode.viewmodel

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import unnamed.ensureDirExists
import java.io.File

/**
 * Each call returns File(resourceDir, "resources") and makes sure the directory exists before
 * returning it.
 */
fun ResourcesDirProvider() = File(ResourceFileHelper.resourceDir, "resources").also {
    ensureDirExists(it.absolutePath)
}
