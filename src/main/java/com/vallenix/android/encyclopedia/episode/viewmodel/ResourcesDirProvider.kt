/*
 * Builds the "resources" folder under the resource directory and passes its absolute path to
 * FileUriUtil.ensure before returning it.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import unnamed.FileUriUtil
import java.io.File

fun ResourcesDirProvider() = File(ResourceFileHelper.getResourceDir(), "resources").also {
    FileUriUtil.ensure(it.absolutePath)
}
