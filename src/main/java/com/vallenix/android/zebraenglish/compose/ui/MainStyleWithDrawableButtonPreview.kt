/*
 * Previews the DEFAULT decoration with a resource drawable, which lands on the left by default as
 * a 20 dp icon followed by a 4 dp gap.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import unnamed.DrawableResIds

@Preview
@Composable
private fun MainStyleWithDrawableButton() {
    ZButtonWithDrawableRes(
        text = "Main Style with drawable",
        decoration = ZButtonDecoration.DEFAULT,
        modifier = Modifier.size(250.dp, 48.dp),
        drawableResId = DrawableResIds.ic_all_gift_line,
    )
}
