/*
 * Shows a pager of media banners with a "current / total" indicator and pauses or resumes video on
 * the visible page. init must run first, since it creates the adapter and registers the
 * page-change callback. That callback hands each selected video fragment its providers and a
 * play-state listener that toggles the indicator. setData keeps only entries with a media URL and
 * replaces the pages only when the URL sequence changed. Detaching pauses a playing video and sets
 * a flag, and the next attach resumes it.
 */
package com.vallenix.android.encyclopedia.pack.sale.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.bizencyclopedia.databinding.SaleCourseBannerViewBinding
import com.vallenix.android.encyclopedia.data.MediaInfo
import com.vallenix.android.encyclopedia.data.UsePageScene
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import unnamed.BizTagProvider
import unnamed.PlaybackListener2
import unnamed.SaleCourseBannerAdapter

class SaleCourseBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BizTagProvider {
    /**
     * Inflated with attach set to true, so the layout's children are in this view from
     * construction on.
     */
    val binding = SaleCourseBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only init assigns this. updateIndicator, setData and init's callbacks fail if they run
     * before init, while getCurrentViewFragment catches that error and returns null.
     */
    private lateinit var adapter: SaleCourseBannerAdapter

    // Set when a playing video was paused on detach, so it is resumed on re-attach
    private var resumeOnAttach = false

    /**
     * Returns null when the current page is not a video fragment, when the index has no fragment,
     * or when the lookup throws, which is logged.
     */
    private fun getCurrentViewFragment(): SaleCourseBannerVideoFragment? {
        val currentItem = binding.viewPager.currentItem
        return runCatching { adapter.fragments[currentItem] as? SaleCourseBannerVideoFragment }.onFailure {
            logTree.f(it, "getCurrentViewHolder error")
        }.getOrNull()
    }

    fun init(
        manager: FragmentManager,
        lifecycle: Lifecycle,
        pageScene: UsePageScene,
        isCompact: Boolean,
        interruptSceneProvider: () -> Map<VideoInterruptScene, Boolean>,
        trackParamsProvider: (() -> Array<Pair<String, String>>)?,
    ) {
        // The side spacers show on special devices unless the product check holds and isCompact is
        // false.
        if (ProductConfigManager.isSpecialDevice() && (!ProductConfigManager.isProduct5000013() || isCompact)) {
            binding.padLeftSpace.visible()
            binding.padRightSpace.visible()
        } else {
            binding.padLeftSpace.gone()
            binding.padRightSpace.gone()
        }
        logTree.a("init")
        adapter = SaleCourseBannerAdapter(manager, lifecycle, pageScene, interruptSceneProvider, trackParamsProvider)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                logTree.a("onPageSelected position = $position")
                val fragment = getCurrentViewFragment()
                if (fragment != null) {
                    fragment.apply {
                        // Shows the indicator only while the flag is true and there is more than
                        // one banner. It does nothing once the current page is no longer a video
                        // fragment.
                        val callback: (Boolean) -> Unit = {
                            this@SaleCourseBannerView.logTree.a(
                                "setVideoCoverShowHideCallback = $it"
                            )
                            if (getCurrentViewFragment() != null) {
                                binding.tvIndicator.visibility = if (it && adapter.bannerList.size > 1) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                        }
                        logTree.a("setVideoCoverShowHideCallback = $callback")
                        onPlayStateChanged = callback
                        // The providers are given again to the fragment each time its page is
                        // selected.
                        this.interruptSceneProvider = interruptSceneProvider
                        this.trackParamsProvider = trackParamsProvider
                    }
                } else {
                    binding.tvIndicator.visibility = View.VISIBLE
                }
                // This runs after both branches, so a list of one or fewer items always ends with
                // the indicator hidden.
                updateIndicator()
            }
        })
    }

    fun updateIndicator() {
        val bannerList = adapter.bannerList
        val currentItem = binding.viewPager.currentItem
        if (bannerList.size <= 1) {
            binding.tvIndicator.visibility = View.GONE
        } else {
            binding.tvIndicator.visibility = View.VISIBLE
            // For example, item index 2 of 5 items shows "3 / 5".
            binding.tvIndicator.text = "${currentItem + 1} / ${bannerList.size}"
        }
    }

    /**
     * Returns true only if the current page was a video fragment and was paused.
     */
    fun pauseVideo(): Boolean {
        logTree.a("videoPause")
        val fragment = getCurrentViewFragment()
        if (fragment != null) {
            fragment.pause()
            return true
        }
        logTree.a("videResume currentFragment not Video")
        return false
    }

    fun resumeVideo(): Boolean {
        logTree.a("videResume")
        val fragment = getCurrentViewFragment()
        if (fragment != null) {
            fragment.resume()
            return true
        }
        logTree.a("videResume currentFragment not Video")
        return false
    }

    /**
     * Each read builds a new tag object.
     */
    override val bizTag: PlaybackListener2
        get() = SaleCourseBannerViewTag()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logTree.a("onAttachedToWindow")
        if (resumeOnAttach) {
            resumeOnAttach = false
            resumeVideo()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logTree.a("onDetachedFromWindow")
        logTree.a("videoPlaying")
        // Treated as false when the current page is not a video fragment.
        val isPlaying = getCurrentViewFragment()?.let { fragment ->
            fragment.isVideoPlaying().also {
                logTree.a("videoPlaying it.isPlaying() = $it")
            }
        } ?: run {
            logTree.a("videoPlaying currentFragment not Video")
            false
        }
        // The flag is set only when a video was actually playing, so re-attaching never starts a
        // video that was already paused.
        if (isPlaying) {
            pauseVideo()
            resumeOnAttach = true
        }
    }

    fun setData(bannerList: List<MediaInfo>) {
        logTree.a("setData bannerList = $bannerList")
        val listFilterValid = bannerList.filter {
            !it.mediaUrl.isNullOrEmpty()
        }
        val oldBannerList = adapter.bannerList
        // Compares mediaUrl pairwise in order. [a, b] against [a, b] counts as unchanged even if
        // other fields differ, while [b, a] forces a reset.
        val isSame = oldBannerList.size == listFilterValid.size && oldBannerList.indices.all {
            oldBannerList[it].mediaUrl == listFilterValid[it].mediaUrl
        }
        if (!isSame) {
            logTree.a("setData updateBannerList")
            adapter.updateBannerList(listFilterValid)
            // After a replacement, the pager keeps one page on each side and returns to the first
            // item.
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.setCurrentItem(0)
            updateIndicator()
        }
    }
}
