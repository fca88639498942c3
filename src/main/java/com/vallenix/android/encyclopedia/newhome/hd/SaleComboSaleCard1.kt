/*
 * Draws the cover image of a sale combo card inside a column. The image fills the width, is
 * cropped to a fixed shape and has corners that scale with ratio.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.vallenix.android.pedia.hd.SaleComboSaleElement
import com.vallenix.android.zebraenglish.compose.ui.ZebraImage

import unnamed.Drawables

internal class SaleComboSaleCard1(
    private val element: SaleComboSaleElement
) {
    @Composable
    fun ColumnScope.invoke(ratio: Float) {
        // The height is the width divided by 1.7886178, so 360 dp wide gives about 201 dp tall.
        // With ratio 1.5 the corner radius is 18 dp. The same placeholder is shown while the image
        // loads and if it fails.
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
