/*
 * Previews ZButtonWithContent directly, passing a composable image slot instead of a drawable
 * resource id and placing that image to the right of the text.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

@Preview
@Composable
private fun MainStyleWithCustomDrawableButton() {
    // The image fills the default 20 by 20 dp slot, because fillMaxSize is measured against the
    // drawableSize box, and a default 4 dp spacer separates it from the text.
    ZButtonWithContent(
        text = "Main Style with custom drawable",
        decoration = ZButtonDecoration.DEFAULT,
        modifier = Modifier.size(300.dp, 48.dp),
        drawableContent = {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = unnamed.img.R.drawable.word_default_avatar),
                contentDescription = null
            )
        },
        drawablePosition = ZPosition.Horizontal.RIGHT,
    )
}
