/*
 * Shows a rounded panel asking the user to accept the carrier's authentication terms and the app's
 * registration, privacy and child-privacy protocols. onCreate reads the operator type and channel
 * from intent extras, builds the tappable protocol text and wires the close and login buttons.
 * Both buttons, and back, end in closePage. closePage finishes without animation and posts a
 * FlagHolder on the default EventBus carrying whether the user agreed, so a subscriber can learn
 * the choice from that event. The exposure and both buttons are logged to Analytics with the
 * channel id.
 */
package com.vallenix.android.zebraenglish.authlogin.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import com.vallenix.android.zebraenglish.account.biz.databinding.AuthLoginProtocolBinding
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.setRoundCorners
import com.zebra.service.privacy.PrivacyServiceApi
import org.greenrobot.eventbus.EventBus
import unnamed.ActivitySpeedTracker
import unnamed.Analytics
import unnamed.CallbackClickableSpan2
import unnamed.FlagHolder
import unnamed.ResourceIds3
import unnamed.StatusBarUtil
import unnamed.ViewClickBinder

class AuthLoginProtocolActivity : Activity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Carrier code from the intent: 1, 2 and 3 each pick a carrier terms link, and anything else,
     * including the default 0, adds none.
     */
    private var operatorType: Int = DEFAULT_VALUE

    private var channelId: Int = DEFAULT_VALUE

    /**
     * Close, login and back all end here, and the exit click is logged on each call, so agreeing
     * records it too, followed by the agree event.
     */
    fun closePage(isConfirm: Boolean) {
        finish()
        overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
        EventBus.getDefault().post(FlagHolder(isConfirm))
        Analytics.logClick("/click/UncheckedPop/exit", "phonestatus" to 1, "pagefrom" to channelId)
    }

    /**
     * Back counts as declining, so the posted flag is false.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closePage(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        operatorType = intent.getIntExtra("operatorType", DEFAULT_VALUE)
        channelId = intent.getIntExtra("channelId", DEFAULT_VALUE)
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        StatusBarUtil.setFitsSystemWindows(this, false)
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.setStatusBarLightMode(this, true)

        val binding = AuthLoginProtocolBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bgView = binding.bgView
        bgView.setRoundCorners(16)

        val closeTv = binding.closeTv
        ViewClickBinder.setOnClick(closeTv) {
            closePage(false)
        }

        val loginBtn = binding.loginBtn
        ViewClickBinder.setOnClick(loginBtn) {
            closePage(true)
            Analytics.logEvent("/click/UncheckedPop/agree", 17455L, "phonestatus" to 1, "pagefrom" to channelId)
        }

        val protocolTv = binding.protocolTv
        val clickableText = SpannableStringBuilder()
        clickableText.append("同意 ", ForegroundColorSpan(Color.parseColor("#99000000")), 33)
        // run lets an unknown carrier return early from the block, leaving only the app's three
        // protocol links after the prefix; for example, operatorType 2 inserts its terms title and
        // a separator, and tapping it routes to its URL.
        run {
            val item = when (operatorType) {
                1 -> "中国移动认证服务条款" to "https://wap.cmpassport.com/resources/html/contract.html"
                2 -> "中国联通认证服务协议" to "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
                3 -> "中国电信天翼账号服务条款" to "https://e.189.cn/sdk/agreement/detail.do?hidetop=true"
                else -> null
            } ?: return@run
            clickableText.append("${item.first}、", CallbackClickableSpan2 {
                ZebraActivityRouter.routeUrl(item.second)
            }, 33)
        }

        clickableText.append("用户注册协议、", CallbackClickableSpan2 {
            PrivacyServiceApi.userProtocolHelper.showUserRegisterProtocol(it)
        }, 33)
        clickableText.append("隐私协议、", CallbackClickableSpan2 {
            PrivacyServiceApi.userProtocolHelper.showUserPrivacyProtocol(it)
        }, 33)
        clickableText.append("儿童隐私政策", CallbackClickableSpan2 {
            PrivacyServiceApi.userProtocolHelper.showChildPrivacyProtocol(it)
        }, 33)
        protocolTv.movementMethod = LinkMovementMethod.getInstance()
        protocolTv.text = clickableText
        // A transparent highlight keeps tapped links from showing a colored background.
        protocolTv.highlightColor = protocolTv.context.getResources().getColor(ResourceIds3.transparent)
        Analytics.logEvent("/expose/UncheckedPop/enter", 17454L, "phonestatus" to 1, "pagefrom" to channelId)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        // Both values fall back to DEFAULT_VALUE when no bundle is given.
        operatorType = savedInstanceState?.getInt("operatorType") ?: DEFAULT_VALUE
        channelId = savedInstanceState?.getInt("channelId") ?: DEFAULT_VALUE
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putInt("operatorType", operatorType)
        outState.putInt("channelId", channelId)
    }

    override fun onResume() {
        super.onResume()
        // Marks the end of the load timing that markStart began at the top of onCreate.
        ActivitySpeedTracker.reportEnd(this)
    }
}
