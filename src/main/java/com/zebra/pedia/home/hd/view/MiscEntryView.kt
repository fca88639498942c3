/*
 * Lays out a horizontal strip of entry tiles, one per HomeEntry, in list order. Each tile stacks a
 * cropped image over its title and passes its own entry to onClick when tapped. Entries with
 * hasNewTag get a small badge pinned to the tile's top-end corner. An empty list yields an empty
 * Row.
 */
package com.zebra.pedia.home.hd.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.vallenix.android.zebraenglish.compose.ui.ZebraImage
import com.vallenix.android.zebraenglish.compose.ui.noRippleAndDebouncedClickable
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.zebra.pedia.home.hd.data.HomeEntry
import unnamed.DrawableResources
import unnamed.toSp

@Composable
fun MiscEntryView(
    entryList: List<HomeEntry>,
    onClick: (HomeEntry) -> Unit
) {

    // spacedBy puts 36dp only between tiles, never before the first tile or after the last.
    // Aligning to Top keeps the images level even if the titles differ in height.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(36.dp)
    ) {
        entryList.forEach { entry ->
            Box(
                modifier = Modifier
            ) {
                // The click handler sits on the Column, so the whole image-and-title area is
                // tappable. Each tile's lambda captures its own entry.
                Column(
                    modifier = Modifier
                        .noRippleAndDebouncedClickable {
                            onClick(entry)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 5dp top gap lets the 12dp badge, aligned to the Box's top edge, overlap
                    // the image less.
                    Spacer(modifier = Modifier.height(5.dp))
                    // ContentScale.Crop fills the fixed 54 by 48dp frame and trims any overflow
                    // instead of letterboxing.
                    ZebraImage(
                        url = entry.imgUrl,
                        modifier = Modifier.size(54.dp, 48.dp),
                        contentScale = ContentScale.Crop,
                        placeHolderId = DrawableResources.ic_home_hd_entry_placeholder
                    )
                    // A null title becomes an empty string, so the image still shows without a
                    // label.
                    ZebraText(
                        text = entry.title ?: "",
                        fontSize = 14.dp.toSp(),
                        legacyTextStyle = 1,
                        color = Color.Black,
                        modifier = Modifier.alpha(0.8F)
                    )
                }

                // The badge is declared after the Column, so it draws on top of it. It is inset
                // 3dp from the end edge.
                if (entry.hasNewTag) {
                    ZebraImage(
                        url = DrawableResources.ic_home_hd_entry_new,
                        modifier = Modifier
                            .padding(end = 3.dp)
                            .size(12.dp)
                            .align(Alignment.TopEnd)
                    )
                }
            }
        }
    }
}
