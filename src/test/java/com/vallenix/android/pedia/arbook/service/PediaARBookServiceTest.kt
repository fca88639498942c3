/*
 * Grants the privacy agreement, installs the app's providers, then looks up the AR book service in
 * two ways: by building its route path through ARouter, and through the facade's INSTANCE. Each
 * lookup must report the AR book activity's class name.
 */
package com.vallenix.android.pedia.arbook.service

import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.pedia.arbook.activity.PediaARBookActivity
import com.vallenix.android.pedia.arbook.api.service.PediaARBookService
import com.vallenix.android.pedia.arbook.api.service.PediaARBookServiceApi
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.service.privacy.PrivacyServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The AR book service, as its callers find it once the app has started: by its route path and by
 * its type (the service facade); both name the AR book screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.pedia.arbook.service"])
class PediaARBookServiceTest {

    @After
    fun tearDown() {
        // Ends the started process so the next test starts the app again.
        StartRun.endProcess()
    }

    @Test
    fun serviceAnswersByRouteAndByType() {
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        // The providers are installed after the agreement, so they start as they would for a user
        // who has already agreed.
        StartRun.installProviders(RuntimeEnvironment.getApplication())

        // navigation() returns an Object for a service route; the cast throws ClassCastException
        // if the path resolves to another type.
        val byRoute = ARouter.getInstance().build("/bizPediaARBook/bizPediaARBookService").navigation() as PediaARBookService
        assertEquals(PediaARBookActivity::class.java.name, byRoute.pediaARBookActivityName)
        // Both lookups are compared by class name only.
        assertEquals(PediaARBookActivity::class.java.name, PediaARBookServiceApi.INSTANCE.pediaARBookActivityName)
    }
}
