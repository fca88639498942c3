/*
 * Returns IAudioRecorder.DEFAULT_VALUE as the recorder factory each time it is invoked.
 */
package com.vallenix.android.zebraenglish.record

import unnamed.AudioRecorderFactory

internal object RecognizeRecorderFactory : () -> AudioRecorderFactory {
    override fun invoke(): AudioRecorderFactory {
        return IAudioRecorder.DEFAULT_VALUE
    }
}
