/*
 * Shows the screen that follows the end of a course trial, driven by a TrialEndInfo and flags read
 * lazily from intent extras. onCreate picks between downloaded background and button images or a
 * bundled fallback layout. It optionally starts a three-second countdown label and, in recommend
 * mode, plays a cached trial audio clip. The button opens a web URL with purchase parameters
 * appended, and jumpStarted allows only one jump per screen. Every analytics event carries the
 * same params from getTrackingParams, and lifecycle callbacks stop the timer and pause the audio.
 */
package com.vallenix.android.encyclopedia.episode.activity

import unnamed.TagProvider
import android.os.Bundle
import android.os.CountDownTimer
import androidx.constraintlayout.widget.ConstraintSet
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.ActivityPediaCourseTrialEndBinding
import com.vallenix.android.encyclopedia.data.PurchaseAlertChannelType
import com.vallenix.android.encyclopedia.data.TrialEndInfo
import com.vallenix.android.encyclopedia.resourceCacheStorage
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.storage.getNormalResourceFile
import com.vallenix.android.zebraenglish.storage.isResourceExists
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.sendWithSessionId
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.media.ZebraMediaServiceApi
import unnamed.ActivitySpeedTracker
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.Analytics
import unnamed.UrlUtil
import unnamed.bind

class PediaCourseTrialEndActivity : ZBBaseActivity(), BizTagProvider {
    class TrialEndTag : TagProvider {
        override fun getTag(): String = "TrialEndActivity"
    }

    /**
     * A missing extra or a missing intent yields null, so every later use goes through safe calls.
     */
    private val trialEndInfo by lazy {
        intent?.extras?.get("trialEndInfo") as TrialEndInfo?
    }

    /**
     * Only an exact true enables recommend mode; null is treated like false throughout.
     */
    private val recommendFlag by lazy {
        intent?.extras?.get("isRecommend") as Boolean?
    }

    private val matchTrialSliceExpr by lazy {
        intent?.extras?.get("matchTrialSliceExpr") as Boolean?
    }

    private val sliceVideoUrl by lazy {
        intent?.extras?.get("sliceVideoUrl") as String?
    }

    private val binding by lazy {
        ActivityPediaCourseTrialEndBinding.inflate(layoutInflater)
    }

    private var returnClicked = false

    /**
     * Set only when cached audio actually started playing, so onPause has nothing to pause
     * otherwise.
     */
    private var audioToken: String? = null

    private val audioPlayer by lazy {
        ZebraMediaServiceApi.audioPlayerUtils
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Copies the frogParams pairs and always appends videourl, even when it is null; for example,
     * frogParams {a=1} gives [(a,1), (videourl,null)].
     */
    private fun getTrackingParams(): Array<Pair<String, Any?>> {
        val list: MutableList<Pair<String, Any?>> = trialEndInfo?.frogParams?.toList()?.toMutableList() ?: mutableListOf()
        list.add(
            Pair(
                "videourl", sliceVideoUrl
            )
        )
        return list.toTypedArray()
    }

    override val bizTag: TagProvider
        get() = TrialEndTag()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so base setup counts toward the timing that onResume
        // reports.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Special devices get larger description text and resized, repositioned button and icon
        // constraints; the set must be cloned from the root before edits and applied afterwards.
        if (ProductConfigManager.isSpecialDevice()) {
            binding.tvDesc.textSize = 20f
            val set = ConstraintSet()
            set.clone(binding.root)
            set.constrainPercentHeight(R.id.ivButton, 0.091f)
            set.setVerticalBias(R.id.ivButton, 0.742f)
            set.setDimensionRatio(R.id.ivButton, "368：70")

            set.constrainPercentHeight(R.id.ivIcon, 0.182f)
            set.setVerticalBias(R.id.ivIcon, 0.315f)
            set.setVerticalBias(R.id.tvDesc, 0.496f)
            set.applyTo(binding.root)
        }
        binding.ivBack.bind {
            returnClicked = true
            Analytics.track(
                "/click/EpisodeChapterTrialFinishPage/return", *getTrackingParams()
            )
            finish()
        }
        binding.ivButton.bind {
            BizTagProvider.buildTag(this).log("click button to jump to native url: ${trialEndInfo?.nativeUrl}")
            Analytics.track(
                "/click/EpisodeChapterTrialFinishPage/buy", *getTrackingParams()
            )
            "click/EpisodeChapterTrialFinishPage/buy".sendWithSessionId(*getTrackingParams())
            // Recommend mode jumps to buttonJumpUrl, otherwise to nativeUrl; a null or empty
            // choice closes the screen.
            val nativeUrl = if (recommendFlag == true) trialEndInfo?.buttonJumpUrl else trialEndInfo?.nativeUrl
            if (nativeUrl.isNullOrEmpty()) {
                finish()
            }
            nativeUrl?.let {
                // Guards against repeated taps opening the web page more than once; the flag is
                // never reset.
                if (!jumpStarted) {
                    jumpStarted = true
                    val channelType = PurchaseAlertChannelType.END_BUY.type
                    // Example: recommend off gives true; recommend on with matchTrialSliceExpr
                    // true gives true; recommend on with matchTrialSliceExpr null gives false.
                    val showPurchaseAlert = (recommendFlag != true || matchTrialSliceExpr == true)
                    val autoExpand = recommendFlag == true
                    val urlParams = arrayOf(
                        Pair("channelType", channelType),
                        Pair("showPurchaseAlert", showPurchaseAlert),
                        Pair("autoExpand", autoExpand)
                    )
                    ZebraActivityRouter.handleWebUrl(UrlUtil.appendParams(it, *urlParams))
                    // Outside recommend mode the screen stays open beneath the opened page.
                    if (recommendFlag == true) {
                        finish()
                    }
                }
            }
        }

        val bgImageUrl = trialEndInfo?.visitorEndSaleBg?.mediaUrl
        val buttonImageUrl = trialEndInfo?.visitorEndSaleButton?.mediaUrl
        BizTagProvider.buildTag(this).log("bgImageUrl: $bgImageUrl, buttonImageUrl: $buttonImageUrl")
        // Both images must have non-empty URLs and exist in local storage; if either check fails,
        // the bundled button drawable and the failGroup views are shown instead.
        if (bgImageUrl.isNullOrEmpty() || !isResourceExists(bgImageUrl) || buttonImageUrl.isNullOrEmpty() || !isResourceExists(
                buttonImageUrl
            )
        ) {
            binding.ivButton.setImageResource(R.drawable.ic_trial_end_button)
            binding.ivBg.gone()
            binding.failGroup.visible()
        } else {
            BizTagProvider.buildTag(this).log("image file exist")
            ImageLoadUtils.loadFile(
                binding.ivBg, getNormalResourceFile(bgImageUrl)
            )
            ImageLoadUtils.loadFile(
                binding.ivButton, getNormalResourceFile(buttonImageUrl)
            )
            binding.ivBg.visible()
            binding.failGroup.gone()
        }
        if (matchTrialSliceExpr == true) {
            binding.tvCountDown.visible()
            // Captured and decremented by onTick, so the label counts down from 3 in one-second
            // steps.
            var lastSecond = 3
            binding.tvCountDown.text = "即将跳转至售卖页 $lastSecond 秒"
            // Kept in a field so onDestroy can cancel it before it updates views of a destroyed
            // activity.
            countDownTimer = object : CountDownTimer(lastSecond * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    --lastSecond
                    binding.tvCountDown.text = "即将跳转至售卖页 $lastSecond 秒"
                }

                override fun onFinish() {
                }
            }.apply {
                start()
            }
        } else {
            binding.tvCountDown.gone()
        }
        Analytics.track(
            "/expose/EpisodeChapterTrialFinishPage/enter", *getTrackingParams()
        )
        if (recommendFlag == true) {
            // Audio plays only from a cached file that exists on disk; no download is attempted
            // here.
            val audioUrl = trialEndInfo?.trialAudioUrl
            if (!audioUrl.isNullOrEmpty()) {
                val cachedFile = resourceCacheStorage.getFile(audioUrl)
                if (cachedFile != null && cachedFile.exists()) {
                    val path = cachedFile.path
                    audioToken = audioPlayer.play(path)
                }
            }
        }
    }

    /**
     * Initialised at construction, so it is already false when the button listener first reads it.
     */
    private var jumpStarted = false

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onPause() {
        // Paused before super.onPause; onResume does not restart the clip.
        audioToken?.let {
            audioPlayer.pause(it)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Closes the measurement begun by markStart in onCreate.
        ActivitySpeedTracker.reportEnd(this)
    }

    override val isFullScreen: Boolean
        get() = true
}
