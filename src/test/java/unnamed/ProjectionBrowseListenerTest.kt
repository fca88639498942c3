/*
 * Starts a device search on the projection SDK with ProjectionBrowseListener.primary as the
 * listener. It then checks what ProjectionManager.browseResult holds once the main looper has run.
 */
package unnamed

import android.os.Looper
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A device search that finds no receiver ends as result code 3 with an empty device list. */
@RunWith(RobolectricTestRunner::class)
class ProjectionBrowseListenerTest {

    @Test
    fun searchWithoutReceiversPostsCodeThreeAndNoDevices() {
        LelinkSourceSDK.getInstance().setBrowseResultListener(ProjectionBrowseListener.primary)
            .startBrowse(true, false)
        // The listener's outcome is posted to the main thread, so the looper has to be idled
        // before the value is read.
        shadowOf(Looper.getMainLooper()).idle()

        val result = ProjectionManager.browseResult.value
        // The result is a pair: first the result code, then the list of TargetState entries found.
        assertEquals(3, result?.first)
        assertEquals(emptyList<TargetState>(), result?.second)
    }
}
