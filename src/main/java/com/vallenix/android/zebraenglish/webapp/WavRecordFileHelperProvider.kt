/*
 * Asks the recognize service for a WAV record file helper each time it is invoked, with no caching
 * here.
 */
package com.vallenix.android.zebraenglish.webapp

import com.zebra.service.recognize.RecognizeServiceApi
import unnamed.AudioFileRecorder

internal object WavRecordFileHelperProvider : Function0<AudioFileRecorder> {
    override fun invoke(): AudioFileRecorder = RecognizeServiceApi.createWavRecordFileHelper()
}
