/*
 * Shows a one-tap phone-number login page and hands the resulting login token to a caller-supplied
 * callback. onCreate reads the intent extras, builds the views, and fills in the masked phone
 * number, fetching it from the helper if needed. It also builds a clickable terms line and
 * registers for events. Tapping login either requests a token directly or, if the terms box is
 * unchecked, opens a terms confirmation page. That page's answer comes back as a FlagHolder event
 * to onProtocolAgree, which then continues the login. The companion holds the callback and the
 * live instance as shared static state.
 */
package com.vallenix.android.zebraenglish.authlogin.quicklogin

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.vallenix.android.zebraenglish.account.biz.databinding.ActivityQuickloginAuthLoginImmersiveBinding
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.authlogin.activity.AuthLoginProtocolActivity
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.util.ui.setRoundCorners
import com.zebra.biz.account.FromInApp
import com.zebra.lib.log.tags.BizTag
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.ActivitySpeedTracker
import unnamed.AnimIds
import unnamed.BizAccountNavigator
import unnamed.CallbackClickableSpan
import unnamed.DrawableIds14
import unnamed.FlagHolder
import unnamed.LoadingHelper
import unnamed.LoginAuthCallback
import unnamed.ResourceIds3
import unnamed.StatusBarUtil
import unnamed.ViewUtils2
import unnamed.applyConstraintSet
import unnamed.ViewClickBinder
import unnamed.Logger

class QuickLoginAuthLoginActivity : ZBBaseActivity() {

    /**
     * Shared across instances: loginCallback is read only when a token result arrives, so a
     * callback set after the page opens is still used; activeInstance points at the newest created
     * page.
     */
    companion object {
        /**
         * 登录结果回调（成功/失败）
         */
        var loginCallback: LoginAuthCallback? = null

        /**
         * 当前活跃的Activity实例
         */
        @SuppressLint("StaticFieldLeak")
        var activeInstance: QuickLoginAuthLoginActivity? = null

        private fun log(msg: String) {
            Logger.Tagged("QuickLoginAuthLoginActivity", BizTag.Account).log(msg)
        }
    }

    private lateinit var phoneNumberTv: TextView
    private lateinit var loginBtn: View
    private lateinit var loginBtnText: TextView
    private lateinit var protocolCheckBox: CheckBox
    private lateinit var protocolCheckHolder: View
    private lateinit var protocolTv: TextView
    private lateinit var normalLoginTv: TextView
    private lateinit var closeBtn: View

    /**
     * Gates the login button; kept in step with the checkbox by its change listener and also set
     * directly by onProtocolAgree.
     */
    private var protocolChecked = false

    /**
     * Filled from intent extras in onCreate; a missing extra leaves 0 or false.
     */
    private var channelId: Int = 0
    private var bottomUp: Boolean = false
    private var forceLogin: Boolean = false
    private var withPop: Boolean = false

    private var openFrom: String = ""

    private lateinit var binding: ActivityQuickloginAuthLoginImmersiveBinding

    /**
     * The exit animation is overridden after super.finish() and only when the page was opened
     * bottom-up.
     */
    override fun finish() {
        log("finish() called, bottomUp=$bottomUp")
        super.finish()
        if (bottomUp) {
            // 以底部弹出方式打开时，关闭使用对应的动画
            overridePendingTransition(AnimIds.activity_in_from_bottom_silent, AnimIds.activity_out_from_top)
        }
    }

    override fun onBackPressed() {
        log("onBackPressed() called, forceLogin=$forceLogin")
        // With forceLogin the back key never closes the page, so no page_close stage is logged.
        if (forceLogin) {
            // forceLogin 模式下，拦截返回键，将应用切入后台
            log("onBackPressed() moveTaskToBack")
            moveTaskToBack(true)
        } else {
            closeByUser()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        log("onCreate() called")
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        // Stays set until onDestroy of this same instance.
        activeInstance = this

        // 解析参数
        channelId = intent.getIntExtra("arg_channel_id", 0)
        bottomUp = intent.getBooleanExtra("arg_bottom_up", false)
        forceLogin = intent.getBooleanExtra("arg_force_login", false)
        openFrom = intent.getStringExtra("arg_open_from") ?: ""
        withPop = intent.getBooleanExtra("arg_with_pop", false)
        log("onCreate() parsed params: channelId=$channelId, bottomUp=$bottomUp, forceLogin=$forceLogin, openFrom=$openFrom, withPop=$withPop")

        // 上报 Activity 生命周期
        reportActivityState("onCreate")

        // The status bar is made transparent, which is why the close button's top margin later
        // adds the status bar height.
        StatusBarUtil.setTransparentStatusBar(this)
        binding = ActivityQuickloginAuthLoginImmersiveBinding.inflate(layoutInflater)
        this.setContentView(binding.root)


        // 背景图片：传了 URL 就加载
        val imageUrl = intent.getStringExtra("arg_image_url")
        if (imageUrl != null) {
            ImageLoadUtils.loadUrl(
                binding.bannerIv,
                imageUrl,
                DrawableIds14.auth_login_banner_placeholder
            )
        }
        // Defaults to true when the extra is absent.
        StatusBarUtil.setStatusBarLightMode(this, intent.getBooleanExtra("arg_is_status_bar_dark", true))
        phoneNumberTv = binding.phoneNumberTv
        loginBtn = binding.loginBtnBg
        loginBtnText = binding.loginBtnText
        protocolCheckBox = binding.protocolCheckBox
        protocolCheckHolder = binding.protocolCheckHolder
        protocolTv = binding.protocolTv
        normalLoginTv = binding.normalLoginTv
        closeBtn = binding.closeIv

        // 登录按钮圆角
        binding.loginBtnBg.setRoundCorners(24)


        // 初始化数据
        val maskedPhone = intent.getStringExtra("arg_masked_phone")
            ?: QuickLoginAuthnSDKHelper.cachedToken
        // The number comes from the extra first, then the helper's cached value; when both are
        // null or empty the field starts blank and is filled asynchronously.
        log("initData() maskedPhoneNumber=$maskedPhone")
        phoneNumberTv.text = maskedPhone.orEmpty()
        if (maskedPhone.isNullOrEmpty()) {
            // The result may arrive off the main thread, hence runOnUiThread; the isFinishing
            // check skips a page already closing, and a failed fetch leaves the field blank.
            QuickLoginAuthnSDKHelper.fetchPhoneInfo { resultCode, _, _, phone ->
                log("initData fetch phoneInfo resultCode=$resultCode phone=$phone")
                // 103000 为 SDK 的成功码
                if (resultCode == 103000 && !phone.isNullOrEmpty()) {
                    runOnUiThread {
                        if (!isFinishing) {
                            phoneNumberTv.text = phone
                        }
                    }
                }
            }
        }

        // 初始化按钮文案
        val buttonDesc = intent.getStringExtra("arg_button_desc")
        // Falls back to the built-in label when no text is passed.
        loginBtnText.text = buttonDesc ?: "本机号码一键登录"

        // forceLogin 模式隐藏关闭按钮
        closeBtn.visibility = if (forceLogin) View.GONE else View.VISIBLE

        log("initData() buttonDesc=$buttonDesc, forceLogin=$forceLogin")

        // 关闭按钮顶部留出状态栏高度
        closeBtn.applyConstraintSet { v ->
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(v.context)
            // For example, with a 72 px status bar and 10 dp equal to 30 px on a density-3 screen,
            // the top margin becomes 102 px.
            setMargin(
                v.id,
                ConstraintSet.TOP,
                ViewUtils2.dpToPx(10f) + statusBarHeight
            )
        }

        val ssb = SpannableStringBuilder()
        // A null result becomes an empty object, so optInt returns 0 and no operator-specific
        // terms link is added.
        val networkType = QuickLoginAuthnSDKHelper.getAuthnHelper().getNetworkType(this) ?: JSONObject()
        val operatorType = networkType.optInt("operatortype")
        // The lead-in word is drawn in a translucent gray; the links that follow keep their own
        // span styling.
        ssb.append("同意 ", ForegroundColorSpan(Color.parseColor("#66000000")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Operator types 1 to 3 each map to their own terms name and page; every other value
        // yields null.
        val protocolPair = when (operatorType) {
            1 -> Pair("中国移动认证服务条款", "https://wap.cmpassport.com/resources/html/contract.html")
            2 -> Pair("中国联通认证服务协议", "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true")
            3 -> Pair("中国电信天翼账号服务条款", "https://e.189.cn/sdk/agreement/detail.do?hidetop=true")
            else -> null
        }
        if (protocolPair != null) {
            val (protocolName, protocolUrl) = protocolPair
            // Each entry except the last carries its own trailing separator, so the line reads as
            // a list whichever items are present.
            ssb.append(
                "$protocolName、",
                CallbackClickableSpan {
                    ZebraActivityRouter.routeUrl(protocolUrl)
                },
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 附加其他协议链接
        ssb.append(
            "用户注册协议、",
            CallbackClickableSpan { PrivacyServiceApi.userProtocolHelper.showUserRegisterProtocol(it) },
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(
            "隐私政策、",
            CallbackClickableSpan { PrivacyServiceApi.userProtocolHelper.showUserPrivacyProtocol(it) },
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(
            "儿童隐私政策",
            CallbackClickableSpan { PrivacyServiceApi.userProtocolHelper.showChildPrivacyProtocol(it) },
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the clickable spans would not receive taps; the transparent
        // highlight hides the press tint on the links.
        protocolTv.movementMethod = LinkMovementMethod.getInstance()
        protocolTv.text = ssb
        protocolTv.highlightColor = protocolTv.context.resources.getColor(ResourceIds3.transparent)

        ViewClickBinder.onClick(closeBtn) {
            closeByUser()
        }

        // 其他方式登录
        ViewClickBinder.onClick(normalLoginTv) {
            log("toNormalLogin() called, channelId=$channelId, openFrom=$openFrom")
            BizAccountNavigator.openLoginPage(this, false, channelId, FromInApp.UNKNOWN, null, "", openFrom)
        }

        // 协议勾选状态
        protocolCheckBox.setOnCheckedChangeListener { _, isChecked ->
            protocolChecked = isChecked
        }

        // Toggling the box fires its change listener, which is what updates protocolChecked.
        ViewClickBinder.onClick(protocolCheckHolder) {
            protocolCheckBox.isChecked = !protocolCheckBox.isChecked
        }

        ViewClickBinder.onClick(loginBtn) {
            log("onLoginClick() called, protocolChecked=$protocolChecked")
            // When the box is unchecked, no token is requested here; agreement on the opened page
            // arrives later through onProtocolAgree.
            if (!protocolChecked) {
                log("onLoginClick() protocol not checked, showing dialog")
                // 未同意协议：获取运营商类型，显示协议确认弹窗
                val networkType = QuickLoginAuthnSDKHelper.getAuthnHelper()
                    .getNetworkType(this) ?: JSONObject()
                val opType = networkType.optInt("operatortype")

                val intent = Intent(
                    this,
                    AuthLoginProtocolActivity::class.java
                )
                intent.putExtra("operatorType", opType)
                intent.putExtra("channelId", channelId)
                startActivity(intent)
                // Opens the terms page without a transition animation.
                overridePendingTransition(0, 0)
            } else {
                // 已同意：直接请求 Token 并登录
                requestTokenAndLogin()
            }
        }

        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registration is guarded to avoid registering twice; it is undone in onDestroy.
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 请求Token并完成登录
     *
     * 流程：
     * 1. 显示 Loading
     * 2. 调用 loginAuth 获取 loginToken
     * 3. 成功：通过 loginCallback 回调 loginToken
     * 4. 失败：通过 loginCallback 回调错误码
     */
    private fun requestTokenAndLogin() {
        // Each call logs a click_login stage and shows a loading dialog; the dialog stays up until
        // the SDK result arrives.
        log("requestTokenAndLogin() called, channelId=$channelId")
        SlsClog.logToConan(
            "account/quickLoginStage",
            "stage" to "click_login",
            "channelId" to channelId.toString(),
            "noUiSdk" to true.toString()
        )

        LoadingHelper.show(this, "正在登录", 0, true)

        QuickLoginAuthnSDKHelper.loginAuth { resultCode, loginToken ->
            log("loginAuth resultCode=$resultCode")
            // Dismissed before branching, so both success and failure clear the loading dialog.
            LoadingHelper.dismiss(this)

            // Captured once so both branches use the same callback reference.
            val cb = loginCallback
            if (resultCode == 103000 && !loginToken.isNullOrEmpty()) {
                // 获取 loginToken 成功，回调给使用方
                if (cb != null) {
                    // The page is not finished here; the callback receives this activity and
                    // decides what to do with it.
                    cb.onTokenReady(this, loginToken, channelId)
                } else {
                    log("requestTokenAndLogin() callback not set, token dropped")
                    showToast("登录失败，请使用其他登录方式")
                }
            } else {
                // 失败
                if (cb != null) {
                    // Any result code other than the success code, or an empty token, ends up
                    // here.
                    cb.onAuthFailed(this, resultCode)
                } else {
                    showToast("网络异常，请使用其他登录方式")
                }
            }
        }
    }

    private fun closeByUser() {
        log("onUserClose() called, withPop=$withPop")
        SlsClog.logToConan(
            "account/quickLoginStage",
            "stage" to "page_close",
            "channelId" to channelId.toString(),
            "noUiSdk" to true.toString()
        )

        finish()
    }

    /**
     * Delivered on the main thread; an event with enabled false is ignored, leaving the page as it
     * was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProtocolAgree(event: FlagHolder) {
        log("onProtocolAgree() called, agree=${event.enabled}")
        if (event.enabled) {
            // The flag is set directly, not left to the checkbox listener, so the gate is updated
            // before login starts.
            protocolChecked = true
            protocolCheckBox.isChecked = true
            requestTokenAndLogin()
        }
    }

    override fun onDestroy() {
        log("onDestroy() called")
        // Reported before super.onDestroy so the report still runs with channelId from this page.
        reportActivityState("onDestroy")

        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Cleared only if it still points at this page, so a newer page's reference is not wiped
        // out.
        if (activeInstance == this) {
            activeInstance = null
        }
    }

    override fun onResume() {
        super.onResume()

        // Closes the page on return when a login has completed elsewhere, for example via the
        // normal login page.
        if (AccountServiceApi.userLogic.isLoggedIn() && !isFinishing) {
            log("onResume already logged in, finish")
            finish()
        }
        // Paired with markStart in onCreate; it runs on every resume, not only the first.
        ActivitySpeedTracker.reportEnd(this)
    }

    /**
     * 上报 Activity 生命周期状态
     */
    private fun reportActivityState(lifecycle: String) {


        // Called from onCreate only after the extras are parsed, so the reported channelId is the
        // real one rather than the default 0.
        SlsClog.logToConan(
            "account/quickLoginActivityState",
            "lifecycle" to lifecycle,
            "channelId" to channelId.toString(),
            "noUiSdk" to true.toString()
        )
    }
}
