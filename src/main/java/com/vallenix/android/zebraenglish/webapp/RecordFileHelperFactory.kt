/*
 * Singleton supplier that asks RecognizeServiceApi for a record file helper each time it is
 * invoked.
 */
package com.vallenix.android.zebraenglish.webapp

import com.zebra.service.recognize.RecognizeServiceApi
import unnamed.RecordFileHelper2

object RecordFileHelperFactory : () -> RecordFileHelper2 {
    override fun invoke(): RecordFileHelper2 {
        return RecognizeServiceApi.createRecordFileHelper()
    }
}
