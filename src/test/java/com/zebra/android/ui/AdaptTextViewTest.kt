package com.zebra.android.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.AppContextProvider

/** An AdaptTextView fits its width after setText and shows again, even when it leaves its parent meanwhile. */
@RunWith(RobolectricTestRunner::class)
class AdaptTextViewTest {

    @Test
    fun removedBeforeItIsShownAgainDoesNotCrash() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val view = AdaptTextView(activity)
        parent.addView(view)
        activity.setContentView(parent)
        ShadowLooper.idleMainLooper()

        view.text = "Hello"
        // Runs after the width is fitted and before the view is shown again.
        view.post { parent.removeView(view) }
        ShadowLooper.idleMainLooper()

        assertEquals(View.VISIBLE, view.visibility)
    }
}
