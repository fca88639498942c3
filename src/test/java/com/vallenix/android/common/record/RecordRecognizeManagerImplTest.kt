/*
 * Collects the record events of a manager built on the test's own runBlocking scope. It checks
 * that stopping the record for sending emits stop-play and then start-send after the initial
 * default event.
 */
package com.vallenix.android.common.record

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The record events a page collects to drive its recording (as the AI page's recorder does). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class RecordRecognizeManagerImplTest {

    @Test
    fun preparingASendReachesTheCollectorAsStopPlayThenStartSend() = runBlocking {
        val manager = RecordRecognizeManagerImpl<Any, Any>(this, false, "Page", false, null, true, null)
        val events = mutableListOf<RecordFlowEvent>()
        val collector = manager.getRecordEvents().onEach { events += it.first }.launchIn(this)
        // Lets the collector start and receive OnDefault before stopRecord runs.
        yield()

        manager.stopRecord(true, null)
        // The manager and the collector share the one runBlocking thread, so a few yields give
        // each a turn to deliver both events.
        repeat(3) { yield() }
        collector.cancel()

        assertEquals(
            listOf(RecordFlowEvent.OnDefault, RecordFlowEvent.OnStopPlay, RecordFlowEvent.OnStartSend),
            events
        )
    }
}
