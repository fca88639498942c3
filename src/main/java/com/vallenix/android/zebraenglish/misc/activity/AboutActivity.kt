package com.vallenix.android.zebraenglish.misc.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.catalog.unity.dialog.MultiActionClickListener
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.frog.addFrogByPath
import com.vallenix.android.zebraenglish.home.databinding.MiscActivityAboutBinding
import com.vallenix.android.zebraenglish.util.showToast
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductFlavorUtils
import com.zebra.android.common.util.VendorUtils
import com.zebra.service.upgrade.UpgradeServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AccountProfileHelper
import unnamed.ActivitySpeedTracker
import unnamed.AppUtils
import unnamed.BizTagProvider
import unnamed.CallPhonePermission
import unnamed.DeviceUtils
import unnamed.GlobalColors
import unnamed.Logger
import unnamed.PlaybackListener2
import unnamed.TimeUtils
import unnamed.applyOutlineShadow
import unnamed.resumeSafely
import unnamed.setOnSingleClickListener
import unnamed.updatePediaHDTitleBarHeight

@Route(path = "/homeSupport/AboutActivity")
class AboutActivity : ZBBaseActivity(), BizTagProvider {

    lateinit var binding: MiscActivityAboutBinding

    override val bizTag: PlaybackListener2 get() = AboutActivityTag()

    override val frogPage = "About"

    override val enableHDFeature = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the timing covers base-class setup; onResume reports the
        // end of the same span.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        
        binding = MiscActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, GlobalColors.global_gray_bg)
        binding.titleBar.apply {
            ignoreHDWhitePadding(this, true)
            updatePediaHDTitleBarHeight(this)
        }
        val version = DeviceUtils.getVersionName()
        binding.textVersion.text = version
        binding.textVersion.setOnClickListener(MultiActionClickListener(this@AboutActivity, 3))
        // Field 1 of a Calendar is YEAR, so this is the current year as text, e.g. "2024".
        val year = TimeUtils.getCalendar().get(1).toString()
        val copyrightText = when {
            VendorUtils.isGooglePlay() -> "©$year 星河"
            VendorUtils.getVendor() == "huawei" || VendorUtils.getVendor() == "huawei_preinstall" -> ""
            else -> "©$year 星河教育有限公司"
        }
        binding.textCopyright.text = copyrightText

        binding.updateRedDot.applyOutlineShadow(
            rx = 4,
            ry = 2,
            blur = 1f,
            color = resources.getColor(GlobalColors.global_red10)
        )
        binding.updateContainer.applyOutlineShadow(rx = 40)
        // Passing true asks the upgrade helper to load fresh upgrade data when the user taps the
        // button.
        binding.updateContainer.setOnClickListener {
            addFrogByPath("/click/About/updateBtn")
            UpgradeServiceApi.getUpgradeHelper().loadData(true)
        }

        // The update button shows only when a new version exists and the app is neither on a Zebra
        // device nor a pre flavor; otherwise the "latest" text shows instead.
        if (UpgradeServiceApi.getUpgradeHelper().hasNewVersion() &&
            !AppUtils.isZebraDevice() && !ProductFlavorUtils.isPre()) {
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
                val callback = AccountProfileHelper.getProfileCall(this@AboutActivity, CallPhonePermission::class.java)
                // With no permission callback the result counts as denied, so no dial is
                // attempted.
                val granted = if (callback == null) {
                    false
                } else {
                    // Suspends until the permission callback answers; resumeSafely keeps a second
                    // answer from resuming the continuation twice.
                    suspendCancellableCoroutine<Boolean> { cont ->
                        callback.onGranted {
                            cont.resumeSafely(true)
                        }
                        callback.onDenied {
                            cont.resumeSafely(false)
                        }
                    }
                }
                if (granted) {
                    // Any failure to start the dialer is logged and shown as a toast instead of
                    // crashing the click.
                    try {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")))
                    } catch (e: Throwable) {
                        Logger.e(e)
                        showToast("获取电话权限失败", false)
                    }
                }
            }
        }
        // Only oppo_preinstall shows the arrow and makes the registration row clickable.
        val isOppoVendor = VendorUtils.getVendor() == "oppo_preinstall"
        binding.ivRightArrow.visibility = if (isOppoVendor) View.VISIBLE else View.GONE
        if (isOppoVendor) {
            binding.llRegistration.setOnSingleClickListener {
                try {
                    // A missing browser throws ActivityNotFoundException, which is logged and
                    // otherwise ignored.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn")))
                } catch (e: ActivityNotFoundException) {
                    BizTagProvider.logger(this@AboutActivity).error(e, "open registration failed")
                }
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }
}
