/*
 * An HD login screen that hosts a phone-entry fragment and, once a verification code has been
 * requested, slides a verification fragment in over it from the right. The activity observes three
 * LiveData values on LoginViewModel. phoneCodeInfo adds and animates in the verify fragment, then
 * hides the phone fragment. backToPhone reverses that and removes the verify fragment.
 * loginSuccess finishes the activity with RESULT_OK. When AuthLoginHelper.forceLogin is set, the
 * skip button stays hidden and back sends the task to the background instead of closing the
 * screen.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.account.LoginFrogUtil
import com.vallenix.android.zebraenglish.account.biz.databinding.ActivityLoginHdGuideBinding
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.login.phone.LoginPhoneGuideHDFragment
import com.vallenix.android.zebraenglish.login.verify.LoginVerifyGuideHDFragment
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivitySpeedTracker
import unnamed.LoginViewModel
import unnamed.PediaTitleBarUtils
import unnamed.StatusBarUtil
import unnamed.ViewClickBinder

@Route(path = "/bizAccount/LoginGuideHdActivity")
class LoginGuideHdActivity : ZBBaseActivity() {

    private lateinit var binding: ActivityLoginHdGuideBinding
    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Reuses the fragment already in phoneContainer after recreation, so a second instance is not
     * added; it reads binding, so it must not be touched before onCreate inflates it.
     */
    private val phoneFragment by lazy {
        supportFragmentManager.findFragmentById(binding.phoneContainer.id) as? LoginPhoneGuideHDFragment
            ?: LoginPhoneGuideHDFragment()
    }
    /**
     * Non-null only while the verify panel is attached; the backToPhone handler clears it after
     * removing the fragment.
     */
    private var verifyFragment: LoginVerifyGuideHDFragment? = null
    private val channelId = 10

    /**
     * Timestamps of taps on rightView, trimmed to the most recent eight once eight are collected.
     */
    private var idList: MutableList<Long> = mutableListOf()

    private val imageUrl by lazy {
        intent?.extras?.get("imageUrl") as String?
    }

    /**
     * An attached verify panel takes the back press through its dismiss(); only without one does
     * forceLogin choose between backgrounding the task and normal back handling.
     */
    override fun onBackPressed() {
        var consumed = false
        verifyFragment?.let {
            consumed = true
            it.dismiss()
        }
        if (consumed) return
        if (AuthLoginHelper.forceLogin) {
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        binding = ActivityLoginHdGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)


        loginViewModel.phoneCodeInfo.observe(this) { phoneCode ->
            phoneCode ?: return@observe
            lifecycleScope.launch {
                binding.ivBack.visible()
                binding.tvJump.gone()
                // The fragment's arguments are the activity extras plus the phone code and
                // channelId, so it sees the same launch data as the phone fragment.
                val fragment = LoginVerifyGuideHDFragment().also { itAndroidX ->
                    val extras = intent.extras ?: Bundle()
                    extras.putParcelable(
                        "phone",
                        phoneCode
                    )
                    extras.putInt("channelId", channelId)
                    itAndroidX.arguments = extras
                }
                // commitNow attaches the fragment synchronously, so the animation below and the
                // verifyFragment reference apply to an attached fragment.
                supportFragmentManager.beginTransaction().apply {
                    add(
                        binding.verifyContainer.id,
                        fragment
                    )
                }.commitNow()
                verifyFragment = fragment
                // A ViewPropertyAnimator keeps only the last target given for each property, so
                // the panel animates from its current offset to translationX 0 and alpha 1 over
                // 300 ms.
                binding.verifyContainer.animate()
                    .translationX(binding.verifyContainer.width.toFloat())
                    .translationX(0f)
                    .alpha(0f)
                    .alpha(1.0f)
                    .setDuration(300)

                // Waiting for the animation keeps the phone fragment visible behind the panel
                // while it slides in.
                delay(300)

                supportFragmentManager.beginTransaction().apply {
                    hide(phoneFragment)
                }.commitNow()
            }

            LoginFrogUtil.instance.onVerificationCode(
                countryCode = phoneCode.countryCode,
            )
        }
        loginViewModel.loginSuccess.observe(this) {
            if (it != true) {
                return@observe
            }
            setResult(Activity.RESULT_OK)
            finish()
        }

        loginViewModel.backToPhone.observe(this) {
            if (it != true) {
                return@observe
            }
            // launchWhenResumed holds the fragment transactions until the activity is resumed.
            lifecycleScope.launchWhenResumed {
                binding.ivBack.gone()
                if (!AuthLoginHelper.forceLogin) {
                    binding.tvJump.visible()
                }
                supportFragmentManager.beginTransaction().show(phoneFragment).commit()
                // Final targets are translationX equal to the width and alpha 0, returning the
                // panel to the off-screen position set in onCreate.
                binding.verifyContainer.animate()
                    .translationX(0f)
                    .translationX(binding.verifyContainer.width.toFloat())
                    .alpha(1f)
                    .alpha(0f)
                    .setDuration(300)

                delay(300)

                verifyFragment?.let {
                    supportFragmentManager.beginTransaction().apply {
                        remove(it)
                    }.commit()
                }

                verifyFragment = null
            }
        }
        ImageLoadUtils.loadUrl(binding.ivBg, imageUrl)
        binding.titleBar.ignoreHDWhitePadding(true)
        PediaTitleBarUtils.updatePediaHDTitleBarHeight(binding.titleBar)
        ViewClickBinder.onClick(binding.tvJump) {
            onBackPressed()
        }
        ViewClickBinder.onClick(binding.ivBack) {
            verifyFragment?.let {
                it.dismiss()
            }
        }
        binding.ivBack.gone()
        if (AuthLoginHelper.forceLogin) {
            binding.tvJump.gone()
        } else {
            binding.tvJump.visible()
        }
        binding.statusBarHolder.setLayoutHeight(StatusBarUtil.getStatusBarHeight(this))
        // Arguments are rebuilt on every onCreate, so channelId 10 is present even when the
        // fragment was restored.
        phoneFragment.apply {
            val extras = intent.extras ?: Bundle()
            extras.putInt("channelId", channelId)
            arguments = extras
        }
        // Skips the add when the restored fragment is already attached, which would otherwise add
        // it twice.
        if (!phoneFragment.isAdded) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    binding.phoneContainer.id,
                    phoneFragment
                )
            }.commit()
        }

        // The verify panel starts off-screen to the right
        binding.verifyContainer.let { view ->
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                // Width is only known after layout; before that it is 0, so the offset waits for
                // the first layout pass.
                view.translationX = view.width.toFloat()
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // The listener removes itself so later layout changes cannot reset the
                        // offset in the middle of a slide animation.
                        view.removeOnLayoutChangeListener(this)
                        view.translationX = view.width.toFloat()
                    }
                })
            }
        }
        binding.rightView.setOnClickListener {
            idList.add(System.currentTimeMillis())
            // eight clicks within five seconds submit the entered phone number
            if (idList.size >= 8) {
                // For example, if the eighth-latest tap is at 1000 ms and the latest at 5800 ms,
                // the 4800 ms span passes. A span of 6000 ms does not, and the next tap is checked
                // again against a new window of eight.
                idList = idList.takeLast(8).toMutableList()
                if (idList.last() - idList.first() <= 5000L) {
                    val phone = phoneFragment.getPhoneNumber()
                    if (phone.isNotEmpty()) {
                        phoneFragment.viewModel.handleDebugPhone(phone)
                        idList.clear()
                    }
                }
            }
        }
    }

    override val isFullScreen: Boolean = true

    override val isStatusBarLight: Boolean = true

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Pairs with markStart at the top of onCreate to measure the time from creation until the
     * screen is first resumed.
     */
    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
