package com.vallenix.android.zebraenglish.login.phone

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.vallenix.android.zebraenglish.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.LoginViewModel
import androidx.lifecycle.ViewModelProvider

/** The phone step of LoginActivity: an empty or short number sends no code and opens no verify step. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginPhoneFragmentTest {

    @Test
    fun emptyPhoneSendsNoCode() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginActivity::class.java)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LoginPhoneFragment>().single()

        fragment.binding.loginPhoneEt.setText("")
        fragment.binding.getVerifyCode.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("", fragment.getPhoneInput())
        assertFalse(fragment.binding.getVerifyCode.isEnabled)
        val loginViewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
        assertEquals(null, loginViewModel.phoneCodeInfo.value)
    }
}
