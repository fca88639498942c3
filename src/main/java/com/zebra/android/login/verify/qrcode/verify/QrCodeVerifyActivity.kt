/*
 * Displays a QR code the user scans for login verification, with screenshots blocked while the
 * page is open. The view model is created from the intent extras and a QR-code TokenLoginUseCase.
 * The page observes two of its flows: QR state drives the overlay or the image, and the loading
 * flag drives a verifying dialog. `init` is called only after every observer is attached, and a
 * login-flow finish event closes the page.
 */
package com.zebra.android.login.verify.qrcode.verify

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.util.ui.gone
import com.zebra.android.biz.login.verify.BizLoginVerifyConfigManager
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.android.login.verify.R
import com.zebra.android.login.verify.databinding.QrCodeVerifyActivityBinding
import com.zebra.android.login.verify.token.login.TokenLoginUseCase
import com.zebra.android.login.verify.token.login.VerifyType
import unnamed.ActivitySpeedTracker
import unnamed.LoginFlowEvents
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import com.zebra.curry.resources.LangUtils
import unnamed.StringResources14
import unnamed.ViewUtils2
import unnamed.ZLoadingViewUtils
import unnamed.applyConstraintSet

@Route(path = "/LoginVerify/QrCodeVerifyActivity")
class QrCodeVerifyActivity : ZBBaseActivity() {

    /**
     * The factory lambda runs lazily on first access of `viewModel`, so `intent.extras` is read
     * once the activity exists, not at construction.
     */
    private val viewModel: QrCodeVerifyViewModel by viewModels {
        viewModelFactory {
            initializer {
                QrCodeVerifyViewModel(
                    intent.extras,
                    TokenLoginUseCase(VerifyType.QR_CODE)
                )
            }
        }
    }

    lateinit var binding: QrCodeVerifyActivityBinding

    override val enableHDFeature = true

    override fun onBackPressed() {
        // While loading is true, back presses are swallowed, so the user cannot leave the page
        // while the token login runs.
        if (viewModel.getLoading().value) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before `super.onCreate` so base-class setup is included in the timing that
        // `onResume` reports.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        val gray = ContextCompat.getColor(this, R.color.global_gray_bg)
        window.statusBarColor = gray
        // 禁止截屏
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        binding = QrCodeVerifyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On special devices the title bar drops the HD padding and is held at 50dp.
        if (ProductConfigManager.isSpecialDevice()) {
            // 标题栏不留高清适配的白边, 并固定高度为 50dp
            binding.titleContainer.ignoreHDWhitePadding(true)
            binding.titleContainer.applyConstraintSet { v ->
                constrainHeight(v.id, ViewUtils2.dpToPx(50))
            }
        }

        // Description text and back-button tint come from the business login config.
        binding.desc.text = getString(BizLoginVerifyConfigManager.getBizLoginVerifyConfig().qrCodeVerifyDescRes)
        binding.back.imageTintList = ContextCompat.
            getColorStateList(this, BizLoginVerifyConfigManager.getBizLoginVerifyConfig().backTintRes)
        binding.back.setOnClickListener { finish() }
        binding.failedView.setShowBackButton(false)
        // The retry button on the failed view asks the view model to load the QR code again.
        binding.failedView.setOnButtonClick {
            viewModel.loadQrCode()
        }
        // `Empty` shows the loading state, `Failure` shows the failed view with its retry button,
        // and `Success` hides the overlay and shows the bitmap.
        viewModel.stateFlow.observeInScope(lifecycleScope) {
            when(it) {
                is QrCodeVerifyState.Empty -> {
                    binding.failedView.showLoadingView()
                }
                is QrCodeVerifyState.Failure -> {
                    binding.failedView.showFailedView()
                }
                is QrCodeVerifyState.Success -> {
                    binding.failedView.gone()
                    binding.qrCode.setImageBitmap(it.qrCode)
                }
            }
        }

        // While the token login runs, the verifying dialog shows (as on the SMS verify page).
        viewModel.getLoading().observeInScope(lifecycleScope) {
            if (it) {
                ZLoadingViewUtils.showLoading(
                    this@QrCodeVerifyActivity, ZLoadingViewMode.GLOBAL_WHITE_TEXT, topHeight = 0,
                    loadingText = LangUtils.formatString(StringResources14.verifying)
                )
            } else {
                ZLoadingViewUtils.hideLoading(this@QrCodeVerifyActivity)
            }
        }

        // Any finish event from the shared login flow closes this page too.
        LoginFlowEvents.finishEvents.observeInScope(lifecycleScope){
            finish()
        }

        // Called last, once the state, loading and finish observers are registered.
        viewModel.init(this)
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
