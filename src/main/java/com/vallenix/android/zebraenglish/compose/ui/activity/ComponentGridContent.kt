/*
 * Adds one grid cell per ComposeComponent constant to the lazy grid it is called on. Each cell is
 * a fixed-height, rounded, bordered box labeled with the constant's name, and a tap hands that
 * constant to the caller's callback.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vallenix.android.zebraenglish.compose.ui.ColorPalette
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import unnamed.toSp

fun LazyGridScope.componentItems(
    onClickComponent: (ComposeComponent) -> Unit
) {
    // values() gives the constants in declaration order, so grid order follows the enum. Modifier
    // order matters: clickable comes after clip, so the ripple stays inside the rounded corners.
    // Padding comes after clickable, so the whole 100dp box takes taps while only the text is
    // inset.
    items(ComposeComponent.values()) { component ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .clip(RoundedCornerShape(10.dp))
                .border(2.dp, Color(ColorPalette.Colors.ZEBRA.toULong()), RoundedCornerShape(10.dp))
                .clickable { onClickComponent(component) }
                .padding(10.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The label is the constant's name exactly as written in code, so renaming a constant
            // changes the visible text.
            ZebraText(
                text = component.name,
                color = Color.Black,
                fontSize = 16.dp.toSp(),
                textAlign = TextAlign.Center,
            )
        }
    }
}
