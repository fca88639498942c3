/*
 * Shows a list of devices and lets the user remove one through a confirm dialog. The view model
 * supplies list states and removal requests. The activity renders the states. For each removal
 * request it either sends the user to SMS code verification or opens the dialog directly. A new
 * intent carrying a device id and a remove key updates removeKey and lastVerifyTime and opens the
 * dialog. Confirming calls kickOffDevice, and any kick-off result dismisses the dialog.
 */
package com.zebra.android.login.verify.device.manage

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.dialog.util.showDialogForJava
import com.vallenix.android.zebraenglish.util.ui.gone
import com.zebra.android.biz.login.verify.BizLoginVerifyConfigManager
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.observeInScope
import com.zebra.android.login.verify.api.BizLoginVerifyPageRouter
import com.zebra.android.login.verify.databinding.DeviceManageActivityBinding
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.config.ConfigServiceApi
import unnamed.ActivitySpeedTracker
import unnamed.Analytics
import unnamed.AppResourceIds4
import unnamed.DeviceListDecoration
import unnamed.StartForResultContract
import unnamed.applyConstraintSet
import unnamed.dpToPx

@Route(path = "/LoginVerify/DeviceManageActivity")
class DeviceManageActivity : ZBBaseActivity() {

    override val enableHDFeature = true

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var binding: DeviceManageActivityBinding

    val viewModel: DeviceManageViewModel by viewModels()


    /**
     * Row clicks pass only the device id on; the first callback argument is ignored.
     */
    private val adapter: DeviceManageAdapter by lazy {
        DeviceManageAdapter(
            { _, id ->
                viewModel.onRemoveClick(id)
            },
        )
    }

    /**
     * Remove key from the latest intent handled by onNewIntent, empty until then; the
     * remove-request path sends it to kickOffDevice when the no-verify switch is off.
     */
    private var removeKey = ""

    /**
     * Server time of the latest onNewIntent that carried a device id. It starts at 0, so with the
     * switch off the first removal goes to SMS verification whenever server time is at least
     * 60000.
     */
    private var lastVerifyTime = 0L

    /**
     * Read once on first use with a default of false, so this activity instance never sees a later
     * change to the switch.
     */
    private val removeNoVerify by lazy {
        ConfigServiceApi.switchManager.get("device.remove.noverify", false)
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the result API requires.
     */
    private val verifyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            contract = StartForResultContract(),
            callback = DeviceScanResultCallback(this)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the measured span covers all of creation; onResume
        // reports the end.
        ActivitySpeedTracker.markStart(this)

        super.onCreate(savedInstanceState)

        val bar = ContextCompat.getColor(this@DeviceManageActivity, AppResourceIds4.global_gray_bg)
        window.statusBarColor = bar

        binding = DeviceManageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On special devices the title bar opts out of the HD white padding and gets a fixed 50dp
        // height.
        if (ProductConfigManager.isSpecialDevice()) {
            binding.titleContainer.ignoreHDWhitePadding(true)
            binding.titleContainer.applyConstraintSet { v ->
                constrainHeight(v.id, 50.dpToPx())
            }
        }

        binding.back.imageTintList = ContextCompat.getColorStateList(
            this@DeviceManageActivity,
            BizLoginVerifyConfigManager.getBizLoginVerifyConfig().backTintRes
        )
        binding.back.setOnClickListener {
            finish()
        }

        binding.scanIcon.setOnClickListener {
            BizLoginVerifyPageRouter.startQrScanActivity(this@DeviceManageActivity, verifyLauncher)
        }

        binding.devices.run {
            layoutManager = LinearLayoutManager(this@DeviceManageActivity)
            // With no item animator, setData refreshes rows without change animations.
            itemAnimator = null
            addItemDecoration(DeviceListDecoration())
            adapter = this@DeviceManageActivity.adapter
        }
        binding.failedView.run {
            setShowBackButton(false)
            setOnButtonClick {
                viewModel.loadDevices()
            }
        }

        // Empty shows the loading view, and Failure shows the failed view with its retry button.
        // Success hides that overlay and hands the list to the adapter.
        viewModel.uiState.observeInScope(lifecycleScope) { uiState ->
            when (uiState) {
                is DeviceListState.Empty -> {
                    binding.failedView.showLoadingView()
                }

                is DeviceListState.Failure -> {
                    binding.failedView.showFailedView()
                }

                is DeviceListState.Success -> {

                    binding.failedView.gone()
                    adapter.setData(uiState.devices)
                }
            }
        }
        viewModel.removeRequests.observeInScope(lifecycleScope) { id ->
            // Without the no-verify switch, a verification older than one minute must be redone first
            if (!removeNoVerify && NetworkStore.getInstance().getServerTime() - lastVerifyTime >= 60000L) {
                // Example: a server time of 1,000,000 and a lastVerifyTime of 950,000 differ by
                // 50,000, which is under 60000, so the dialog opens. At 1,010,000 the gap reaches
                // 60,000, so the phone number and device id go to SMS code verification instead.
                val account = AccountServiceApi.userLogic.getFullPhone()
                BizLoginVerifyPageRouter.navigateToSmsCodeVerify(this@DeviceManageActivity, account, true, id)
            } else {
                Analytics.logEvent("/expose/OptionEquipManage/PopupEnter")
                showDialogForJava(
                    supportFragmentManager,
                    RemoveDeviceDialog::class.java, this@DeviceManageActivity,
                    RemoveDeviceDialog::class.java.simpleName,
                    false,
                    null,
                    null
                )?.let { dialog ->
                    dialog.accountName = viewModel.getDeviceName(id)
                    // With the switch on, no key is sent; otherwise the key stored by onNewIntent
                    // is used.
                    dialog.onClickConfirm = {
                        if (removeNoVerify) {
                            viewModel.kickOffDevice(id, null)
                        } else {
                            viewModel.kickOffDevice(id, removeKey)
                        }
                    }

                    dialog.onClickCancel = {
                        Analytics.logEvent("/click/OptionEquipManage/PopopCancel")
                    }
                    // Collected in the dialog's scope so observation ends with the dialog; every
                    // emission dismisses it regardless of its value.
                    viewModel.kickOffResults.observeInScope(dialog.lifecycleScope) {
                        dialog.dismiss()
                    }
                }
            }
        }

        // Called after both observers are registered so the first states are rendered.
        viewModel.loadDevices()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val id = intent?.getStringExtra("arg_device_id")
        val removeKey = intent?.getStringExtra("arg_device_remove_key")

        // Only an intent with a non-empty device id updates the verification state and opens the
        // dialog; any other intent changes nothing.
        if (!id.isNullOrEmpty()) {

            // Restarts the one-minute window checked in onCreate, so removals within the next
            // 60000 ms skip SMS verification.
            lastVerifyTime = NetworkStore.getInstance().getServerTime()

            // A missing key is stored as empty.
            this.removeKey = removeKey ?: ""

            Analytics.logEvent("/expose/OptionEquipManage/PopupEnter")
            showDialogForJava(
                supportFragmentManager,
                RemoveDeviceDialog::class.java, this@DeviceManageActivity,
                RemoveDeviceDialog::class.java.simpleName,
                false,
                null,
                null
            )?.let { dialog ->
                dialog.accountName = viewModel.getDeviceName(id)
                // This confirm passes the key read from this intent, which may be null, rather
                // than the stored field.
                dialog.onClickConfirm = {
                    viewModel.kickOffDevice(id, removeKey)
                }

                dialog.onClickCancel = {
                    Analytics.logEvent("/click/OptionEquipManage/PopopCancel")
                }
                viewModel.kickOffResults.observeInScope(dialog.lifecycleScope) {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reported on every resume, not only the first.
        ActivitySpeedTracker.reportEnd(this)
    }
}
