/*
 * Previews a button with only its height fixed, so its width follows the text plus the horizontal
 * padding passed in by the caller.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun MainStyleWrapContentButton() {
    // The caller modifier is appended after the background, so the 30 dp start and end padding
    // lies inside the painted shape and the width becomes text width plus 60 dp.
    ZButtonWithDrawableRes(
        "Wrap Content Width",
        ZButtonDecoration.DEFAULT,
        Modifier.height(48.dp).padding(start = 30.dp, end = 30.dp)
    )
}
