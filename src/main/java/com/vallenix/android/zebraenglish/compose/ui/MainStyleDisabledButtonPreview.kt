/*
 * Previews the DEFAULT decoration with enable false, so the disabled color set is drawn and taps
 * on the 200 by 48 dp button do nothing.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

@Preview
@Composable
private fun MainStyleDisabledButton() {
    ZButtonWithDrawableRes("Main Style disabled", ZButtonDecoration.DEFAULT, Modifier.size(200.dp, 48.dp), enable = false)
}
