package unnamed

import android.app.Activity
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The back button of BackBar, CloseBar and TextBackBar finishes the activity that shows the bar. */
@RunWith(RobolectricTestRunner::class)
class FinishActivityListenerTest {

    @Test
    fun clickFinishesTheActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val back = View(activity)
        back.setOnClickListener(FinishActivityListener(activity))

        back.performClick()

        assertTrue(activity.isFinishing)
    }
}
