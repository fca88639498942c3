/*
 * Opens AddictedControlSettingActivity by its route from a plain host activity and builds the
 * started intent into the real screen. It then reads the screen's view model. Each test installs
 * providers first and ends the process afterwards. The limit is stored before the screen is built,
 * so the view model's initial state reflects it. The test changes the limit through the view model
 * and checks both its state and the repository.
 */
package com.zebra.pedia.addicted

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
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
import unnamed.RouterUtils
import unnamed.StateViewModel

/**
 * The settings screens' route opens the anti-addiction settings, which show the usage limit stored
 * for the user; a limit picked in its sheet is stored and shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class AddictedControlSettingTest {
    @Before
    fun setUp() {
        // Paired with endProcess in tearDown, so each test starts with providers installed.
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun storedLimitShowsAndAPickIsStored() {
        // Stored before the screen exists, so the value is already present when the screen loads
        // its state.
        AddictedControlRepo.useCase.putInt("currentLimitConfig", 30)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RouterUtils.buildRoute("/encyclopedia/AddictedControlSettingActivity").navigate(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AddictedControlSettingActivity::class.java.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(AddictedControlSettingActivity::class.java, intent).setup().get()
        // Runs the work the screen posted to the main looper before its state is read.
        ShadowLooper.idleMainLooper()

        // A provider on the screen reaches the activity-scoped StateViewModel.
        val viewModel = ViewModelProvider(screen)[StateViewModel::class.java]
        assertEquals(30, viewModel.state.usageLimit)

        // One call changes both the shown state and the repository's current limit, as the two
        // checks below show.
        viewModel.updateUsageLimit(true, 60)
        assertEquals(60, viewModel.state.usageLimit)
        assertEquals(60, AddictedControlRepo.currentLimit)
    }
}
