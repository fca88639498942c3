package com.zebra.android.ui.loading

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zebra.curry.resources.LangUtils
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.zebra.service.webapp.WebAppPageRouter
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.IdResources2
import unnamed.StringResources3

/**
 * The full-screen loading view (ZebraLoadingView) of the web app screen, opened as the privacy pages
 * open it: the animation shows while the page loads; a page that never says it is ready gets the
 * failure page with the reload message instead; its reload button brings the animation back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class WebAppLoadingViewTest {
    @Before
    fun setUp() {
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    private fun loadingView(activity: Activity): ZebraLoadingView {
        fun find(v: View): ZebraLoadingView? = when (v) {
            is ZebraLoadingView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    @Test
    fun pageNotReadyShowsTheFailureAndReloadShowsLoadingAgain() {
        val app = RuntimeEnvironment.getApplication()
        WebAppPageRouter.startWebAppActivity(app, "https://web.test/page", "Page")
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(WebAppActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val view = loadingView(screen)
        // the page is loading: the animation shows
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(View.VISIBLE, view.loadingView.visibility)
        assertEquals(View.GONE, view.failedView.visibility)

        // the page never says it is ready: the failure page with its reload message takes the place
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertEquals(View.GONE, view.loadingView.visibility)
        assertEquals(View.VISIBLE, view.failedView.visibility)
        assertEquals(LangUtils.formatString(StringResources3.zebra_common_load_failed_click_reload),
            view.failedView.findViewById<TextView>(IdResources2.emptyViewText)!!.text.toString())

        // reload: the animation again
        view.failedView.findViewById<View>(IdResources2.refreshButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(View.VISIBLE, view.loadingView.visibility)
        assertEquals(View.GONE, view.failedView.visibility)
    }
}
