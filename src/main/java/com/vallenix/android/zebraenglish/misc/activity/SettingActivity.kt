/*
 * Builds the app's settings screen and keeps its rows current with account, permission, upgrade
 * and cache state. onCreate inflates the view binding, sets each row's title with bindItem, shows
 * or hides rows by login state, build type and API level, and attaches click handlers that route
 * to other screens, web pages or system settings. refreshView, refreshUpgradeRedDot and
 * refreshNotificationItem re-derive state-dependent parts; they run from onCreate, from onResume
 * and from the two broadcast actions this activity registers. Cache size is read and cleared on
 * the IO dispatcher, and the row text is updated on Main.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.vallenix.android.network.util.H5Util
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.ProgressDialog
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.home.R
import com.vallenix.android.zebraenglish.home.databinding.MiscActivitySettingBinding
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectSettingsPresenter
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.ProductFlavorUtils
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.eye.protect.EyeProtectServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.projection.ProjectionServiceApi
import com.zebra.service.upgrade.UpgradeServiceApi
import com.zebra.service.uploader.UploaderServiceApi
import com.zebra.service.web.router.WebPageRouter
import com.zebra.service.webapp.WebAppPageRouter
import com.zebra.zebraui.databinding.HomeTabMiscItemBinding
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountProfileHelper
import unnamed.ActivityManager2
import unnamed.ActivitySpeedTracker
import unnamed.AgreeClickListener
import unnamed.ApiHostConfig
import unnamed.Analytics
import unnamed.AppContextProvider
import unnamed.BroadcastConfig
import unnamed.CourseLauncher
import unnamed.Logger3
import unnamed.Logger4
import unnamed.NetworkDiagnoseRouter
import unnamed.PediaTitleBarUtils
import unnamed.RateClickListener
import unnamed.ThirdInfoClickListener
import unnamed.RouterUtils
import unnamed.ViewClickBinder
import unnamed.applyShadowFull
import unnamed.setTintedImage

@Route(path = "/homeSupport/SettingActivity")
class SettingActivity: ZBBaseActivity() {

    override val enableHDFeature = true
    override val frogPage: String = "Option"

    /**
     * Created in onCreate and tied to the eye-protect switch; the click handlers reach it through
     * safe calls, so nothing runs if it was never created.
     */
    private var eyeProtectPresenter: IEyeProtectSettingsPresenter? = null

    private lateinit var binding: MiscActivitySettingBinding

    override val layoutId: Int get() {
        return R.layout.misc_activity_setting
    }

    /**
     * Handles the two actions registered in onCreateBroadcastConfig; the strings here must match
     * those keys, or the branch never fires.
     */
    override fun onBroadcast(intent: Intent?) {
        super.onBroadcast(intent)
        when (intent?.action) {
            "new.version" -> {
                refreshUpgradeRedDot()
            }

            "user_login_logout" -> {
                // The row views are refreshed only after a login; after a logout this handler
                // refreshes nothing.
                if (AccountServiceApi.userLogic.isLogin()) {
                    refreshView()
                }
            }
        }
    }

    /**
     * Adds both actions on top of the base configuration and routes them back to this activity, so
     * onBroadcast receives them.
     */
    override fun onCreateBroadcastConfig(): BroadcastConfig {
        val config = super.onCreateBroadcastConfig()
        config.actions["new.version"] = BroadcastConfig.Action("new.version", this)
        config.actions["user_login_logout"] = BroadcastConfig.Action("user_login_logout", this)
        return config
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The start mark is paired with ActivitySpeedTracker.reportEnd in onResume, so the
        // measured span covers creation through the first resume.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)

        window.statusBarColor = ContextCompat.getColor(this, R.color.global_gray_bg)

        binding = MiscActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // On special devices the HD title bar is resized and its white padding is ignored; other
        // devices only get the gray status bar.
        if (ProductConfigManager.isSpecialDevice()) {
            binding.titleBar.ignoreHDWhitePadding(true)
            PediaTitleBarUtils.updatePediaHDTitleBarHeight(binding.titleBar)
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.global_gray_bg)
        }

        val layouts = arrayOf(
            binding.sectionA,
            binding.section0,
            binding.section1,
            binding.section2,
            binding.section3,
            binding.section4
        )
        // Each of the six section cards gets the same full shadow.
        layouts.forEach { it.applyShadowFull() }

        eyeProtectPresenter = EyeProtectServiceApi.createEyeProtectSettingsPresenter(
            this,
            binding.eyeProtectContainer.eyeProtectButton
        )
        // The container is shown only when the eye-protect feature is enabled. The presenter is
        // still created either way.
        binding.eyeProtectContainer.root.visibility = if (EyeProtectServiceApi.isEyeProtectEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.eyeProtectContainer.eyeProtectInfo.run {
            setTintedImage(R.drawable.ic_all_tips_surface, R.color.bg_007)
            setOnClickListener {
                eyeProtectPresenter?.toEyeInfo()
            }
        }
        binding.eyeProtectContainer.eyeProtectButton.setOnClickListener {
            // The switch state is read before onSwitch runs, so the event logs the state it had
            // before the tap. actiontype is 1 xor that state: a checked switch logs 0 and an
            // unchecked one logs 1.
            val isChecked = binding.eyeProtectContainer.eyeProtectButton.isChecked
            eyeProtectPresenter?.onSwitch()
            Analytics.log("/click/Option/protectEyes", 17433L, *showSettingsArgs(), "actiontype" to (1 xor (if (isChecked) 1 else 0)))
        }
        // The duration-control row works only for a logged-in user. Its title is bound in
        // onResume, not here.
        if (AccountServiceApi.userLogic.isLogin()) {
            binding.addictedControlContainer.binding.root.setOnClickListener {
                // As the learn-setting screen's row does (ClickHandler2 case 0 there).
                RouterUtils.buildRoute("/encyclopedia/AddictedControlSettingActivity").navigate(this)
                Analytics.track("/click/Option/durationControl", 17440L, *showSettingsArgs())
            }
            binding.addictedControlContainer.visible()
        } else {
            binding.addictedControlContainer.gone()
        }

        // The notification row exists only on API 33 and above, where posting notifications needs
        // a runtime permission. On older versions the row stays hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val title = LangUtils.getString(R.string.post_notification_permission_title)
            bindItem(title, "", binding.postNotification.binding)
            refreshNotificationItem()
            binding.postNotification.binding.root.visibility = View.VISIBLE
            binding.postNotification.binding.root.setOnClickListener(::onOpenAppSettingsClick)
        } else {
            binding.postNotification.binding.root.visibility = View.GONE
        }

        // Like the row above, the exercise settings row is wired only when logged in. Its title
        // and label are bound in onResume.
        if (AccountServiceApi.userLogic.isLogin()) {
            binding.pediaCourseQuestionContainer.binding.root.setOnClickListener {
                RouterUtils.buildRoute("/encyclopedia/PediaCourseQuestionSettingActivity").navigate(this)
                Analytics.reportEvent("/click/Option/exercisesSetting")
            }
            if (binding.pediaCourseQuestionContainer.isVisible) {

            }
        } else {
            binding.pediaCourseQuestionContainer.gone()
        }

        // The in-class interaction row needs a logged-in user and must not be in the pre flavor;
        // otherwise it is hidden.
        if (AccountServiceApi.userLogic.isLogin() && !ProductFlavorUtils.isPreFlavor()) {
            ViewClickBinder.bindClick(binding.courseUnityContainer.courseUnityContainerRoot) {
                Analytics.logClick("/click/Option/InclassInteraction")
                CourseLauncher.launch(this)
            }
            binding.courseUnityContainer.courseUnityContainerRoot.visible()
        } else {
            binding.courseUnityContainer.courseUnityContainerRoot.gone()
        }

        // Section 2 is always hidden, whatever its rows contain.
        binding.section2.visibility = View.GONE

        // The description starts empty. showDiskUsage later fills in the size once it has been
        // computed off the main thread.
        bindItem("清除缓存", "", binding.clearContainer.binding)
        binding.clearContainer.binding.root.setOnClickListener { showClearDiskAlert() }

        bindItem("上传日志", "", binding.logContainer.binding)
        binding.logContainer.binding.root.setOnClickListener(::onUploadLogClick)

        bindItem("网络诊断", "", binding.netDiagnoseContainer.binding)
        ViewClickBinder.bindClick(binding.netDiagnoseContainer.binding.root) {
            NetworkDiagnoseRouter.startNetworkDiagnose(this, null, null, false, 14)
        }

        bindItem("OPPO支付Demo", "", binding.oppoPayDemoContainer.binding)
        // This demo row is visible only in debug builds, but its click binding is set in every
        // build.
        binding.oppoPayDemoContainer.binding.root.visibility =
            if (ProductConfigManager.getInstance().isDebugBuildVersion()) View.VISIBLE else View.GONE
        ViewClickBinder.bindClick(binding.oppoPayDemoContainer.binding.root) {
            ZebraActivityRouter.routeUrl("native://oppoPayDemo")
        }

        bindItem("给我们评论", "", binding.rateContainer.binding)
        binding.rateContainer.binding.root.setOnClickListener(RateClickListener(this, 1))

        bindItem("关于斑马百科", "", binding.aboutContainer.binding)
        binding.aboutContainer.binding.root.setOnClickListener {
            RouterUtils.buildRoute("/homeSupport/AboutActivity").navigate(this)
            Analytics.trackWithId("/click/Option/about", 17436L, *showSettingsArgs())
        }


        // Turning off child clipping and padding clipping lets the red dot's shadow, added below,
        // draw beyond the row's bounds and padding.
        binding.aboutContainer.binding.root.run {
            if (this is ViewGroup) {
                clipChildren = false
            }
        }
        binding.aboutContainer.binding.root.run {
            if (this is ViewGroup) {
                clipToPadding = false
            }
        }
        binding.aboutContainer.binding.itemRedDot.applyShadowFull(
            4, 2, 1f, resources.getColor(R.color.global_red10)
        )

        bindItem("个性化推荐", "", binding.recommendContainer.binding)
        binding.recommendContainer.binding.root.setOnClickListener {
            // The host depends on whether the app points at the online or the test environment.
            // The path and full-screen query are the same for both.
            val url = (if (ProductConfigManager.getInstance().isOnlineHost()) "https://webapp.online.example" else "https://webapp.test.example") +
                "/webapp/user-agreement/latest/pedia-personal-recommend.html?isFullScreen=1&hideNavigation=1&disableHdFeature=true"
            WebAppPageRouter.`startWebAppActivity$default`(this, url, false, null, false, false, null, 0, null, null, 1020)
        }

        bindItem("个人信息收集清单", "", binding.personalInfoContainer.binding)
        binding.personalInfoContainer.binding.root.setOnClickListener {
            // checkLogin suspends, so it runs in lifecycleScope. The page opens only when it
            // returns true, and the coroutine is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                if (BizAccountServiceApi.authLoginHelper.checkLogin(this@SettingActivity)) {
                    WebAppPageRouter.startWebAppActivity(
                        this@SettingActivity,
                        if (ProductConfigManager.getInstance().isOnlineHost()) {
                            "https://portal.example/webapp/user-agreement/latest/pedia-personal-information.html"
                        } else {
                            "https://portal-test.example/webapp/user-agreement/latest/pedia-personal-information.html"
                        },
                        null
                    )
                }
            }
        }

        bindItem("第三方信息共享清单", "", binding.thirdInfoContainer.binding)
        binding.thirdInfoContainer.binding.root.setOnClickListener(ThirdInfoClickListener(this, 2))

        // Both legal rows are forced visible before they are bound.
        binding.qualificationContainer.binding.root.visibility = View.VISIBLE
        bindItem(getString(R.string.home_misc_qualification), "", binding.qualificationContainer.binding)
        binding.qualificationContainer.binding.root.setOnClickListener(::onHelpPageClick)

        binding.serviceProtocolContainer.binding.root.visibility = View.VISIBLE
        bindItem(getString(R.string.home_misc_service_protocol), "", binding.serviceProtocolContainer.binding)
        binding.serviceProtocolContainer.binding.root.setOnClickListener {
            // The privacy helper gets the first chance to open the agreement; the router opens
            // the same URL only when it does not.
            val url = "https://agreement.example/webapp/user-agreement/latest/pedia-index.html?isFullScreen=1&hideNavigation=1&disableHdFeature=1&isWebApp=true"
            if (!PrivacyServiceApi.getUserProtocolHelper().openInBrowser(this, url)) {
                ZebraActivityRouter.routeUrl(url)
            }
        }

        bindItem("不良信息举报", "", binding.reportContainer.binding)
        ViewClickBinder.bindClick(binding.reportContainer) {
            ZebraActivityRouter.routeUrl("https://portal.example/pages/ct/ct993.html")
        }

        bindItem("debug入口", "", binding.debugContainer.binding)
        if (ProductConfigManager.getInstance().isDebugBuildVersion()) {
            binding.debugContainer.binding.root.visibility = View.VISIBLE
            binding.debugContainer.binding.root.setOnClickListener {
                // Opens the debug screen through the router, with this screen as the host.
                RouterUtils.buildRoute("/devTools/DebugActivity").start(this)
            }
        } else {
            binding.debugContainer.binding.root.visibility = View.GONE
        }

        // Visibility of the logout button is decided in refreshView, not here.
        binding.logoutButton.setOnClickListener(AgreeClickListener(this, 1))

        bindItem("客服中心", "", binding.customerServiceContainer.binding)
        binding.customerServiceContainer.binding.root.setOnClickListener {
            Analytics.logClick("/click/Option/customerService", "pagetype" to 2)
            // The customer service page uses the test host unless the app is on the online host.
            val url = if (!ProductConfigManager.getInstance().isOnlineHost()) {
                "https://portal-test.example/webapp/customer-service/latest/encyclo.html?isWebApp=1"
            } else {
                "https://portal.example/webapp/customer-service/latest/encyclo.html?isWebApp=1"
            }
            ZebraActivityRouter.routeUrl(url)
        }

        bindItem("扫一扫", "", binding.qrScanContainer.binding)
        binding.qrScanContainer.binding.root.setOnClickListener {
            lifecycleScope.launch {
                // Same login gate as the personal-info row: the scanner opens only after
                // checkLogin returns true.
                if (BizAccountServiceApi.authLoginHelper.checkLogin(this@SettingActivity)) {
                    startActivity(Intent(this@SettingActivity, PediaQrScanActivity::class.java))
                }
            }
        }

        // refreshView depends on rows that are bound above, so it runs after all the setup.
        refreshView()

        if (AccountServiceApi.userLogic.isLogin()) {
            // Game usage time is fetched only for a logged-in user. The fetch is bound to this
            // activity's lifecycleScope.
            EncyclopediaServiceApi.INSTANCE.addictedControlRepo.fetchGameUsageTime(lifecycleScope)
        }

        Analytics.logExpose("/expose/Option/enter", 17432L, *showSettingsArgs(), "pagetype" to 2)
    }

    /**
     * Returns the shared analytics argument: islogin is 1 when logged in and 0 otherwise. Callers
     * spread it into each event's pairs.
     */
    private fun showSettingsArgs(): Array<Pair<String, Any?>> {
        return arrayOf(
            "islogin" to if (AccountServiceApi.userLogic.isLogin()) 1 else 0
        )
    }

    override fun onResume() {
        super.onResume()
        // Both are recomputed on every resume, so returning from system settings or an upgrade
        // check updates the red dot and the notification row.
        refreshUpgradeRedDot()
        refreshNotificationItem()
        // The course question row's label comes from the repository each time, so a change made in
        // its settings screen appears after returning here.
        if (AccountServiceApi.userLogic.isLogin()) {
            bindItem(getString(R.string.setting_addicted_control_title), "", binding.addictedControlContainer.binding)
            bindItem(
                getString(R.string.setting_pedia_course_question_title),
                EncyclopediaServiceApi.INSTANCE.encyclopediaCourseQuestionRepo.label,
                binding.pediaCourseQuestionContainer.binding
            )
        }
        ActivitySpeedTracker.reportEnd(this)
    }

    /**
     * Runs from onCreate and after a login broadcast. It sets the logged-in-only controls and
     * restarts the cache size read.
     */
    private fun refreshView() {
        binding.logoutButton.visibility = if (AccountServiceApi.userLogic.isLogin()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.writeOffContainer.binding.root.run {
            // Account cancellation is offered only when logged in and when the change-user option
            // is disabled.
            visibility = if (AccountServiceApi.userLogic.isLogin() && !AccountServiceApi.changeKidHelper.isChangeUserEnable()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        bindItem("注销账号", "", binding.writeOffContainer.binding)
        binding.writeOffContainer.binding.root.setOnClickListener {
            // The web host is resolved from the current host set for ApiHostConfig.webHost at
            // click time, not when the row is bound.
            val host = "https://" + H5Util.hostSets.value.resolve().getAddress(ApiHostConfig.webHost)
            val url = host + "/h5/conan-web-page/accountCancel.html"
            WebPageRouter.startGeneralShareWebAppActivity(this, url, "")
        }

        lifecycleScope.launch {
            showDiskUsage()
        }
        // Like section 2 in onCreate, section 1 is always hidden.
        binding.section1.visibility = View.GONE
    }

    private fun onHelpPageClick(view: View) {
        ZebraActivityRouter.routeUrl("https://portal.example/pages/ct/ct965.html")
    }

    private fun refreshUpgradeRedDot() {
        // INVISIBLE rather than GONE keeps the dot's space, so the About row layout does not shift
        // when the dot toggles.
        val showRedDot = UpgradeServiceApi.upgradeHelper.isReady() && !ProductFlavorUtils.isPreFlavor()
        binding.aboutContainer.binding.itemRedDot.visibility = if (showRedDot) View.VISIBLE else View.INVISIBLE
    }

    private fun refreshNotificationItem() {
        // If the check throws, permission is treated as granted. The row then shows the on text,
        // cannot be clicked and hides its arrow.
        val isGranted = try {
            NotificationManagerCompat.from(AppContextProvider.getContext()).areNotificationsEnabled()
        } catch (e: Throwable) {
            true
        }
        binding.postNotification.binding.itemDesc.text = if (isGranted) {
            LangUtils.getString(R.string.post_notification_permission_on)
        } else {
            LangUtils.getString(R.string.post_notification_permission_off)
        }
        val rootView = binding.postNotification.binding.root
        // The row is clickable, and shows an arrow, only while notifications are off, since its
        // click leads to the settings where they can be turned on.
        rootView.isClickable = !isGranted
        binding.postNotification.binding.imageArrow.visibility =
            if (try {
                    NotificationManagerCompat.from(AppContextProvider.getContext()).areNotificationsEnabled()
                } catch (e: Throwable) {
                    true
                }
            ) View.INVISIBLE
            else View.VISIBLE
    }

    /**
     * Opens this package's details page in system settings, launched from whichever activity is on
     * top. Any failure is logged and otherwise ignored.
     */
    private fun onOpenAppSettingsClick(view: View) {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", AppContextProvider.getContext().packageName, null)
            ActivityManager2.getInstance().getTopActivity()?.startActivity(intent)
        } catch (e: Throwable) {
            Logger4.e(e)
        }
    }

    private fun onUploadLogClick(view: View) {
        val logManager = UploaderServiceApi.logManager
        // A tap during an upload only logs; no second upload starts.
        if (logManager.isUploading()) {
            Logger4.d("uploading, try later")
        } else {

            // Projection is closed and a progress dialog is shown before uploading. Both callbacks
            // reset the log manager and dismiss that dialog, so neither outcome leaves it open.
            ProjectionServiceApi.projectionManager.closeProjection()
            AccountProfileHelper.showDialog(this, ProgressDialog::class.java)
            logManager.upload({
                Logger4.i("日志上传成功!")
                Logger3.showToastWithDuration("日志上传成功!", 1500)
                logManager.reset()
                AccountProfileHelper.dismissDialog(this, ProgressDialog::class.java)
            }, { error ->
                Logger4.d("日志上传失败! reason = $error")
                Logger3.showToastWithDuration("日志上传失败! reason = $error", 1500)
                logManager.reset()
                AccountProfileHelper.dismissDialog(this, ProgressDialog::class.java)
            })
        }
    }

    /**
     * The size is read on IO and converted from bytes to MB with exactly one decimal place. For
     * example, 1,572,864 bytes becomes 1.5 and shows as "1.5MB". The row is then rebound on Main.
     */
    private suspend fun showDiskUsage() {
        val length = withContext(Dispatchers.IO) {
            CacheManager.getCacheSize()
        }
        val df = DecimalFormat().apply {
            minimumFractionDigits = 1
            maximumFractionDigits = 1
        }
        withContext(Dispatchers.Main) {
            bindItem("清除缓存", df.format(length / (1024.0 * 1024.0)) + "MB", binding.clearContainer.binding)
        }
    }

    private fun showClearDiskAlert() {
        lifecycleScope.launch {
            // showAlertDialog suspends until the user answers. The cache is cleared only on
            // confirmation.
            if (this@SettingActivity.showAlertDialog("清除缓存", "确定要清除缓存吗？")) {
                withContext(Dispatchers.IO) {
                    clearDisk()
                }
            }
        }
    }

    /**
     * Called on the IO dispatcher. The toast switches to Main, and then showDiskUsage rereads the
     * size so the row shows the size after clearing.
     */
    private suspend fun clearDisk() {
        CacheManager.clearDisk()
        withContext(Dispatchers.Main) {
            showToast("缓存已清除")
        }
        showDiskUsage()
    }

    private var loadJob: Job? = null

    /**
     * Resets a row to the common style: no icon, the given title and description, a black
     * description at 60% opacity and the thick right arrow. Calling it again on a row only
     * replaces its texts, which is how descriptions are updated later.
     */
    private fun bindItem(label: String, desc: String?, binding: HomeTabMiscItemBinding) {
        binding.itemIcon.visibility = View.GONE
        binding.itemTitle.text = label
        binding.itemDesc.text = desc
        binding.itemDesc.context?.resources?.let {
            binding.itemDesc.setTextColor(it.getColor(R.color.black))
        }
        binding.itemDesc.alpha = 0.6f
        binding.imageArrow.setImageResource(R.drawable.mic_item_thickarrow_right)
    }
}
