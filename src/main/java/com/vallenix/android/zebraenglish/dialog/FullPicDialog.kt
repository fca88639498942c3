/*
 * Shows one image from the "image" argument above a close button. The image is either a drawable
 * resource or a URL loaded through the RequestTarget builder. The layout comes from a view binding
 * instead of a layout id, so inflateLayout stores the binding for bindViews to use. Clicks on the
 * image and on the button call onPositiveClick and onNegativeClick, wrapped in
 * runWhenAtLeaseResumedState.
 */
package com.vallenix.android.zebraenglish.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.zebraenglish.dialog.data.DrawableImg
import com.vallenix.android.zebraenglish.dialog.data.ImgData
import com.vallenix.android.zebraenglish.dialog.data.UrlImg
import com.zebra.android.lib.zebraUi.ZebraUiConfigManager
import com.zebra.zebraui.databinding.DialogFullPicBinding
import unnamed.GlideManager
import unnamed.LogFactory
import unnamed.RequestTarget

open class FullPicDialog : BaseCommonDialog()  {
    /**
     * This is null when there are no arguments or no "image" entry, and then no image is set.
     */
    private val image: ImgData? by lazy {
        arguments?.getParcelable("image")
    }

    override fun inflateLayout(inflater: LayoutInflater, layoutId: Int): View {
        return DialogFullPicBinding.inflate(inflater).also { binding = it }.root
    }
    /**
     * inflateLayout assigns this. If it is read before that, an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var binding: DialogFullPicBinding

    override fun getLayoutId(): Int {
        // This returns 0 because inflateLayout ignores layoutId and inflates the binding instead.
        return 0
    }

    override fun bindViews(dialog: Dialog) {
        val image = image
        if(ZebraUiConfigManager.getZebraUiConfig().isLargeScreen()){
            // Enlarge the picture and the close button by 20% on large screens
            binding.ivHead.apply {
                layoutParams = layoutParams.apply {
                    // Fixed sizes scale up, so 100 becomes 120. MATCH_PARENT (-1) becomes -1.2,
                    // which truncates to -1, and WRAP_CONTENT (-2) becomes -2.4, which truncates
                    // to -2, so both keep their meaning.
                    width = (width * 1.2).toInt()
                    height = (height * 1.2).toInt()
                }
            }
            binding.btnBelowNegative.apply {
                // The cast throws ClassCastException unless the parent supplies margin layout
                // params.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = (width * 1.2).toInt()
                    height = (height * 1.2).toInt()
                    topMargin = (topMargin * 1.2).toInt()
                }
            }
        }
        // A null image, or a subtype with no branch here, leaves ivHead as the layout defines it.
        when(image){
            is DrawableImg -> {
                binding.ivHead.setImageDrawable(ResourcesCompat.getDrawable(resources, image.resId, null))
            }
            is UrlImg -> {
                val placeholderId = R.drawable.common_shape_bg_white_rounded
                val context = context
                // This throws a logged NPE before any request is built if the image loader is not
                // set up.
                if (GlideManager.instance == null) {
                    throw LogFactory.newLoggedNpe(
                        "ZbImageLoader",
                        "ZbImageLoader is not initialization",
                        "ZbImageLoader is not initialization"
                    )
                }
                val url = image.url
                RequestTarget.RequestBuilder<String, Drawable>(context, Drawable::class.java).apply {
                    // An empty url falls back to a fixed source key
                    tag = if (TextUtils.isEmpty(url)) "imageloader" else url
                    this.placeholderId = placeholderId
                    // The same rounded white shape is shown while loading and when loading fails.
                    errorId = placeholderId
                }.into(binding.ivHead)
            }
        }
        binding.ivHead.setOnClickListener { runWhenAtLeaseResumedState { onPositiveClick() } }
        binding.btnBelowNegative.setOnClickListener { runWhenAtLeaseResumedState { onNegativeClick() } }
    }


}
