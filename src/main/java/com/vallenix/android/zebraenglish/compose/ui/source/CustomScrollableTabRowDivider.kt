/*
 * Draws the stock Material tab row divider with no custom styling.
 */
package com.vallenix.android.zebraenglish.compose.ui.source

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable

@Composable
fun CustomScrollableTabRowDivider() {
    TabRowDefaults.Divider()
}
