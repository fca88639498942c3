package com.vallenix.android.zebraenglish.startup

import com.vallenix.android.network.exception.NoNetworkException
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppUtils2
import unnamed.NetworkTools
import unnamed.ReportManager2

/**
 * The Ytk start task hands the app's delegates (found through the router) to the report manager:
 * the app context and the app name come from the app delegate, and errors from having no network
 * are not reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class InitYtkStartUpTest {

    @Test
    fun handsTheAppDelegatesToTheReportManager() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)

        InitYtkStartUp().create(app)

        assertSame(app, AppUtils2.getAppContext())
        assertEquals(NetworkTools.getUserAgent(), ReportManager2.getInstance().appName)
        assertTrue(ReportManager2.getInstance().appName.contains("Android Zebra"))
        val logger = ReportManager2.getInstance().logger
        assertTrue(logger.shouldIgnore(NoNetworkException()))
        assertFalse(logger.shouldIgnore(IllegalStateException()))
    }
}
