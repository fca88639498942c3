/*
 * Shows one banner image, loaded with Glide from the MediaInfo passed in the fragment arguments.
 * onCreateView inflates the binding, and onViewCreated then fills its ivBanner. On one product and
 * device combination the image is cropped to the view's laid-out size, anchored at the bottom.
 * Everywhere else it is loaded unchanged.
 */
package com.vallenix.android.encyclopedia.pack.sale.view.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vallenix.android.bizencyclopedia.databinding.FragmentSaleCourseBannerImageBinding
import com.vallenix.android.encyclopedia.data.MediaInfo
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager

import jp.wasabeef.glide.transformations.CropTransformation

class SaleCourseBannerImageFragment : BaseFragment() {

    /**
     * Read on first access. If the arguments or the key are missing, casting null to the non-null
     * MediaInfo throws.
     */
    private val mediaInfo: MediaInfo by lazy { arguments?.get("argument_media_info") as MediaInfo }

    private lateinit var binding: FragmentSaleCourseBannerImageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSaleCourseBannerImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The crop path is taken only when both checks hold. The same pair of checks decides the
        // container background in the video banner.
        if (ProductConfigManager.isSpecialDevice() && ProductConfigManager.isProduct5000013()) {
            // The crop needs the laid-out size of the banner
            binding.ivBanner.doOnLayout {
                Glide.with(requireContext())
                    .load(mediaInfo.mediaUrl)
                    .apply(
                        RequestOptions.bitmapTransform(
                            CropTransformation(
                                it.width,
                                it.height,
                                CropTransformation.CropType.BOTTOM
                            )
                        )
                    ).into(binding.ivBanner)
            }
        } else {
            // With no transformation, the ImageView's own scale settings decide how the image
            // fits.
            Glide.with(requireContext())
                .load(mediaInfo.mediaUrl)
                .into(binding.ivBanner)
        }
    }

}
