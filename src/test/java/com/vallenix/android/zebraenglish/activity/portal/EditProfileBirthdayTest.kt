/*
 * Opens the profile editor the way the account pages do. A bare host activity asks the account
 * page router to start the editor, and the intent recorded on the host's shadow is fed to a built
 * EditProfileActivity. The test clicks the birthday row and finds BirthPickDialogV2 by its simple
 * class name tag. It then sets a year and a month and clicks done. The main looper is idled after
 * each step so that work queued on the main thread has run before the next lookup.
 */
package com.vallenix.android.zebraenglish.activity.portal

import android.app.Activity
import com.vallenix.android.zebraenglish.profile.BirthPickDialogV2
import com.vallenix.android.zebraenglish.service.BizAccountServiceImpl
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/**
 * In the profile editor the birthday row opens the birthday picker; the year and month picked there
 * and confirmed with "done" show in the row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class EditProfileBirthdayTest {
    @Before
    fun setUp() {
        // as the process starts: the startup provider runs the startup graph
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun pickedBirthdayShowsInTheRow() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The router starts the editor from host rather than returning it, so the intent has to be
        // read back from the host's shadow.
        BizAccountServiceImpl().createBizAccountPageRouterAbility()
            .openBizAccountPage(host, false, null, false, -1, 0, null, 3, false, false)
        val intent = Shadows.shadowOf(host).nextStartedActivity
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        editor.binding.babyBirthdayPicker.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = editor.supportFragmentManager.findFragmentByTag(BirthPickDialogV2::class.java.simpleName) as BirthPickDialogV2
        // Taken from the clock at run time, so the expected values move with the current year.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 4
        dialog.binding.birthPicker.yearWv.setSelectedYear(year)
        dialog.binding.birthPicker.monthWv.setSelectedMonth(6)
        dialog.binding.done.performClick()
        ShadowLooper.idleMainLooper()

        // The stored value is year*10000 + month*100 + day: picking month 6 of year Y gives Y0601,
        // so the day is stored as 1 when only year and month are picked.
        assertEquals(year * 10000 + 601, editor.viewModel.birthDay.value)
        // The row shows year and month only, in the 年/月 form, with no day.
        assertEquals("${year}年6月", editor.binding.babyBirthday.text.toString())
    }
}
