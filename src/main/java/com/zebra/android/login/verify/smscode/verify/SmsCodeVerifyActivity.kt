/*
 * Verifies the user by having them send an SMS from their own phone and then confirm it. The
 * activity builds SmsVerifyViewModel from the launching intent's extras and two use cases, then
 * reacts to three of its flows. uiState switches the loading view between loading, failed and
 * hidden, and refills the fields when idle. verifyState locks the buttons behind a global overlay
 * during a submit. A non-empty removeKey hands off to DeviceManageActivity. A shared finish event
 * from LoginFlowEvents also closes the screen.
 */
package com.zebra.android.login.verify.smscode.verify

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.util.ui.gone
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.android.login.verify.databinding.SmsCodeVerifyActivityBinding
import com.zebra.android.login.verify.device.manage.DeviceManageActivity
import com.zebra.android.login.verify.token.login.TokenLoginUseCase
import com.zebra.android.login.verify.token.login.VerifyType
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import com.zebra.curry.resources.LangUtils
import unnamed.LoginFlowEvents
import unnamed.ActivitySpeedTracker
import unnamed.Analytics
import unnamed.AppResourceIds4
import unnamed.ShadowUtils
import unnamed.StringResources14
import unnamed.ViewClickBinder
import unnamed.ViewUtils2
import unnamed.ZLoadingViewUtils

/**
 * desc: 通过发送短信完成验证的页面
 */
@Route(path = "/LoginVerify/SmsCodeVerifyActivity")
class SmsCodeVerifyActivity : ZBBaseActivity() {

    lateinit var binding: SmsCodeVerifyActivityBinding

    override val enableHDFeature = true

    /**
     * The factory passes intent.extras in, so the view model's arguments hold the launch flags
     * read later, such as arg_device_id and arg_is_remove_verify.
     */
    val viewModel: SmsVerifyViewModel by viewModels {
        viewModelFactory {
            initializer {
                SmsVerifyViewModel(
                    intent.extras,
                    SmsVerifyUseCase(),
                    TokenLoginUseCase(VerifyType.SMS)
                )
            }
        }
    }

    override fun onBackPressed() {
        // Back is swallowed while the view model reports loading, so a request can't be abandoned
        // mid-flight. The return tracking event fires only when back actually proceeds.
        if (viewModel.getLoading().value) {
            return
        }
        super.onBackPressed()
        Analytics.track(
            "/click/LoginPageMessage/return",
            "pagetype" to viewModel.pageType
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The start mark is taken before super.onCreate and paired with reportEnd in onResume, so
        // the measured span covers inflation and setup.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, AppResourceIds4.global_gray_bg)
        binding = SmsCodeVerifyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.uiState.observeInScope(lifecycleScope) { uiState ->
            when (uiState) {
                is SmsVerifyState.Sending -> {
                    binding.loadingView.showLoadingView()
                }
                is SmsVerifyState.Failed -> {
                    binding.loadingView.showFailedView()
                }
                is SmsVerifyState.Idle -> {
                    binding.loadingView.gone()
                    // Idle restores the code and destination fields from smsEditInfo, and each
                    // falls back to an empty string when the info is still null.
                    binding.editSmsContent.setText(viewModel.smsEditInfo.value?.verifyCode ?: "")
                    binding.sendSmsDest.setText(viewModel.smsEditInfo.value?.desPhone ?: "")
                }
            }
        }

        viewModel.verifyState.observeInScope(lifecycleScope) { state ->
            if (state is SmsCodeEvent.Submit){
                // Both buttons stop taking clicks while a submit is running, so a second send or
                // confirm can't start. Cancel turns them back on and hides the overlay.
                binding.sendSmsButton.isClickable = false
                binding.confirmButton.isClickable = false
                ZLoadingViewUtils.showLoading(
                    this@SmsCodeVerifyActivity, ZLoadingViewMode.GLOBAL_WHITE_TEXT, topHeight = 0,
                    loadingText = LangUtils.formatString(StringResources14.verifying)
                )
            }else if (state is SmsCodeEvent.Cancel){
                binding.sendSmsButton.isClickable = true
                binding.confirmButton.isClickable = true
                ZLoadingViewUtils.hideLoading(this@SmsCodeVerifyActivity)
            }
        }

        viewModel.removeKey.observeInScope(lifecycleScope) { key ->
            if (key.isNotEmpty()) {
                val intent = Intent(
                    this@SmsCodeVerifyActivity,
                    DeviceManageActivity::class.java
                )
                // The device id is forwarded from this screen's own arguments and becomes an empty
                // string when absent.
                intent.putExtra(
                    "arg_device_id",
                    viewModel.arguments?.getString("arg_device_id") ?: ""
                )
                intent.putExtra(
                    "arg_device_remove_key",
                    key
                )
                startActivity(intent)
                // Finishing here keeps this screen from reappearing when the user presses back on
                // device management.
                finish()
            }
        }

        observeFinishEvent()

        binding.run {
            if (ProductConfigManager.isSpecialDevice()){
                titleBar.ignoreHDWhitePadding(true)
            }

            //设置副标题
            smsVerifyDesc.text = LangUtils.formatString(StringResources14.prompt_use_phone_number, viewModel.phone)

            //设置按钮的阴影
            ShadowUtils.applyOutlineShadow(
                sendSmsButton,
                ViewUtils2.dpToPx(24f),
                ViewUtils2.dpToPx(8f),
                0.6f,
                confirmButton.resources.getColor(AppResourceIds4.global_zebra),
            )

            // The same event path is used for both buttons: buttontype 1 marks send and 2 marks
            // confirm.
            ViewClickBinder.setOnClick(sendSmsButton) {
                Analytics.track(
                    "/click/LoginPageMessage/button",
                    "buttontype" to 1,
                    "pagetype" to viewModel.pageType
                )
                viewModel.openSystemSms(this@SmsCodeVerifyActivity)
            }
            ViewClickBinder.bindOnClick(confirmButton) {
                Analytics.track(
                    "/click/LoginPageMessage/button",
                    "buttontype" to 2,
                    "pagetype" to viewModel.pageType
                )
                // arg_is_remove_verify picks device-removal verification over normal verification.
                // Missing arguments or a missing flag both fall back to normal verification.
                val isRemove = viewModel.arguments?.getBoolean("arg_is_remove_verify",
                    false)?: false
                if (isRemove){
                    viewModel.smsRemoveVerification()
                }else{
                    viewModel.smsVerification()
                }

            }

            // The retry button on the failed view reloads the SMS info, and the result comes back
            // through uiState.
            loadingView.setOnButtonClick {
                viewModel.loadSmsEditInfo()
            }

        }
    }

    private fun observeFinishEvent() {
        LoginFlowEvents.finishEvents.observeInScope(lifecycleScope) {
            // The global overlay shown on Submit may still be up, so it is hidden before
            // finishing.
            ZLoadingViewUtils.hideLoading(this@SmsCodeVerifyActivity)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

    companion object {
        const val DEFAULT_ARG_INDEX: Int = 0
    }
}
