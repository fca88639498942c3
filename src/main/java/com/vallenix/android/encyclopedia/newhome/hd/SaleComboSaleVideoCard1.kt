/*
 * Draws the media area of a sale combo video card inside a column. It plays the element's video
 * and places its cover image on top. The cover is shown only while the caller-owned showCover
 * state is true. VideoCover switches that state through its show and hide callbacks.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.vallenix.android.pedia.hd.SaleComboSaleElement
import com.vallenix.android.zebraenglish.compose.ui.ZebraImage

import unnamed.Drawables

/**
 * showCover belongs to the caller, so other composables reading the same state see each change the
 * video makes.
 */
internal class SaleComboSaleVideoCard1(
    private val element: SaleComboSaleElement,
    private val showCover: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.invoke(ratio: Float) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7886178f)
                .clip(RoundedCornerShape(ratio * 12.dp)),
        ) {
            // With no videoUrl no video is composed, and showCover keeps whatever value the caller
            // gave it. A null cardId is sent as an empty string.
            element.videoUrl?.let { videoUrl ->
                VideoCover(
                    videoUrl = videoUrl,
                    p3Id = element.cardId ?: "",
                    onShowCover = { showCover.value = true },
                    onHideCover = { showCover.value = false },
                )
            }
            // The cover image is drawn over the video while it is shown
            if (showCover.value) {
                // The cover uses the same size, crop and corner radius as the box. That way it
                // covers the video exactly, with no edges showing. For example, with ratio 2 the
                // corners are 24 dp on both.
                ZebraImage(
                    url = element.imgUrl,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7886178f)
                        .clip(RoundedCornerShape(ratio * 12.dp)),
                    contentScale = ContentScale.Crop,
                    placeHolderId = Drawables.sale_combo_card_cover_placeholder,
                    fallbackImgId = Drawables.sale_combo_card_cover_placeholder,
                )
            }
        }
    }
}
