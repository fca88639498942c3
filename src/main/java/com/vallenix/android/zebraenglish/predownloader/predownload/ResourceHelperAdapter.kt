/*
 * Exposes the subject service's resource helper as a FileResolver2, fetching the helper again on
 * every call rather than holding it.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload

import com.zebra.biz.base.subject.BaseSubjectServiceApi
import java.io.File
import unnamed.FileResolver2

class ResourceHelperAdapter : FileResolver2 {
    /**
     * Returns the helper's result unchanged, null included.
     */
    override fun resolveFile(fileUrl: String?): File? {
        return BaseSubjectServiceApi.getResourceHelper().getFile(fileUrl)
    }

    override fun isAvailable(fileUrl: String?): Boolean {
        return BaseSubjectServiceApi.getResourceHelper().exists(fileUrl)
    }
}
