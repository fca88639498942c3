package com.vallenix.android.zebraenglish.util

import android.Manifest
import android.os.Looper
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.base.YtkActivity
import com.zebra.service.recognize.RecognizeServiceApi
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConfigReader
import unnamed.UserSessionManager

/** A page that asks for the microphone (as the web page's record call does). */
class RecordHostActivity : YtkActivity()

/**
 * With the microphone granted, the record permission check runs the trial recording once
 * (AudioRecordTestTask): two starts that both give audio pass, the pass is kept, and the next
 * check answers at once from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class AudioRecordTestTaskTest {

    @Before
    fun setUp() {
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        ConfigReader.putBoolean(UserSessionManager.getInstance().getPrefs(), "record_audio_test_passed", false)
        StartRun.endProcess()
    }

    @Test
    fun trialRecordingPassesOnceAndIsKept() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(RecordHostActivity::class.java).setup().get()
        val results = CopyOnWriteArrayList<Boolean>()

        RecognizeServiceApi.getAudioPermissionUtils().checkAndRequest(activity) { results.add(it) }
        for (i in 0 until 150) {
            if (results.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }

        assertEquals(listOf(true), results)
        assertTrue(ConfigReader.getBoolean(UserSessionManager.getInstance().getPrefs(), "record_audio_test_passed", false))
        // the kept pass answers the next check without a new trial
        RecognizeServiceApi.getAudioPermissionUtils().checkAndRequest(activity) { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true), results)
    }
}
