/*
 * Drives the real loading demo activity: a click on its full-screen white text button adds a
 * ZLoadingView to the layout. The test checks the view's mode and text, then advances the main
 * looper so the delayed removal runs.
 */
package com.zebra.android.ui.demo.activity

import android.view.View
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.ui.loading.ZLoadingView
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.IdResources
import unnamed.ViewIds
import java.util.concurrent.TimeUnit

/**
 * The loading demo screen: the full-screen text button shows a text loading view over the content
 * and takes it away again after three seconds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class ZLoadingViewActivityTest {

    @Test
    fun textLoadingShowsAndHidesAfterThreeSeconds() {
        val activity = Robolectric.buildActivity(ZLoadingViewActivity::class.java).setup().get()

        activity.findViewById<View>(ViewIds.global_white_text_loading)!!.performClick()

        val loading = activity.findViewById<ZLoadingView>(IdResources.z_loading_view)!!
        assertEquals(ZLoadingViewMode.GLOBAL_WHITE_TEXT, loading.mode)
        assertEquals("全屏的加载中", loading.loadingText)

        // Three seconds of looper time reach the delayed removal; with less time the view would
        // still be found.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        // findViewById returns null once the view has left the hierarchy.
        assertNull(activity.findViewById<View>(IdResources.z_loading_view))
    }
}
