/*
 * Drives LoginGuideActivity under Robolectric, with ZebraApplication and the shadowed MMKV, after
 * setUp has run the program's start tasks. Each test builds the activity from an explicit intent
 * and idles the main looper so pending fragment commits land. It then takes the one
 * LoginGuidePhoneFragment from the support fragment manager. The checks cover the get-code
 * button's state and text, the activity's LoginViewModel, and the fragment count after the screen
 * is recreated.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.startup.ZbImageLoaderStartUp
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.LoginViewModel

/**
 * The phone step of the login guide: an empty number sends no code and opens no verify step; a
 * recreated screen keeps a single phone step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class LoginGuidePhoneFragmentTest {

    /**
     * JUnit runs this before each test, so every screen below is built only after all three start
     * tasks have run.
     */
    @Before
    fun setUp() {
        // the start tasks the program runs before any screen: key-value store, Ytk delegates, image loader
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        ZbImageLoaderStartUp().create(app)
    }

    @Test
    fun emptyPhoneSendsNoCode() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginGuideActivity::class.java)
        val activity = Robolectric.buildActivity(LoginGuideActivity::class.java, intent).setup().get()
        // Without this idle, fragments added by a posted commit would be missing, and single()
        // would fail on an empty list.
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LoginGuidePhoneFragment>().single()

        fragment.binding.loginPhoneEt.setText("")
        // The button is already off for an empty number, so this click must not start a code
        // request.
        fragment.binding.getVerifyCode.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("", fragment.getPhoneNumber())
        assertFalse(fragment.binding.getVerifyCode.isEnabled)
        // ViewModelProvider(activity) returns the activity-scoped instance, so a null
        // phoneCodeInfo means no code answer was posted to the shared model.
        val loginViewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
        assertEquals(null, loginViewModel.phoneCodeInfo.value)
    }

    @Test
    fun shortPhoneKeepsCodeButtonOff() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginGuideActivity::class.java)
        val activity = Robolectric.buildActivity(LoginGuideActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LoginGuidePhoneFragment>().single()

        // +86 needs 11 digits before "get code" turns on.
        fragment.binding.loginPhoneEt.setText("1381234")
        ShadowLooper.idleMainLooper()

        assertFalse(fragment.binding.getVerifyCode.isEnabled)
    }

    @Test
    fun codeButtonShowsItsWord() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginGuideActivity::class.java)
        val activity = Robolectric.buildActivity(LoginGuideActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LoginGuidePhoneFragment>().single()

        // Scans the button's direct children; single() requires exactly one TextView among them.
        val word = (0 until fragment.binding.getVerifyCode.childCount)
            .map { fragment.binding.getVerifyCode.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertEquals(activity.getString(unnamed.R.string.login_get_verify_code), word.text.toString())
        // Alpha 255 means the text is fully opaque, and a positive size means it takes up room.
        assertTrue(word.textSize > 0f && Color.alpha(word.currentTextColor) == 255)
    }

    @Test
    fun recreatedScreenKeepsOnePhoneStep() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginGuideActivity::class.java)
        val controller = Robolectric.buildActivity(LoginGuideActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        // recreate() destroys and rebuilds the activity, which restores saved fragments; a count
        // of 1 shows the screen does not add a second phone step on top of the restored one.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<LoginGuidePhoneFragment>().size)
    }
}
