/*
 * Wraps the token flow so that each collection goes through a new OnErrorCollector around the
 * caller's collector. Error reporting then runs for each element before the caller receives it.
 */
package com.vallenix.android.zebraenglish.oss

import com.zebra.service.uploader.IOSSHelper
import com.zebra.service.uploader.data.OSSStsToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ZResponse
import unnamed.UploadClogger

class OnErrorFlow internal constructor(
    private val flow: Flow<ZResponse<OSSStsToken>>,
    private val impl: OSSUploadHelperImpl,
    private val listener: IOSSHelper.UploadCallback?,
    private val taskKey: String,
    private val clogger: UploadClogger
) : Flow<ZResponse<OSSStsToken>> {
    override suspend fun collect(collector: FlowCollector<ZResponse<OSSStsToken>>) =
        flow.collect(OnErrorCollector(collector, impl, listener, taskKey, clogger))
}
