/*
 * Checks that tapping the intro audio of a card, whose audio URL points at the local mock server,
 * moves the detail's audio state from RESET to LOADING and, when the server answers 500, back to
 * RESET.
 */
package com.vallenix.android.bizencyclopedia.handbook.vm

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaDetailViewModel.AudioState
import com.vallenix.android.zebraenglish.LocalServerApiTest
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The card detail's intro audio: a tap downloads it first, showing loading while it comes. */
class PediaDetailViewModelTest : LocalServerApiTest() {

    @Test
    fun aFailedDownloadEndsTheLoading() {
        // The 300 ms header delay keeps the download pending long enough for LOADING to be emitted
        // and recorded before the failure arrives.
        server.enqueue(MockResponse().setResponseCode(500).setHeadersDelay(300, TimeUnit.MILLISECONDS))
        val card = Gson().fromJson("""{"id":11,"cardSetId":7,"introduction":{"useCommon":false,
            "contents":[{"introductionAudioUrl":"${server.url("/intro.mp3")}"}]}}""", EncyclopediaCard::class.java)
        val detail = PediaDetailViewModel(card, false, 1)
        val states = mutableListOf<AudioState>()
        // Collection starts before the click, so the state held at that point, RESET, is the first
        // entry.
        detail.viewModelScope.launch { detail.audioState.collect { states += it } }

        detail.clickAudioView()
        // Both clocks move: idling the main looper runs posted work, while the sleep gives the
        // HTTP call on its own thread real time. Thirty rounds give about 3 s of each.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        assertEquals(listOf(AudioState.RESET, AudioState.LOADING, AudioState.RESET), states)
    }
}
