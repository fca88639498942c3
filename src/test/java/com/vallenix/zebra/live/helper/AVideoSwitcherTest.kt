package com.vallenix.zebra.live.helper

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The holder releases while a second entry of its own token waits ahead of another token: that
 * other token is the next holder and is told so.
 */
class AVideoSwitcherTest {

    @Test
    fun releaseGrantsTheNextTokenPastTheHoldersOtherEntries() {
        val switcher = object : AVideoSwitcher<String>() {
            override val v: String? = "initial"
            override fun realSwitchTo(view: String?) {}
            override fun realSwitchBack(view: String?) {}
        }
        val holder = Any()
        val next = Any()
        var nextGranted = 0
        switcher.acquire(holder, {}, null)
        switcher.acquire(holder, {}, null)
        switcher.acquire(next, { nextGranted++ }, null)

        switcher.release(holder)

        assertEquals(next, switcher.getGrantedToken())
        assertEquals(1, nextGranted)
    }
}
