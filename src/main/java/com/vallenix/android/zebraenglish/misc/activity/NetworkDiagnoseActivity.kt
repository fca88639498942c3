/*
 * Runs and displays a network diagnosis. The domain list, CDN URL list and traceroute flag from
 * the launching intent feed a view model. The view model's log stream is appended to a scrolling
 * text view, while a separate finished signal gates the copy-to-clipboard button. Creating the
 * screen starts the run by asking the view model for the public network IP. Back navigation goes
 * through the normal activity path, or for one product configuration through finishEntry, which
 * may send the whole task to the background instead of finishing.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.CheckedTextView
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.home.databinding.ActivityNetworkDiagnoseLayoutBinding
import com.vallenix.android.zebraenglish.misc.viewmodel.NetworkDiagnoseViewModel
import com.vallenix.android.zebraenglish.util.intentBooleanExtra
import com.vallenix.android.zebraenglish.util.intentStringArrayListExtra
import com.vallenix.android.zebraenglish.util.showToast
import com.zebra.android.common.util.ProductConfigManager
import unnamed.ActivitySpeedTracker
import unnamed.AppContextProvider
import unnamed.ILauncherEntry
import unnamed.NetworkDiagnoseViewModelFactory
import unnamed.ResourceIds7
import unnamed.ViewClickBinder
import unnamed.PediaTitleBarUtils

@Route(path = "/homeSupport/NetworkDiagnoseActivity")
class NetworkDiagnoseActivity : ZBBaseActivity(),
    ILauncherEntry {
    private val givenDomains by intentStringArrayListExtra("given_domains")
    private val givenCdnUrls by intentStringArrayListExtra("given_cdn_urls")
    private val enableTraceroute by intentBooleanExtra("enable_traceroute")

    /**
     * The factory lambda runs when the view model is first created, so the extras are read at that
     * point; a missing list extra becomes an empty list rather than null.
     */
    private val viewModel by viewModels<NetworkDiagnoseViewModel> {
        NetworkDiagnoseViewModelFactory(
            AppContextProvider.getAppContext(),
            givenDomains ?: emptyList(),
            givenCdnUrls ?: emptyList(),
            enableTraceroute,
        )
    }

    lateinit var binding: ActivityNetworkDiagnoseLayoutBinding

    override val enableHDFeature: Boolean = true

    /**
     * Only product 563 routes back presses through finishEntry; the title bar's back button also
     * calls this method, so both paths behave alike.
     */
    override fun onBackPressed() {
        if (ProductConfigManager.isProduct563()) {
            finishEntry()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, ResourceIds7.global_gray_bg)
        binding = ActivityNetworkDiagnoseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            titleBar.ignoreHDWhitePadding(false)
            PediaTitleBarUtils.updatePediaHDTitleBarHeight(titleBar)
            ViewClickBinder.onClick(copyResultTv) {
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return@onClick
                val clip = ClipData.newPlainText("网络诊断", resultTv.text)
                clipboardManager.setPrimaryClip(clip)
                showToast("诊断结果已复制")
            }
            ViewClickBinder.onClick(titleBar.leftView as CheckedTextView) {
                onBackPressed()
            }
            // Each non-null emission is a chunk appended to the existing text, not a replacement.
            // The scroll is posted so it runs after the new text has been laid out; otherwise
            // fullScroll would measure the old content height.
            viewModel.logLiveData.observe(this@NetworkDiagnoseActivity) {
                it ?: return@observe
                resultTv.append(it)
                scrollView.post {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                }
            }
            // The copy button follows the finished flag, so it is enabled only once the view model
            // reports the run as done.
            viewModel.finishedLiveData.observe(this@NetworkDiagnoseActivity) { finished ->
                copyResultTv.isEnabled = finished
            }

            viewModel.getPublicNetworkIP()
        }
    }

    override fun finishEntry() {
        if (handleBackPressedCallbackList()) {
            return
        }
        // As the task's root, finishing would end the task, so the task is moved back and every
        // app task is marked excluded from recents; otherwise only this activity finishes.
        if (isTaskRoot) {
            // keep the task alive in the background and hide it from recents
            moveTaskToBack(true)
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            activityManager?.appTasks?.forEach {
                it.setExcludeFromRecents(true)
            }
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

}
