package com.vallenix.android.zebraenglish.compose.ui.activity

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import com.vallenix.android.zebraenglish.compose.ui.LoadStatus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The loading sample spins for two seconds and then shows its loaded content. */
@RunWith(RobolectricTestRunner::class)
class ComposeComponentSamplesTest {

    @Test
    fun loadingSampleFinishesAfterItsDelay() {
        var succeeded = false
        val observer = Snapshot.registerApplyObserver { changed, _ ->
            succeeded = succeeded || changed.any { (it as? State<*>)?.value == LoadStatus.SUCCESS }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { loadingComponentSamples() }
        // The sample's delay runs on the real clock; the main looper then applies its writes. Its
        // spinner draws frame after frame, so the looper is run one task at a time.
        val deadline = System.currentTimeMillis() + 4_000
        while (!succeeded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        observer.dispose()
        assertTrue(succeeded)
    }
}
