/*
 * Supplies the fixed tag string reported for WAV file recording.
 */
package com.vallenix.android.zebraenglish.record

import unnamed.BizTag2

class WavRecordBizTag : BizTag2 {
    override fun getTag(): String  = "RecordWavFileHelper"
}
