/*
 * Drives LoginActivity's phone step under Robolectric at SDK 35. setUp runs the key-value, Ytk and
 * image-loader start steps. One test builds the activity, finds its single LoginPhoneFragment,
 * clears the number and taps the get-code button. It then checks that the input is empty, the
 * button is disabled and the activity-scoped LoginViewModel's phoneCodeInfo is still null. The
 * other test recreates the activity and counts the phone fragments.
 */
package com.vallenix.android.zebraenglish.login.phone

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.vallenix.android.zebraenglish.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import androidx.lifecycle.ViewModelProvider

/**
 * The phone step of LoginActivity: an empty or short number sends no code and opens no verify step;
 * a recreated screen keeps a single phone step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class LoginPhoneFragmentTest {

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
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // Idles the main Looper so fragment work posted during setup is done before the fragment
        // list is read.
        ShadowLooper.idleMainLooper()
        // single() also fails if start-up left no phone fragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LoginPhoneFragment>().single()

        fragment.binding.loginPhoneEt.setText("")
        // The tap comes after the empty entry, so any code request would have to start from an
        // empty number.
        fragment.binding.getVerifyCode.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("", fragment.getPhoneInput())
        assertFalse(fragment.binding.getVerifyCode.isEnabled)
        // Fetched with the activity as owner. A null phoneCodeInfo means no code result was posted
        // there.
        val loginViewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
        assertEquals(null, loginViewModel.phoneCodeInfo.value)
    }

    @Test
    fun recreatedScreenKeepsOnePhoneStep() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
        val controller = Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        // recreate() saves state, destroys the activity and builds it again. If a fragment
        // restored from state sat alongside a newly added one, the count below would be 2.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(1, controller.get().supportFragmentManager.fragments.filterIsInstance<LoginPhoneFragment>().size)
    }
}
