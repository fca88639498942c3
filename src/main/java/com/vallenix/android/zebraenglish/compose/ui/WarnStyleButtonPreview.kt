/*
 * Renders a design-time preview of the OUTLINED_WHITE decoration as a fixed 200 by 48 dp enabled
 * button with text only.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

@Preview
@Composable
private fun WarnStyleButton() {
    ZButtonWithDrawableRes("Warn Style", ZButtonDecoration.OUTLINED_WHITE, Modifier.size(200.dp, 48.dp))
}
