/*
 * Builds the learning settings screen: it inflates the view binding, then wires each settings row
 * to a route, a system settings page or the eye-protect presenter. Rows are shown or hidden by
 * login state, OS version or whether eye protection is enabled. onCreate must assign binding
 * before any row is set up, because updatePostNotificationState and setupItem write through it.
 * onResume refreshes the notification row and, for logged-in users, the row texts, so returning
 * from another page shows current values. getLoginParams supplies the login flag attached to
 * several analytics events.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.home.databinding.MiscActivityLearnSettingBinding
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectSettingsPresenter
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.eye.protect.EyeProtectServiceApi
import com.zebra.zebraui.databinding.HomeTabMiscItemBinding
import unnamed.ActivityManager
import unnamed.ActivitySpeedTracker
import unnamed.AppContextProvider
import unnamed.CourseLauncher
import unnamed.DrawableResourceIds
import unnamed.LayoutResources
import unnamed.Logger
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.applyShadowFull
import unnamed.Analytics
import unnamed.Analytics.logEvent
import unnamed.Analytics.logExpose
import unnamed.PediaTitleBarUtils.updatePediaHDTitleBarHeight
import unnamed.RouterUtils
import unnamed.ViewClickBinder
import unnamed.setTintedImage

@Route(path = "/homeSupport/LearnSettingActivity")
class LearnSettingActivity : ZBBaseActivity() {

    override val enableHDFeature = true

    /**
     * Layout resource reported to the base class; onCreate still inflates
     * MiscActivityLearnSettingBinding itself and passes its root to setContentView.
     */
    override val layoutId: Int get() {
        return LayoutResources.misc_activity_learn_setting
    }

    /**
     * Set once in onCreate; the info and switch click listeners reach it through safe calls.
     */
    var eyeProtectPresenter: IEyeProtectSettingsPresenter? = null

    /**
     * Assigned in onCreate right after super.onCreate; onResume can read it because onCreate
     * always runs first in the activity lifecycle.
     */
    lateinit var binding: MiscActivityLearnSettingBinding

    /**
     * Yields a single pair, islogin mapped to 1 when logged in and 0 otherwise, spread with * into
     * track and logExpose so both events carry the same flag.
     */
    fun getLoginParams(): Array<Pair<String, Any>> {
        return arrayOf<Pair<String, Any>>(
            "islogin" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0
        )
    }

    fun updatePostNotificationState() {
        // If the permission query throws, the state counts as enabled, so the row shows the on
        // text and is not clickable.
        val notifysBefore = try {
            NotificationManagerCompat.from(AppContextProvider.getAppContext()).areNotificationsEnabled()
        } catch (t: Throwable) {
            true // 假设已经打开
        }

        val stringRes = if (notifysBefore) {
            StringResources.post_notification_permission_on
        } else {
            StringResources.post_notification_permission_off
        }
        binding.postNotification.binding.itemDesc.text = LangUtils.formatString(stringRes)
        // Taps are only enabled while notifications are off; onResume reapplies this each time the
        // screen returns.
        binding.postNotification.binding.root.isClickable = !notifysBefore

        // Queried again with the same fallback of true to decide the arrow; INVISIBLE keeps the
        // arrow's space so the row layout does not shift.
        val notifysAfter = try {
            NotificationManagerCompat.from(AppContextProvider.getAppContext()).areNotificationsEnabled()
        } catch (t: Throwable) {
            true
        }

        if (notifysAfter) {
            // 已经开启的时候，不显示箭头
            binding.postNotification.binding.imageArrow.visibility = View.INVISIBLE
        } else {
            binding.postNotification.binding.imageArrow.visibility = View.VISIBLE
        }

    }

    /**
     * Fills one settings row: hides its icon, sets title and subtitle, shows the subtitle in black
     * at 60 percent alpha and sets the thick right arrow. Repeated calls leave the row the same,
     * which matters because onResume calls it again on every return.
     */
    fun setupItem(title: String, subtitle: String, discardBinding: HomeTabMiscItemBinding) {
        discardBinding.itemIcon.visibility = View.GONE

        discardBinding.itemTitle.text = title
        discardBinding.itemDesc.text = subtitle
        val black = ResourceIds.black
        val itemDesc = discardBinding.itemDesc
        // The color is applied only when the view has a context with resources; otherwise the
        // subtitle keeps its layout color, while the alpha below still applies.
        itemDesc.context?.resources?.let { itemDesc.setTextColor(it.getColor(black)) }
        discardBinding.itemDesc.alpha = 0.6f

        discardBinding.imageArrow.setImageResource(DrawableResourceIds.mic_item_thickarrow_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the timed span includes base class setup; onResume
        // reports the end.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, ResourceIds.global_gray_bg)

        binding = MiscActivityLearnSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Special devices skip the HD white padding and get the pedia HD title bar height; other
        // devices get the gray status bar color applied again.
        if (ProductConfigManager.isSpecialDevice()) {
            binding.titleBar.ignoreHDWhitePadding(true)
            updatePediaHDTitleBarHeight(binding.titleBar)
        } else {
            val color = ContextCompat.getColor(this, ResourceIds.global_gray_bg)
            this@LearnSettingActivity.getWindow().setStatusBarColor(color)
        }
        binding.section2.applyShadowFull()

        // The presenter receives the switch view; the listeners below forward info and switch taps
        // to it.
        eyeProtectPresenter = EyeProtectServiceApi.createEyeProtectSettingsPresenter(
            this,
            binding.eyeProtectContainer.eyeProtectButton
        )
        binding.eyeProtectContainer.root.visibility =
            if (EyeProtectServiceApi.isEyeProtectEnabled()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.eyeProtectContainer.eyeProtectInfo.setTintedImage(
            DrawableResourceIds.ic_all_tips_surface,
            ResourceIds.bg_007
        )
        binding.eyeProtectContainer.eyeProtectInfo.setOnClickListener {
            eyeProtectPresenter?.toEyeInfo()
        }

        binding.eyeProtectContainer.eyeProtectButton.setOnClickListener {
            eyeProtectPresenter?.onSwitch()
        }


        // This row appears only for logged-in users; its title is filled in onResume, not here.
        if (AccountServiceApi.userLogic.isLogin()) {
            binding.addictedControlContainer.binding.root.setOnClickListener {
                RouterUtils.buildRoute("/encyclopedia/AddictedControlSettingActivity").navigate(this)
                Analytics.track("/click/Option/durationControl", 17440L, *getLoginParams())
            }
            binding.addictedControlContainer.visible()
        } else {
            binding.addictedControlContainer.gone()
        }

        // The notification runtime permission exists from Android 13 (TIRAMISU) on, so older
        // versions hide the row entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setupItem(
                LangUtils.formatString(StringResources.post_notification_permission_title),
                "",
                binding.postNotification.binding
            )
            updatePostNotificationState()
            binding.postNotification.binding.root.visibility = View.VISIBLE
            // 打开应用的系统详情设置页
            binding.postNotification.binding.root.setOnClickListener {
                try {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", AppContextProvider.getAppContext().packageName, null)
                    }

                    // Starts from whatever activity ActivityManager reports as current; if that is
                    // null nothing opens, and any exception is logged and swallowed.
                    ActivityManager.getInstance().currentActivity?.startActivity(intent)
                } catch (t: Throwable) {
                    Logger.e(t)
                }
            }
        } else {
            binding.postNotification.binding.root.visibility = View.GONE
        }

        if (AccountServiceApi.userLogic.isLogin()) {
            binding.pediaCourseQuestionContainer.binding.root.setOnClickListener {
                RouterUtils.buildRoute("/encyclopedia/PediaCourseQuestionSettingActivity").navigate(this)
                Analytics.trackClick("/click/Option/exercisesSetting")
            }
            binding.pediaCourseQuestionContainer.visible()
        } else {
            binding.pediaCourseQuestionContainer.gone()
        }
        // Like the two rows above, the in-class interaction row is bound and shown only when
        // logged in.
        if (AccountServiceApi.userLogic.isLogin()) {
            ViewClickBinder.bindClick(binding.courseUnityContainer.courseUnityContainerRoot) {
                logEvent("/click/Option/InclassInteraction")
                CourseLauncher.launch(this@LearnSettingActivity)
            }
            binding.courseUnityContainer.courseUnityContainerRoot.visible()
        } else {
            binding.courseUnityContainer.courseUnityContainerRoot.gone()
        }
        // The device manager and AI chat rows are set up without any login check.
        setupItem(
            LangUtils.formatString(StringResources.setting_device_manager),
            "",
            binding.deviceManagerControlContainer.binding
        )
        binding.deviceManagerControlContainer.binding.root.setOnClickListener {
            logEvent(
                "/click/Option/device",
                "pagetype" to 3,
            )
            val url = "native://deviceList"
            ZebraActivityRouter.routeUrl(url)
        }

        setupItem(
            LangUtils.formatString(StringResources.setting_ai_chat_history),
            "",
            binding.aiChatRecord.binding
        )
        binding.aiChatRecord.binding.root.setOnClickListener{
            logEvent(
                "/click/Option/aiChat",
                "pagetype" to 3
            )
            // Online hosts route to the production chat-history page and other hosts to the test
            // one; the encoded query is otherwise the same.
            val url =
                if(ProductConfigManager.getInstance().isOnlineHost()) "native://pediaAiWebApp?url=https%3A%2F%2Fpedia.example%2Fyun-webapp%2Fpedia-ai-web%2Fpedia-board-chat%2Flatest%2Fboard-chat.html%3FhideNavigation%3Dtrue%26isFullScreen%3Dtrue%26isWebApp%3Dtrue%26hideNavigationForPad%3Dtrue%26disableHdFeature%3Dtrue%26disableSchemeIntercept%3Dtrue%26source%3Dpersonal%23%2Fhistory"
            else "native://pediaAiWebApp?url=https%3A%2F%2Fpedia-test.example%2Fyun-webapp%2Fpedia-ai-web%2Fpedia-board-chat%2Flatest%2Fboard-chat.html%3FhideNavigation%3Dtrue%26isFullScreen%3Dtrue%26isWebApp%3Dtrue%26hideNavigationForPad%3Dtrue%26disableHdFeature%3Dtrue%26disableSchemeIntercept%3Dtrue%26source%3Dpersonal%23%2Fhistory"
            ZebraActivityRouter.routeUrl(url)
        }

        // Passes lifecycleScope so the usage-time fetch can be tied to this activity's lifetime;
        // logged-out users skip it.
        if (AccountServiceApi.userLogic.isLogin()) {
            EncyclopediaServiceApi.INSTANCE.addictedControlRepo.fetchGameUsageTime(lifecycleScope)
        }

        // The enter exposure carries the login flag plus pagetype 3, the same pagetype the device
        // and AI chat clicks send.
        logExpose(
            "/expose/Option/enter",
            17432,
            *getLoginParams(),
            "pagetype" to 3
        )
    }

    override fun onResume() {
        super.onResume()

        updatePostNotificationState()

        // Refreshed on every resume so the course-question subtitle shows the repo's current label
        // after the user returns from its settings page; logged-out users have these rows hidden.
        if (AccountServiceApi.userLogic.isLogin()) {
            setupItem(
                getString(StringResources.setting_addicted_control_title),
                "",
                binding.addictedControlContainer.binding
            )
            setupItem(
                getString(StringResources.setting_pedia_course_question_title),
                EncyclopediaServiceApi.INSTANCE.encyclopediaCourseQuestionRepo.label,
                binding.pediaCourseQuestionContainer.binding
            )
        }

        // Closes the timing started in onCreate; it runs on every resume, not only the first.
        ActivitySpeedTracker.reportEnd(this)
    }

}
