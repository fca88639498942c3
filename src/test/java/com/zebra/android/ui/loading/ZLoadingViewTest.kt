/*
 * Builds a ZLoadingView on the Robolectric application, configures it through the setAttrs block,
 * and reads the result back from its binding and properties. The first test sets text, orientation
 * and mode together. The second sets only the mode and checks that the text view is hidden.
 */
package com.zebra.android.ui.loading

import android.view.View
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider

/** setAttrs, as ProgressDialog and the video screens call it, applies only the attributes the block sets. */
@RunWith(RobolectricTestRunner::class)
class ZLoadingViewTest {

    @Before
    fun setUp() {
        // Runs before each test, so the shared application holder already names the test
        // application when a view is constructed.
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
    }

    @Test
    fun setAttrsAppliesTheGivenAttributes() {
        val view = ZLoadingView(RuntimeEnvironment.getApplication())

        view.setAttrs {
            loadingText.set("Loading")
            landScape.set(true)
            viewMode.set(ZLoadingViewMode.GLOBAL_WHITE_TEXT)
        }

        assertEquals("Loading", view.binding.loadingText.text.toString())
        assertTrue(view.landScape)
        assertEquals(ZLoadingViewMode.GLOBAL_WHITE_TEXT, view.mode)
        assertEquals(View.VISIBLE, view.binding.loadingText.visibility)
    }

    @Test
    fun globalWhiteModeHidesTheText() {
        val view = ZLoadingView(RuntimeEnvironment.getApplication())

        view.setAttrs { viewMode.set(ZLoadingViewMode.GLOBAL_WHITE) }

        // The same text view that GLOBAL_WHITE_TEXT leaves VISIBLE is GONE in GLOBAL_WHITE.
        assertEquals(View.GONE, view.binding.loadingText.visibility)
    }
}
