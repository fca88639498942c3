/*
 * Runs the login guide screen: a phone-entry fragment is shown at start, and a verification
 * fragment slides in over it when the shared LoginViewModel publishes phone code info. The view
 * model drives navigation through three observed values: phoneCodeInfo adds the verify step,
 * backToPhone slides it out and removes it, and loginSuccess finishes with RESULT_OK. Back presses
 * go to enabled dispatcher callbacks first, then close the verify step, and only then leave the
 * screen.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.doOnLayout
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.account.biz.R
import com.vallenix.android.zebraenglish.account.biz.databinding.ActivityLoginGuideBinding
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.login.phone.country.code.PhoneCodeInfo
import com.vallenix.android.zebraenglish.login.verify.LoginVerifyFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivitySpeedTracker
import unnamed.LoginViewModel

@Route(path = "/bizAccount/LoginGuideActivity")
class LoginGuideActivity : ZBBaseActivity() {

    val viewModel by viewModels<LoginViewModel>()

    lateinit var binding: ActivityLoginGuideBinding

    /**
     * Passed under the key "channelId" to both the phone and the verify fragments.
     */
    private val channelId  = 1

    /**
     * Non-null only while the verify step is attached; onBackPressed relies on this to close that
     * step instead of leaving.
     */
    var verifyFragment: LoginVerifyFragment? = null

    val phoneFragment by lazy {
        LoginGuidePhoneFragment()
    }

    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
            return
        }
        verifyFragment?.let {
            viewModel.reset()
            it.dismiss()
            return
        }
        // With forced login the task is sent to the background, so the screen is never finished
        // here.
        if (AuthLoginHelper.forceLogin) {
            moveTaskToBack(true)
            return
        }
        finish()
        overridePendingTransition(android.R.anim.fade_in, R.anim.activity_out_top_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the timed span includes base setup; the matching report
        // is in onResume.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        val backgroundColor = resources.getColor(R.color.global_gray_bg)
        window.statusBarColor = backgroundColor

        binding = ActivityLoginGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.phoneCodeInfo.observe(this, Observer {
            // Null values are ignored, so clearing the value never opens the verify step.
            val phoneCodeInfo = it as PhoneCodeInfo? ?: return@Observer
            lifecycleScope.launch {
                verifyFragment = LoginVerifyFragment().apply {
                    val bundle = intent.extras ?: Bundle()
                    bundle.putParcelable("phone", phoneCodeInfo)
                    bundle.putInt("channelId", channelId)
                    arguments = bundle
                    // commitNow attaches the fragment synchronously, before the slide-in animation
                    // starts below.
                    supportFragmentManager.commitNow {
                        add(this@LoginGuideActivity.binding.verifyContainer.id, this@apply)
                    }
                }
                // Later translationX and alpha calls replace earlier ones, so the container
                // animates to translationX 0 and alpha 1.
                binding.verifyContainer.animate()
                    .translationX(binding.verifyContainer.width.toFloat())
                    .translationX(0f)
                    .alpha(0f)
                    .alpha(1f)
                    .setDuration(300L)
            }
        })

        viewModel.loginSuccess.observe(this, Observer {
            if (it == true) {
                setResult(RESULT_OK)
                finish()
            }
        })

        viewModel.backToPhone.observe(this, Observer {
            if (it == true) {
                // Removal waits until the activity is resumed, so the fragment commit does not run
                // while paused.
                lifecycleScope.launchWhenResumed {
                    binding.verifyContainer.animate()
                        .translationX(0f)
                        .translationX(binding.verifyContainer.width.toFloat())
                        .alpha(1f)
                        .alpha(0f)
                        .setDuration(300L)
                    // let the slide-out animation finish before removing the fragment
                    delay(300L)
                    verifyFragment?.let {
                        supportFragmentManager.commit {
                            remove(it)
                        }
                    }
                    // Cleared so a later back press leaves the screen rather than dismissing a
                    // removed fragment.
                    verifyFragment = null
                }
            }
        })

        val bundle = intent.extras ?: Bundle()
        bundle.putInt("channelId", channelId)
        phoneFragment.arguments = bundle
        // After recreation the fragment manager restores the phone fragment, so adding it again
        // would duplicate it.
        if (savedInstanceState == null) supportFragmentManager.commit {
            add(binding.phoneContainer.id, phoneFragment)
        }
        // Parks the verify container off-screen by its measured width, e.g. 1080 px wide gives
        // translationX 1080.
        binding.verifyContainer.doOnLayout {
            it.translationX = it.width.toFloat()
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

}
