/*
 * Sets the card list background from a CardListBgState. If a cached file exists for the background
 * image URL, it is loaded straight into the background view. Otherwise a top-to-bottom gradient of
 * the state's two colors is applied, with a default color resource when parsing fails, and a
 * coroutine block is then launched for that view.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.catalog.api.utils.resourceCacheStorage
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import kotlinx.coroutines.launch
import unnamed.CardListBgState
import unnamed.ColorRes2

private fun PediaCatalogCardListFragment.initViewModel2(bgState: CardListBgState) {
    val file = resourceCacheStorage().getFile(bgState.bgImageUrl)
    val bgImage = bgState.bgImageUrl
    // The cached file is used only when the URL is non-empty and the file exists on disk.
    if (bgImage.isNullOrEmpty() || file == null || !file.exists()) {
        backgroundImageView()?.let { it ->
            try {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(bgState.bgStartColor?.replace("0x", "#")),
                        Color.parseColor(bgState.bgEndColor?.replace("0x", "#")),
                    )
                )
                it.background = gradientDrawable

            } catch (t: Throwable) {
                logger().error(t, "setBackgroundColors failed")
                it.setBackgroundResource(ColorRes2.pedia_card_list_default_bg_color)
            }
        }

        backgroundImageView()?.let { backgroundImageView ->
            lifecycleScope.launch(
                block = PediaCatalogCardListFragmentSetBackgroundImage11(this, bgState, backgroundImageView, null)
            )
        }
    } else {
        backgroundImageView()?.let { ImageLoadUtils.loadFile(it, file) }
    }
}
