/*
 * Presents a second login verification step where the user continues either by QR code or by SMS
 * code for the phone number passed in the intent. The arg_verify_no_remove flag chooses both the
 * on-screen wording and the pagetype value sent with every analytics event. The screen closes
 * itself when LoginFlowEvents.finishEvents emits. On creation it copies the frog parameters from
 * the intent into VerifyParamsHolder before attaching a lifecycle observer.
 */
package com.zebra.android.login.verify.second.verify

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.android.login.verify.api.BizLoginVerifyPageRouter
import com.zebra.android.login.verify.api.SecondVerifyFrogParams
import com.zebra.android.login.verify.databinding.ActivitySecondVerifyBinding
import com.zebra.android.login.verify.utils.SecondVerifyFrogParamMemStoreLifecycleObserver
import com.zebra.curry.resources.LangUtils
import unnamed.Analytics
import unnamed.ActivitySpeedTracker
import unnamed.AppResourceIds
import unnamed.Logger
import unnamed.RouterUtils
import unnamed.StringResources
import unnamed.TagFactory
import unnamed.LoginFlowEvents
import unnamed.VerifyParamsHolder
import unnamed.ViewClickBinder

@Route(path = "/LoginVerify/SecondVerifyActivity")
class SecondVerifyActivity : ZBBaseActivity() {
    private val enableHd: Boolean = true
    /**
     * Re-read from the intent on each access: 1 when arg_verify_no_remove is true, and 2 when it
     * is false, absent or the extras are null.
     */
    val pageType: Int
        get() {
            val type =
                if (intent.extras?.getBoolean("arg_verify_no_remove", false) == true) 1 else 2
            return type
        }

    /**
     * Returns an empty string when the extras or the arg_phone entry is missing, so both buttons
     * forward a non-null value.
     */
    fun getPhone(): String {
        return intent.extras?.getString("arg_phone") ?: ""
    }

    override val enableHDFeature: Boolean
        get() = enableHd

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after super, which may already have begun finishing the activity; pageType still
        // reads the intent, so the value is unaffected.
        Analytics.log("/click/LoginPageDoubleCheck/return", "pagetype" to pageType)
    }

    private lateinit var binding: ActivitySecondVerifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        val albumBg = resources.getColor(AppResourceIds.global_gray_bg)
        window.statusBarColor = albumBg

        binding = ActivitySecondVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The same flag as pageType; when true, the title and description switch to the no-remove
        // wording, and otherwise the layout's own texts stay.
        if (intent.extras?.getBoolean("arg_verify_no_remove", false) == true) {
            binding.apply {
                secondVerifyTitle.text =
                    LangUtils.formatString(StringResources.login_device_limit_reached_no_remove)
                secondVerifyDesc.text =
                    LangUtils.formatString(StringResources.continue_login_verify_first_no_remove)
            }
        }
        if (ProductConfigManager.isSpecialDevice()) {
            binding.titleBar.ignoreHDWhitePadding(true)
        }

        binding.apply {
            // Both buttons log the same click event and differ only in checktype, 1 for QR and 2
            // for SMS.
            ViewClickBinder.setOnClick(qrVerifyTv) {
                Analytics.log(
                    "/click/LoginPageDoubleCheck/loginbutton",
                    "checktype" to 1,
                    "pagetype" to pageType
                )
                val phone = getPhone()
                val request = RouterUtils.buildRoute("/LoginVerify/QrCodeVerifyActivity")
                request.withString("arg_phone", phone)
                request.navigate(this@SecondVerifyActivity)
            }

            ViewClickBinder.setOnClick(smsVerifyTv) {
                Analytics.log(
                    "/click/LoginPageDoubleCheck/loginbutton",
                    "checktype" to 2,
                    "pagetype" to pageType
                )
                BizLoginVerifyPageRouter.navigateToSmsCodeVerify(this@SecondVerifyActivity, getPhone(), false, null)
            }
        }

        // Any emission on finishEvents closes this screen; the observation is started in
        // lifecycleScope, tying it to this activity's lifecycle.
        LoginFlowEvents.finishEvents.observeInScope(lifecycleScope) {
            finish()
        }
        val frogParams = intent.extras?.getParcelable<SecondVerifyFrogParams>("arg_frog_params")
        Logger.tag(TagFactory.createSecondTagged("SecondVerifyFrogParamMS").tag).debug("init frogParams:$frogParams")
        // Stores null when the extra is absent; the holder is filled before the observer below is
        // attached.
        VerifyParamsHolder.frogParams = frogParams
        lifecycle.addObserver(SecondVerifyFrogParamMemStoreLifecycleObserver())
        // The enter exposure is logged last, once per onCreate, so a recreated activity logs it
        // again.
        Analytics.log("/expose/LoginPageDoubleCheck/enter", "pagetype" to pageType)
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
