package com.vallenix.android.zebraenglish.record

import android.os.Looper
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.record.data.ScoreResult
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import java.io.File
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import unnamed.ProgressListener
import unnamed.Recognizer
import unnamed.ScoreQuery

/**
 * A silent take through the recognize manager: the recorder records PCM from the microphone, the
 * silence recognizer reads it from the manager's data source and, once the take is stopped, its
 * zero score reaches the listener on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class SilenceRecognizeTest {

    @Test
    fun silentTakeEndsWithZeroScore() {
        MMKVStartUp().create(RuntimeEnvironment.getApplication())
        val results = mutableListOf<Pair<ScoreResult, String?>>()
        val errors = mutableListOf<String?>()
        var recorded: File? = null
        // As the recognize service hands it out: the Java class implements the raw interface.
        @Suppress("UNCHECKED_CAST")
        val manager = RecognizeAudioManager<ScoreQuery, ScoreResult>(RecognizerType.Silence) { SilenceAudioRecognizer() as Recognizer<ScoreQuery, ScoreResult> }
        manager.setListener(object : ProgressListener<ScoreResult> {
            override fun onConnected() {}
            override fun onResult(result: ScoreResult, serverFileKey: String?, requestId: String?, audioFile: File?) {
                results += result to serverFileKey
                recorded = audioFile
            }
            override fun onRecordEnd(audioKey: String?, file: File?) {}
            override fun onError(serverKey: String?, requestId: String?, recordFile: File?, errorType: Int, errorCode: Int, errorMsg: String?) {
                errors += errorMsg
            }
        })

        manager.prepare("silence-take", "PicbookTime", false, false, null, null)
        manager.start(null, null, null, 0L, {}, {})
        Thread.sleep(300)
        manager.stop(false)

        val deadline = System.currentTimeMillis() + 5000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(results.isNotEmpty())
        assertEquals(0.0, results[0].first.score, 0.0)
        assertEquals("silence-take", results[0].second)
        assertTrue(errors.isEmpty())
        // The recorder wrote the PCM it recorded into the take's audio file.
        assertTrue(recorded!!.length() > 0)
    }

    @Test
    fun shortMicrophoneReadEndsTheTake() {
        MMKVStartUp().create(RuntimeEnvironment.getApplication())
        // The microphone hands back half of each buffer, which the recorder takes as a failed read.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInDirectBuffer(buffer: ByteBuffer, sizeInBytes: Int, isBlocking: Boolean) = sizeInBytes / 2
        })
        val recorder = AudioRecorder()
        val errors = mutableListOf<Int>()
        @Suppress("UNCHECKED_CAST")
        val manager = RecognizeAudioManager<ScoreQuery, ScoreResult>(RecognizerType.Silence) { SilenceAudioRecognizer() as Recognizer<ScoreQuery, ScoreResult> }
        manager.recorderFactory = { recorder }
        manager.setListener(object : ProgressListener<ScoreResult> {
            override fun onConnected() {}
            override fun onResult(result: ScoreResult, serverFileKey: String?, requestId: String?, audioFile: File?) {}
            override fun onRecordEnd(audioKey: String?, file: File?) {}
            override fun onError(serverKey: String?, requestId: String?, recordFile: File?, errorType: Int, errorCode: Int, errorMsg: String?) {
                errors += errorCode
            }
        })

        manager.prepare("short-read", "PicbookTime", false, false, null, null)
        val deadline = System.currentTimeMillis() + 5000
        while (errors.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        ShadowAudioRecord.clearSource()
        assertEquals(99, errors.firstOrNull())
        // The failed take is over: a consumer waiting for audio gets null instead of polling on.
        assertFalse(recorder.isRecording())
        assertNull(recorder.getAudioBuffer())
    }
}
