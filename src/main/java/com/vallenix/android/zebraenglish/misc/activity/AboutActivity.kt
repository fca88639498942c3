package com.vallenix.android.zebraenglish.misc.activity

import android.content.ActivityNotFoundException
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.home.databinding.MiscActivityAboutBinding
import com.vallenix.android.zebraenglish.util.RxTipPermissions
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductFlavorUtils
import com.zebra.android.common.util.VendorUtils
import com.zebra.service.upgrade.UpgradeServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActivitySpeedTracker
import unnamed.AppUtils4
import unnamed.BizTagProvider
import unnamed.DeviceUtils
import unnamed.GlobalColors
import unnamed.Logger
import unnamed.PlaybackListener2
import unnamed.PediaTitleBarUtils
import unnamed.ViewClickBinder
import unnamed.applyShadowFull
import unnamed.resumeSafely

/**
 * Registers this screen with ARouter so it can be opened by this path string instead of by class
 * reference.
 */
@Route(path = "/homeSupport/AboutActivity")
class AboutActivity : ZBBaseActivity(), BizTagProvider {

    /**
     * Assigned in onCreate before any view access; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MiscActivityAboutBinding

    /**
     * The getter runs on every read, so each access returns a new AboutActivityTag.
     */
    override val bizTag: PlaybackListener2 get() = AboutActivityTag()

    override val frogPage = "About"

    override val enableHDFeature = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the measured span also covers base-class setup;
        // reportEnd in onResume closes it.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        
        binding = MiscActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, GlobalColors.global_gray_bg)
        binding.titleBar.apply {
            ignoreHDWhitePadding(true)
            PediaTitleBarUtils.updatePediaHDTitleBarHeight(this)
        }
        val version = DeviceUtils.getVersionName()
        binding.textVersion.text = version
        // The listener gets this activity, so taps on the version text run with an activity
        // context.
        binding.textVersion.setOnClickListener(AboutAppInfoClickListener(this@AboutActivity))
        // The current year as text, e.g. "2024".
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        val copyrightText = when {
            VendorUtils.IS_GOOGLE_PLAY -> "©$year 星河"
            VendorUtils.vendor == "huawei" || VendorUtils.vendor == "huawei_preinstall" -> ""
            else -> "©$year 星河教育有限公司"
        }
        binding.textCopyright.text = copyrightText

        binding.updateRedDot.applyShadowFull(
            radius = 4,
            elevation = 2,
            alpha = 1f,
            shadowColor = resources.getColor(GlobalColors.global_red10)
        )
        binding.updateContainer.applyShadowFull(radius = 40)
        // Each tap logs the click event before asking the upgrade helper to switch source.
        binding.updateContainer.setOnClickListener {
            addFrogByPath("/click/About/updateBtn")
            UpgradeServiceApi.getUpgradeHelper().switchSource(true, null, null, null)
        }

        // Exactly one of the update entry and the latest label ends up visible. The entry needs a
        // ready upgrade helper, a device where isZebraDevice is false, and a flavor that is not
        // the pre flavor.
        if (UpgradeServiceApi.getUpgradeHelper().isReady() &&
            !AppUtils4.isZebraDevice() && !ProductFlavorUtils.isPreFlavor()) {
            addFrogByPath("/event/About/updateBtnShow")
            binding.updateContainer.visible()
            binding.textIsLastest.gone()
        } else {
            binding.textIsLastest.visible()
            binding.updateContainer.gone()
        }
        binding.phoneNumber.setOnClickListener {
            // 申请电话权限后再拨打客服电话
            launch(Dispatchers.Main) {
                // Suspends until the permission request answers; a failed request counts as denied,
                // so no dial is attempted. resumeSafely keeps a second answer from resuming the
                // continuation twice.
                val granted = suspendCancellableCoroutine<Boolean> { cont ->
                    RxTipPermissions(this@AboutActivity).request(Manifest.permission.CALL_PHONE)
                        .subscribe({ cont.resumeSafely(it) }, { cont.resumeSafely(false) })
                }
                // When permission is denied nothing else happens and no message is shown.
                if (granted) {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")))
                    } catch (e: Throwable) {
                        Logger.e(e)
                        showToast("获取电话权限失败")
                    }
                }
            }
        }
        // The arrow and the registration click handler exist only for this one vendor value; other
        // builds show no arrow and register no handler.
        val isOppoVendor = VendorUtils.vendor == "oppo_preinstall"
        binding.ivRightArrow.visibility = if (isOppoVendor) View.VISIBLE else View.GONE
        if (isOppoVendor) {
            ViewClickBinder.setOnSingleClick(binding.llRegistration) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn")))
                } catch (e: ActivityNotFoundException) {
                    BizTagProvider.logger(this@AboutActivity).error(e, "open registration failed")
                }
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first one, so the end mark is reported each time
        // the screen returns.
        ActivitySpeedTracker.reportEnd(this)
    }
}
