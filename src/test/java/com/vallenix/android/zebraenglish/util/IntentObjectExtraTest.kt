package com.vallenix.android.zebraenglish.util

import android.app.Activity
import android.content.Intent
import com.vallenix.android.zebraenglish.image.data.ShareInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A screen reads a data object that its caller put in the intent as a JSON string.
 */
@RunWith(RobolectricTestRunner::class)
class IntentObjectExtraTest {

    @Test
    fun jsonExtraIsReadAsTheGivenType() {
        val intent = Intent().putExtra("share", """{"imageId":"img-7"}""")
        val screen = Robolectric.buildActivity(Activity::class.java, intent).get()

        val read = IntentObjectExtra(screen, "share", ShareInfo::class.java).invoke()

        assertEquals("img-7", (read as ShareInfo).imageId)
    }
}
