/*
 * Shows a tag card for one click zone, with a gradient background, pinyin text and an image.
 * onCreate reads the click-zone resource and the two gradient colors from the arguments.
 * onViewCreated then uses them to choose sizes, margins and padding, build the background, fill
 * the text after layout and load the image. Whether the zone type is SMALL decides both the
 * spacing and which image view is shown. The close button does nothing except call pendingHandle.
 * When the view is destroyed, the downloader is cancelled unless the global download flag is on.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.bizencyclopedia.handbook.model.ClickZoneType
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard3DClickZoneResourceVO
import com.vallenix.android.pediacatalog.R
import com.vallenix.android.pediacatalog.databinding.FragmentCatalogTagBinding
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.File
import unnamed.EasyRequestExecutor
import unnamed.FileUtils2
import unnamed.OnCloseListener
import unnamed.ViewUtils2
import unnamed.bindClick
import unnamed.runAfterLayout
import com.vallenix.android.zebraenglish.util.ui.setMarginEnd2
import com.vallenix.android.zebraenglish.util.ui.setMarginStart2

class PediaCatalogTagFragment: BaseFragment() {

    var clickZoneResource: EncyclopediaCard3DClickZoneResourceVO? = null
    var startColor: String? = null
    var endColor: String? = null
    /**
     * Assigned from outside. The close button calls its close(), so a tap does nothing while this
     * is null.
     */
    var pendingHandle: OnCloseListener? = null
    var hasData = false
    lateinit var binding: FragmentCatalogTagBinding

    // Downloads into the "resources" folder, created on demand
    val downloader: EasyRequestExecutor =
        PreDownloadServiceApi.getZBDownloaderWrapper {
            File(ResourceFileHelper.getResourceDir(), "resources").also {
                FileUtils2.mkdirs(it.absolutePath)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are read before any view exists, so onViewCreated sees them. A missing argument
        // leaves the field null.
        clickZoneResource = arguments?.getParcelable("click_zone_resource")
        startColor = arguments?.getString("bgStartColor")
        endColor = arguments?.getString("bgEndColor")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCatalogTagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The downloader is cancelled only when getZDownloadOn() returns false. Otherwise it is
        // left running after the view is gone.
        if (!DownloaderServiceApi.getZDownloadOn()) {
            downloader.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.bindClick {
            pendingHandle?.close()
        }
        // Special devices get the pair 12 and 24. All other devices get 11 and 20.
        binding.pinyinTv.setTextSizes(
            if (ProductConfigManager.isSpecialDevice()) 12 else 11,
            if (ProductConfigManager.isSpecialDevice()) 24 else 20
        )
        if (!ProductConfigManager.isSpecialDevice()) {
            binding.imgSmall.setTopMargin(ViewUtils2.dpToPx(24f))
            binding.imgBig.setTopMargin(ViewUtils2.dpToPx(24f))
        }
        // The margin is 68dp for a SMALL zone. It is 80dp for any other type or when there is no
        // resource.
        binding.pinyinTv.setMarginStart2(
            ViewUtils2.dpToPx(
                if (clickZoneResource?.clickZoneType == ClickZoneType.SMALL.type) {
                    68
                } else {
                    80
                }
            )
        )
        binding.pinyinTv.setMarginEnd2(
            ViewUtils2.dpToPx(
                if (clickZoneResource?.clickZoneType == ClickZoneType.SMALL.type) {
                    68
                } else {
                    80
                }
            )
        )
        // The bottom padding is 20dp for a SMALL zone and 10dp otherwise.
        binding.catalogTagContentInner.setPadding(
            0,
            0,
            0,
            ViewUtils2.dpToPx(
                if (clickZoneResource?.clickZoneType == ClickZoneType.SMALL.type) {
                    20
                } else {
                    10
                }
            )
        )

        // Colors arrive as "0x..." strings; parseColor expects "#..."
        val colors = IntArray(2)
        // Every "0x" in the string becomes "#", so "0xFF3366" is parsed as "#FF3366".
        colors[0] = Color.parseColor(startColor?.replace("0x", "#"))
        colors[1] = Color.parseColor(endColor?.replace("0x", "#"))
        val bgDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)

        binding.catalogTagContent.background = bgDrawable
        // The text is filled only after the content container has been laid out.
        binding.catalogTagContent.runAfterLayout {
            refreshText(clickZoneResource?.displayPinyin, clickZoneResource?.displayText)
        }
        updateImage()
    }

    /**
     * This needs binding to be set, because the lateinit field throws if it is read before
     * onCreateView. The text is filled now and filled again after the next layout.
     */
    fun refreshData() {
        refreshText(clickZoneResource?.displayPinyin, clickZoneResource?.displayText)
        binding.catalogTagContent.runAfterLayout {
            refreshText(clickZoneResource?.displayPinyin, clickZoneResource?.displayText)
        }
    }

    fun updateImage() {
        clickZoneResource?.let {
            // Only one of the two image views is made visible, and its matching placeholder icon
            // is used.
            if (it.clickZoneType == ClickZoneType.SMALL.type) {
                binding.imgSmall.visible()
                ImageLoadUtils.loadUrl(binding.imgSmall, it.imageUrl, R.drawable.icon_click_zone_small)
            } else {
                binding.imgBig.visible()
                ImageLoadUtils.loadUrl(binding.imgBig, it.imageUrl, R.drawable.icon_click_zone_big)
            }
        } ?: let {
            binding.imgBig.visible()
            ImageLoadUtils.loadUrl(binding.imgBig, null, R.drawable.icon_click_zone_big)
        }
    }

    fun refreshText(className: String?, word: String?) {
        // The pinyin is split on runs of whitespace, and the word is split into single characters.
        // For example, " ni hao " gives ["ni", "hao"], and "你好" gives ["你", "好"]. A null input
        // gives an empty list.
        binding.pinyinTv.setContent(className?.trim()?.split("\\s+".toRegex()) ?: listOf(), word?.trim()?.map { it.toString() } ?: listOf())
        // The callback removes itself on its first call, so it fires for only one measure pass.
        binding.pinyinTv.setOnMeasureFinished { _ ->
            binding.pinyinTv.setOnMeasureFinished(null)
        }
        // A new layout is requested so the view is measured again with the new content.
        binding.pinyinTv.requestLayout()
    }
}
