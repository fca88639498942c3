package unnamed

import com.vallenix.android.bizencyclopedia.databinding.FeatureBannerVideoControlViewBinding
import com.vallenix.android.encyclopedia.pack.sale.view.banner.BannerVideoControlView
import com.vallenix.android.zebraenglish.util.ui.gone

/**
 * Hides the banner cover when the video's first frame is drawn, and tells the banner's owner that
 * the cover is gone.
 */
class VideoCoverBinder(
    private val binding: FeatureBannerVideoControlViewBinding,
    private val view: BannerVideoControlView
) : VideoRenderListener {
    override fun onRenderedFirstFrame() {
        binding.groupCover.gone()
        view.coverShowHideCallback?.invoke(false)
    }
}
