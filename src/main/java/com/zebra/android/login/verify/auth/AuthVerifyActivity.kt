/*
 * Shows a screen that asks the user to confirm an authorization for the scan code passed in the
 * launching intent. Tapping the confirm view runs the view model's authVerify with that code. Each
 * result the view model emits on verifyEvents closes the screen, with a failure toast first when
 * the result is false. Cancel closes the screen without calling the view model. Startup time is
 * measured from the start of onCreate to onResume.
 */
package com.zebra.android.login.verify.auth

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.android.login.verify.databinding.ActivityAuthVerifyBinding
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.launch
import unnamed.ActivitySpeedTracker
import unnamed.AppResourceIds4
import unnamed.AuthVerifyViewModel
import unnamed.ShadowUtils
import unnamed.StringResources14
import unnamed.ViewClickBinder
import unnamed.ViewUtils2

@Route(path = "/LoginVerify/AuthVerifyActivity")
internal class AuthVerifyActivity : ZBBaseActivity() {
    private lateinit var binding: ActivityAuthVerifyBinding

    override val enableHDFeature = true

    private val viewModel: AuthVerifyViewModel by viewModels()

    /**
     * Read from the intent on first use, which is the first confirm tap; it is null if the
     * launcher sent no "scan_code" extra, and it is passed on unchanged.
     */
    private val scanCode by lazy { intent.getStringExtra("scan_code") }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the measured span also covers the base activity's setup.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        window.statusBarColor = resources.getColor(AppResourceIds4.global_gray_bg)

        binding = ActivityAuthVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (ProductConfigManager.isSpecialDevice()) {
            binding.titleBar.ignoreHDWhitePadding(true)
        }

        binding.authVerifyTv.apply {
            ShadowUtils.applyOutlineShadow(
                this,
                ViewUtils2.dpToPx(24),
                ViewUtils2.dpToPx(8),
                0.6f,
                binding.authVerifyTv.resources.getColor(AppResourceIds4.global_zebra)
            )
            ViewClickBinder.setOnClick(this) {
                // Runs in viewModelScope, so the call continues through a configuration change
                // that recreates this activity.
                viewModel.viewModelScope.launch { viewModel.authVerify(scanCode) }
            }
        }

        ViewClickBinder.setOnClick(binding.cancelAuthTv) {
            finish()
        }

        // Collected in lifecycleScope, so results arriving after the activity is destroyed are not
        // handled here.
        viewModel.verifyEvents.observeInScope(lifecycleScope) { result ->
            if (!result) ZToast.showResToast(StringResources14.auth_failed)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Ends the span started in onCreate.
        ActivitySpeedTracker.reportEnd(this)
    }
}
