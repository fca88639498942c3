/*
 * Shows a dropdown menu of items, each centered in a fixed-size row with a thin divider between
 * rows, and colors the row whose label matches the selected item differently from the rest. The
 * generic function gets each label from a caller-supplied lambda, and the String overload passes
 * the string itself as its label. The caller owns the expanded state: the default dismiss handler
 * sets it to false, while a click only calls onClickItem and leaves closing to the caller.
 */
package com.vallenix.android.zebraenglish.compose.ui.source

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager
import unnamed.ColorResourceIds
import unnamed.toSp

/**
 * Vertical gap between the menu and its anchor.
 */
private val dropdownOffset = 8.dp

// Item sizes and text are enlarged on large screens
private val largeScreenScale = if (ComposeThemeManager.getTheme().isLargeScreen) 1.3f else 1f

@Composable
fun <T> ZebraStageMenu(
    expanded: MutableState<Boolean>,
    items: List<T>,
    selectItem: T?,
    textShown: T.() -> String,
    onDismissRequest: () -> Unit = {
        expanded.value = false
    },
    onClickItem: (index: Int, item: T) -> Unit,
) {
    // Overrides the medium shape only inside this menu, since the Material DropdownMenu surface
    // takes its shape from it, giving 12dp rounded corners.
    MaterialTheme(shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(12.dp))) {
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = onDismissRequest,
            offset = DpOffset(0.dp, dropdownOffset)
        ) {
            // The index given to onClickItem is the item's position in items.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    onClick = {
                        onClickItem(index, item)
                    },
                    modifier = Modifier
                        .height(48.dp * largeScreenScale)
                        .width(130.dp * largeScreenScale),
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // On large screens the 14dp font becomes 18.2, and rows grow from 48x130
                        // to 62.4x169. The scale is read once, when the top-level value is first
                        // initialized.
                        ZebraText(
                            text = textShown(item),
                            fontSize = 14.dp.toSp() * largeScreenScale,
                            color = colorResource(
                                if (textShown(item) == selectItem?.let { textShown(it) }) {
                                    ColorResourceIds.global_zebra
                                } else {
                                    ColorResourceIds.text_002
                                }
                            )
                        )
                    }
                }
                // Draws a divider only between rows, so three items get two dividers.
                if (index < items.size - 1) {
                    Divider(
                        color = colorResource(ColorResourceIds.div_004),
                        thickness = 0.5.dp
                    )
                }
            }
        }
    }
}

@Composable
fun ZebraStageMenu(
    expanded: MutableState<Boolean>,
    textList: List<String>,
    selectText: String,
    onDismissRequest: () -> Unit = {
        expanded.value = false
    },
    onClickText: (index: Int, text: String) -> Unit,
) {
    // The identity lambda makes each string its own label.
    ZebraStageMenu(expanded, textList, selectText, { this }, onDismissRequest, onClickText)
}
