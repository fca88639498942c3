/*
 * Drives CrashCleanHelper inside one Robolectric process. The test starts the MMKV and Ytk startup
 * steps by hand, because no startup graph runs here. It reads back the "crash_time" preferences
 * the helper counts into, and replaces the helper's config object between calls to turn the switch
 * on.
 */
package com.vallenix.android.zebraenglish.crash

import android.content.Context
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.crash.data.CrashCleanConfig
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The crash cleaner counts crashes only while its remote switch is on; with no stored config the
 * switch is off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class CrashCleanHelperTest {

    @Test
    fun crashesAreCountedOnlyWhileTheSwitchIsOn() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        // The counter is read with a default of 0, so a missing key and a zero count look the
        // same.
        val counts = app.getSharedPreferences("crash_time", Context.MODE_PRIVATE)

        assertEquals(false, CrashCleanHelper.config.crashCleanSwitch)
        CrashCleanHelper.process()
        assertEquals(0, counts.getInt("crash_count", 0))

        CrashCleanHelper.config = CrashCleanConfig(crashCleanSwitch = true)
        CrashCleanHelper.process()
        CrashCleanHelper.process()
        // The result is 2 because each of the two switched-on calls adds one, and the earlier
        // switched-off call left 0.
        assertEquals(2, counts.getInt("crash_count", 0))
    }
}
