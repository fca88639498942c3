/*
 * The first test starts MMKV and the app's startup step, points the router at the app, and asks
 * the service for the praise guide on a fresh activity. After the main looper is drained, it finds
 * the dialog by its class's simple name, clicks cancel, and reads back the PraiseGuide record
 * stored for the current user. The second test shows the dialog directly with showDialogForJava
 * under the same tag and checks that cancel removes it from the fragment manager.
 */
package com.zebra.android.praiseguide

import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.praiseguide.dialog.PraiseGuideDialog
import com.zebra.android.praiseguide.impl.PraiseGuide
import com.zebra.service.account.AccountServiceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.KvStorage

/**
 * The praise guide that a page asks for by type (PraiseGuideStrategy.service, found through the
 * border provider index): a user never asked before gets the guide dialog; "cancel" closes it and stores
 * three dismissals, so the next ask waits 60 days.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class PraiseGuideStrategyTest {

    @Test
    fun firstAskShowsTheGuideAndCancelStoresThreeDismissals() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        StartRun.pointRouterAt(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // The guide is reached through the companion's service, which is looked up after the
        // router was pointed at the app. The dialog is added asynchronously, so the looper is
        // drained before looking for it.
        PraiseGuideStrategy.Companion.service!!.praiseGuide.onActivityReady(activity)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag(PraiseGuideDialog::class.java.simpleName) as PraiseGuideDialog
        dialog.binding.btnCancel.performClick()
        ShadowLooper.idleMainLooper()

        // The record is read from the same store name and key that the guide uses, under the
        // current user's id.
        val stored = KvStorage.getStore("praise_guide_store", AccountServiceApi.userLogic.userId)
            .getObject("praise_guide_data", PraiseGuide::class.java)
        assertEquals(3, stored!!.notEvaluationCount)
    }

    @Test
    fun cancelClosesTheGuide() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tag = PraiseGuideDialog::class.java.simpleName

        // Shows the dialog without going through the strategy, so this test needs no router setup.
        showDialogForJava(activity.supportFragmentManager, PraiseGuideDialog::class.java, activity, tag, false, null, null)
        ShadowLooper.idleMainLooper()
        (activity.supportFragmentManager.findFragmentByTag(tag) as PraiseGuideDialog).binding.btnCancel.performClick()
        ShadowLooper.idleMainLooper()

        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }
}
