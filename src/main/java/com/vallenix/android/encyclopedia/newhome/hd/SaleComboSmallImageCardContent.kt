/*
 * Draws the card's image scaled from a 220 dp wide layout to the box's real width, with the
 * placeholder drawable used both while loading and when loading fails.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.vallenix.android.pedia.hd.R
import com.vallenix.android.pedia.hd.SaleComboResourceElement
import com.vallenix.android.zebraenglish.compose.ui.ZebraImage

@Composable
fun BoxWithConstraintsScope.SaleComboSmallImageCardContent(
    element: SaleComboResourceElement,
) {
    // Dp divided by Dp gives a plain Float scale. For example, a maxWidth of 330 dp gives 1.5, so
    // the 12 dp corner radius becomes 18 dp.
    val ratio = maxWidth / 220.dp
    // The 220:190 aspect ratio sets height from width, so a 330 dp wide image is 285 dp tall.
    ZebraImage(
        url = element.imgUrl,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(220f / 190f)
            .clip(RoundedCornerShape(12.dp  * ratio))
            .align(Alignment.TopCenter),
        contentScale = ContentScale.FillWidth,
        placeHolderId = R.drawable.sale_combo_small_adv_placeholder,
        fallbackImgId = R.drawable.sale_combo_small_adv_placeholder,
    )
}
