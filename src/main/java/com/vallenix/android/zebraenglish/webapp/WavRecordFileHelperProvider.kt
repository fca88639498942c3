package com.vallenix.android.zebraenglish.webapp

import com.zebra.service.recognize.RecognizeServiceApi
import unnamed.WavRecordFileHelper

private object WavRecordFileHelperProvider : Function0<WavRecordFileHelper> {
    /**
     * Each call creates a new helper; nothing is cached.
     */
    override fun invoke(): WavRecordFileHelper = RecognizeServiceApi.createWavRecordFileHelper()
}
