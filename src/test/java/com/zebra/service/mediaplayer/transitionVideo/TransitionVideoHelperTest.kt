/*
 * Robolectric test of TransitionVideoHelper chaining one video onto the end of another. The first
 * request's end callback starts a second request, and after onVideoEnd the helper must hold that
 * second request as current, with its container visible. The lifecycle owner is a bare
 * LifecycleRegistry that no event ever moves, and the container is a FrameLayout attached to no
 * window.
 */
package com.zebra.service.mediaplayer.transitionVideo

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.TransitionVideoRequest

/**
 * The transition video helper: a video started from the end of the one before plays on, shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    // the player engine's native calls do nothing when instrumented
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine", "com.velvovan.engine"]
)
class TransitionVideoHelperTest {

    @Test
    fun aVideoStartedWhenTheLastOneEndsStaysCurrentAndShown() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        val owner = object : LifecycleOwner {
            // A LifecycleRegistry starts in INITIALIZED, and nothing here moves it on.
            override val lifecycle: Lifecycle = LifecycleRegistry(this)
        }
        val container = FrameLayout(app)
        val helper = TransitionVideoHelper(app, owner, container)

        // The last argument, which the first request fills with a lambda, is null here, so nothing
        // is chained after this video.
        val next = TransitionVideoRequest("/videos/next.mp4", "next", 0L, null, null)
        // The trailing lambda calls helper.start(next) while the helper is still handling the
        // first video's end.
        helper.start(TransitionVideoRequest("/videos/first.mp4", "first", 0L, null) { helper.start(next) })
        helper.onVideoEnd()

        // assertSame checks that the helper keeps the request object it was given.
        assertSame(next, helper.currentVideo)
        assertEquals(View.VISIBLE, container.visibility)
    }
}
