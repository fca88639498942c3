package com.vallenix.android.zebraenglish.util

import android.graphics.Typeface
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppContextProvider

/** A font that was never downloaded falls back to the default typeface instead of failing. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FontUtilsTest {
    @Test
    fun missingDownloadedFontGivesTheDefaultTypeface() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())

        assertSame(Typeface.DEFAULT, FontUtils.getLantingheiTypeface())
    }
}
