/*
 * Runs a polling loop that waits for sound in the callback's data, then ends once a run of silent
 * frames follows it. The loop stops when recognizer.started turns false, either from outside or
 * when the silent run reaches recognizer.bufferSize. The result always goes to callback.onSuccess,
 * with a full score and three stars if sound was found, or left at DefaultScoreResult values if
 * not.
 */
package com.vallenix.android.zebraenglish.record

import com.vallenix.android.zebraenglish.record.data.DefaultScoreResult
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import unnamed.SuccessCallback

internal class SilenceAudioRecognizerStartSend(
    private val recognizer: SilenceAudioRecognizer,
    private val callback: SuccessCallback<ScoreResult>
) : () -> Unit {
    override fun invoke() {
        val ballResult = DefaultScoreResult()
        var isstart = false
        var silenceFrameCount = 0
        var failedFrameCount = 0
        // Sound after the first 10 frames marks the start; a following run of silent frames ends the check.
        while (true) {
            if (recognizer.started) {
                // This counts every loop pass, including polls that returned no data, so the
                // threshold of 10 below can be passed before ten real frames have arrived.
                failedFrameCount++
                var isSilence = false
                val holder = callback.data
                if (holder?.data == null) {
                    if (!recognizer.started) {
                        break
                    }
                    try {
                        Thread.sleep(20)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                } else {
                    isSilence = recognizer.silenceDetector.isSilence(
                        holder.data, holder.length
                    )
                    if (isSilence) {
                        if (isstart) {
                            // Only silent frames that carry data count here, and any sound after
                            // the start resets the count to zero. With bufferSize 5, the check
                            // ends on the fifth silent frame in a row.
                            silenceFrameCount++
                            if (silenceFrameCount >= recognizer.bufferSize) {
                                recognizer.started = false
                                break
                            }
                        }
                    } else {
                        if (failedFrameCount > 10) {
                            ballResult.score = 100.0
                            ballResult.star = 3
                            isstart = true
                            silenceFrameCount = 0
                        }
                    }
                }
            } else {
                break
            }
        }
        callback.onSuccess(ballResult)
    }
}
