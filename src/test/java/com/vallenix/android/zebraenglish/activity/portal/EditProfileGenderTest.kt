/*
 * Checks two rows of the profile editor, each opened the same way by openEditor. A bare host
 * activity asks the account page router to start the editor, and the started intent is read back
 * from the host's shadow and built into EditProfileActivity. One test clicks the avatar and
 * expects SelectAvatarDialog to be added under its simple class name tag. The other clicks the
 * gender row, picks the girl option in GenderPickDialog, and checks both the view model's gender
 * value and the row text. Startup runs in setUp, and StartRun ends the process after every test.
 */
package com.vallenix.android.zebraenglish.activity.portal

import android.app.Activity
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.profile.GenderPickDialog
import com.vallenix.android.zebraenglish.profile.SelectAvatarDialog
import com.vallenix.android.zebraenglish.service.BizAccountServiceImpl
import com.zebra.curry.resources.LangUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.StringResources

/**
 * In the profile editor the gender row opens the gender picker; the gender picked there shows in the
 * row and goes into the profile the editor saves. The avatar opens the avatar picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class EditProfileGenderTest {
    @Before
    fun setUp() {
        // as the process starts: the startup provider runs the startup graph
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    /**
     * Shared by both tests. Idling the main looper after setup lets the editor's queued
     * main-thread work finish before any row is clicked.
     */
    private fun openEditor(): EditProfileActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BizAccountServiceImpl().createBizAccountPageRouterAbility()
            .openBizAccountPage(host, false, null, false, -1, 0, null, 3, false, false)
        val intent = Shadows.shadowOf(host).nextStartedActivity
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return editor
    }

    @Test
    fun avatarOpensTheAvatarPicker() {
        val editor = openEditor()

        editor.binding.imageAvatarHolder.performClick()
        ShadowLooper.idleMainLooper()

        // Only checks that a fragment was added under the dialog's simple class name tag, not what
        // it shows.
        assertNotNull(editor.supportFragmentManager.findFragmentByTag(SelectAvatarDialog::class.java.simpleName))
    }

    @Test
    fun pickedGenderShowsInTheRow() {
        val editor = openEditor()

        editor.binding.babyGenderPicker.performClick()
        ShadowLooper.idleMainLooper()
        // The cast fails with a ClassCastException if some other fragment holds this tag, and with
        // a NullPointerException if none does.
        val dialog = editor.supportFragmentManager.findFragmentByTag(GenderPickDialog::class.java.simpleName) as GenderPickDialog
        dialog.binding.girlWrap.performClick()
        ShadowLooper.idleMainLooper()

        // Picking the girl option stores 2. The expected row text is read through LangUtils, so
        // the check follows whatever language the app resolves.
        assertEquals(2, editor.viewModel.gender.value)
        assertEquals(LangUtils.getString(StringResources.guide_girl), editor.binding.babyGender.text.toString())
    }
}
