package com.bramenia.android.frog

import com.bramenia.android.frog.model.FrogData
import com.bramenia.android.frog.proto.FrogProto
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Clock
import unnamed.DeviceInfo3
import unnamed.TimingConfig

/**
 * An event that Frog.log hands straight to FrogInner (the early-event stash is full) while the background setup
 * has not run yet, as on a busy start.
 */
@RunWith(RobolectricTestRunner::class)
class FrogInnerTest {

    @Test
    fun eventsLoggedBeforeTheSetupRunsGetTheirSeqIds() {
        val app = RuntimeEnvironment.getApplication()
        // Every thread of the default dispatcher is busy, so the setup FrogInner launches waits.
        val threads = maxOf(2, Runtime.getRuntime().availableProcessors())
        val busy = CountDownLatch(threads)
        val release = CountDownLatch(1)
        var inner: FrogInner? = null
        try {
            repeat(threads) {
                CoroutineScope(Dispatchers.Default).launch {
                    busy.countDown()
                    release.await()
                }
            }
            assertTrue(busy.await(10, TimeUnit.SECONDS))
            val deviceInfo = DeviceInfo3(app, deviceId = "1", channel = "test", net = FrogProto.Net.NET_WIFI)
            val frog = FrogInner(app, Clock(), "app", "token", false, true, null, 7, null, null,
                deviceInfo, TimingConfig(), null) {}.also { inner = it }
            val first = FrogData(7, "1.0", "/click/home", 12L, mapOf("tab" to "math"))
            val second = FrogData(7, "1.0", "/click/home", 13L, mapOf("tab" to "math"))

            frog.log(first)
            frog.log(second)

            assertEquals(listOf(0L, 1L), listOf(first.seqId, second.seqId))
        } finally {
            release.countDown()
            inner?.dispose()
        }
    }
}
