package com.zebra.android.ui

import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$IZebraUiConfig`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.AppContextProvider
import unnamed.IdResources2

/** ZToast.showToast, as the screens call it, shows the message in the zebra toast layout. */
@RunWith(RobolectricTestRunner::class)
class ZToastTest {

    @Before
    fun setUp() {
        // The toast reads its look from the ui config, which the app finds through its route.
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        ARouter.init(RuntimeEnvironment.getApplication())
        LogisticsCenter.addRouteGroupDynamic("IZebraUiConfig", `ARouter$$Group$$IZebraUiConfig`())
    }

    @Test
    fun showToastShowsTheMessage() {
        ZToast.showToast("Saved", ToastType.SUCCESS)

        val toast = ShadowToast.getLatestToast()
        val message = toast.view!!.findViewById<TextView>(IdResources2.message)!!
        assertEquals("Saved", message.text.toString())
    }

    @Test
    fun emptyMessageShowsNothing() {
        ZToast.showToast("")

        assertNull(ShadowToast.getLatestToast())
    }
}
