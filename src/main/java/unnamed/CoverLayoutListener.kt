package unnamed

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.bizencyclopedia.databinding.FeatureBannerVideoControlViewBinding
import com.vallenix.android.encyclopedia.pack.sale.view.banner.BannerVideoControlView
import jp.wasabeef.glide.transformations.CropTransformation

/**
 * Loads the banner cover cropped to its bottom once the control view has been laid out (the crop
 * needs the view's real size), then stops listening.
 */
class CoverLayoutListener(
    private val view: BannerVideoControlView,
    private val coverUrl: String?,
    private val binding: FeatureBannerVideoControlViewBinding
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        Glide.with(view.context).load(coverUrl).apply(
            RequestOptions.bitmapTransform(
                CropTransformation(view.width, view.height, CropTransformation.CropType.BOTTOM)
            )
        ).into(binding.ivCover)
    }
}
