/*
 * Logs that the WAV recorder stopped and ignores the recorded file it receives.
 */
package com.vallenix.android.zebraenglish.webapp

import java.io.File

internal class WavRecordStopCallback(
    private val webApi: WebAppApi
) : (File) -> Unit {
    override fun invoke(p1: File) {
        webApi.logger.f("wavRecordFileHelper stop")
    }
}
