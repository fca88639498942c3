package com.zebra.service.privacy

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider

/**
 * Work that needs the privacy consent waits for it: before consent it is queued, the consent of
 * an automated run releases it, and after that new work runs at once.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyServiceImplTest {
    @Before
    fun setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
    }

    @Test
    fun queuedWorkRunsOnConsent() {
        val service = PrivacyServiceImpl()
        val ran = mutableListOf<String>()

        assertFalse(service.userPrivacyAgreed())
        assertFalse(service.waitToPrivacyAgree(false) { ran += "first" })
        assertEquals(emptyList<String>(), ran)

        service.agreeUserGuardianAndPrivacyForAutoTask()
        assertEquals(listOf("first"), ran)
        assertTrue(service.userPrivacyAgreed())

        assertTrue(service.waitToPrivacyAgree(false) { ran += "second" })
        assertEquals(listOf("first", "second"), ran)
    }
}
