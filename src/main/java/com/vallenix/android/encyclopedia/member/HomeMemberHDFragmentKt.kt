/*
 * Defines an empty-state lambda matching emptyTipContent's message and image, differing only by
 * passing paddingBottom = 120 to EmptyTipView.
 */
package com.vallenix.android.encyclopedia.member

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.vallenix.android.encyclopedia.member.view.EmptyTipView
import unnamed.DrawableResources3
import unnamed.StringResourceIds11

internal val emptyTipContentHD: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        // paddingBottom is a plain Int of 120 rather than a Dp value, so how it is converted and
        // applied is decided inside EmptyTipView.
        EmptyTipView(
            emptyMessage = stringResource(id = StringResourceIds11.home_member_empty_tip),
            paddingBottom = 120,
            imageResId = DrawableResources3.ic_home_member_empty,
        )
    }
}
