/*
 * Wraps performNewOssUpload in a cold flow, so each collection runs the upload again and emits its
 * Result as the only value. A caller can therefore retry by re-collecting the flow.
 */
package com.vallenix.android.zebraenglish.oss

import com.zebra.service.uploader.IOSSHelper
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.UploadClogger

private fun OSSUploadHelperImpl.startUploadFlow(
    file: File,
    taskKey: String,
    needAccelerate: Boolean,
    ossServiceType: IOSSHelper.OssServiceType,
    clogger: UploadClogger,
): Flow<Result<Boolean>> {
    return flow {
        emit(performNewOssUpload(file, taskKey, needAccelerate, ossServiceType, clogger))
    }
}
