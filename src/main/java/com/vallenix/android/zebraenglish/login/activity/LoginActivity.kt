/*
 * Runs a two-step phone login. A phone-entry fragment fills one container, and each phone code
 * info published by the shared view model adds a verification fragment to a second container that
 * slides in from the right. The view model drives the rest: a successful login sets RESULT_OK and
 * finishes, and a back-to-phone signal slides the verify page out and removes it. Back presses
 * close an open verify page before they can leave the activity. A coroutine asks for privacy
 * consent and finishes the screen unless the answer is true.
 */
package com.vallenix.android.zebraenglish.login.activity

import android.os.Bundle
import android.util.TypedValue
import android.widget.CheckedTextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.account.LoginFrogUtil
import com.vallenix.android.zebraenglish.account.biz.databinding.PortalActivityLoginBinding
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginHelper
import com.vallenix.android.zebraenglish.login.phone.LoginPhoneFragment
import com.vallenix.android.zebraenglish.login.verify.LoginVerifyFragment
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivitySpeedTracker
import unnamed.DrawableIds14
import unnamed.LoginViewModel
import unnamed.ResourceIds3
import unnamed.StatusBarUtil
import unnamed.TranslateOnLayoutListener
import unnamed.PediaTitleBarUtils

@Route(path = "/login/LoginActivity")
class LoginActivity : ZBBaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Set only after commitNow adds a verify page and cleared after the back-to-phone removal, so
     * onBackPressed uses it to choose between dismissing that page and the default back.
     */
    private var verifyFragment: LoginVerifyFragment? = null

    private lateinit var binding: PortalActivityLoginBinding
    private val viewModel: LoginViewModel by viewModels()
    /**
     * After recreation the fragment manager restores the phone fragment into its container, so the
     * lookup reuses it; a new instance is created only when none is attached.
     */
    private val phoneFragment: LoginPhoneFragment by lazy {
        supportFragmentManager.findFragmentById(binding.phoneContainer.id) as? LoginPhoneFragment
            ?: LoginPhoneFragment()
    }
    /**
     * Click times for the hidden title-bar trigger, trimmed to the newest eight.
     */
    private var timestamps = mutableListOf<Long>()

    private val hdFeatureEnabled = true
    override val enableHDFeature = hdFeatureEnabled

    override fun onBackPressed() {
        verifyFragment?.let {
            viewModel.reset()
            it.dismiss()
        } ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the measured span includes base setup; onResume reports
        // the end.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        binding = PortalActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.phoneCodeInfo.observe(this) { phoneCodeInfo ->
            phoneCodeInfo ?: return@observe
            lifecycleScope.launch {
                val fragment = LoginVerifyFragment()
                val bundle = intent.extras ?: Bundle()
                bundle.putParcelable("phone", phoneCodeInfo)

                fragment.arguments = bundle
                // commitNow attaches the fragment synchronously, so it is in place before it is
                // stored and animated.
                supportFragmentManager.beginTransaction()
                    .add(binding.verifyContainer.id, fragment).commitNow()
                verifyFragment = fragment

                // Each translationX or alpha call replaces the previous target, so the page
                // animates from its current off-screen offset to 0 and to alpha 1 over 300 ms.
                binding.verifyContainer.animate()
                    .translationX(binding.verifyContainer.width.toFloat())
                    .translationX(0f)
                    .alpha(0f)
                    .alpha(1f)
                    .setDuration(300)
            }
            LoginFrogUtil.instance.onVerificationCode(phoneCodeInfo.countryCode)
        }

        viewModel.loginSuccess.observe(this) { success ->
            if (success == true) {
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.backToPhone.observe(this) { back ->
            if (back == true) {
                // Deferred until resumed, so the animation and fragment removal do not run while
                // the screen is stopped.
                lifecycleScope.launchWhenResumed {
                    binding.verifyContainer.animate()
                        .translationX(0f)
                        .translationX(binding.verifyContainer.width.toFloat())
                        .alpha(1f)
                        .alpha(0f)
                        .setDuration(300)
                    // Waits out the 300 ms slide-out before removing the fragment, so the exit
                    // stays visible.
                    delay(300)
                    verifyFragment?.let {
                        supportFragmentManager.beginTransaction().remove(it).commit()
                    }
                    verifyFragment = null
                }
            }
        }

        binding.titleBar.ignoreHDWhitePadding(true)
        PediaTitleBarUtils.updatePediaHDTitleBarHeight(binding.titleBar)
        binding.statusBarHolder.setLayoutHeight(StatusBarUtil.getStatusBarHeight(this))

        if (intent.getBooleanExtra("anim_up_down", false)) {
            binding.titleBar.setLeftDrawableId(DrawableIds14.login_close_icon)
        }

        // Only on a fresh start; after recreation the restored fragment is already attached, and
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            phoneFragment.arguments = intent.extras

            supportFragmentManager.beginTransaction().add(binding.phoneContainer.id, phoneFragment).commit()
        }

        // The verify page starts off-screen to the right
        binding.verifyContainer.apply {
            // Before layout the width is still 0, so the listener applies the off-screen offset
            // once the size is known.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                translationX = width.toFloat()
            } else {
                addOnLayoutChangeListener(TranslateOnLayoutListener())
            }
        }
        binding.titleBar.rightView.apply {
            this as CheckedTextView
            text = "这是一个彩蛋"
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
            context?.resources?.let { setTextColor(it.getColor(ResourceIds3.transparent)) }
            setOnClickListener {
                timestamps.add(System.currentTimeMillis())
                // eight clicks within five seconds submit the entered phone number
                if (timestamps.size >= 8) {
                    timestamps = timestamps.takeLast(8).toMutableList()
                    if (timestamps.last() - timestamps.first() <= 5000L) {
                        val phone = phoneFragment.getPhoneInput()
                        if (phone.isNotEmpty()) {
                            phoneFragment.viewModel.handleDebugPhone(phone)
                            timestamps.clear()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Only an explicit true proceeds; false or null closes the login screen.
            if (PrivacyServiceApi.requestUserPrivacy(this@LoginActivity) == true) {
                AuthLoginHelper.prepare()
            } else {
                finish()
            }
        }
    }
    override val frogPage = "LoginPage"
    override val isFullScreen = true

    override val isStatusBarLight = true

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
