package com.vallenix.android.zebraenglish.misc.activity

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The HD live debug screen: its cover auto-fill button puts the sample cover id into the cover id
 * field that the large-cover button then routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class ViewHDLivePagesActivityTest {

    @Test
    fun coverAutoFillFillsTheCoverId() {
        val activity = Robolectric.buildActivity(ViewHDLivePagesActivity::class.java).setup().get()

        activity.binding.interactiveCoverAutoFill.performClick()

        assertEquals("139800631", activity.binding.largeCoverId.text.toString())
    }
}
