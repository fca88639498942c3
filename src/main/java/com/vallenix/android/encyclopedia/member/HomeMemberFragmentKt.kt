/*
 * Defines a stored composable lambda that draws an empty-state tip, a localized message with an
 * image, inside a box filling all space its caller gives it.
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

/**
 * Typed as a composable function value so it can be passed as slot content; stringResource means
 * it only works when invoked during composition.
 */
internal val emptyTipContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        EmptyTipView(
            emptyMessage = stringResource(id = StringResourceIds11.home_member_empty_tip),
            imageResId = DrawableResources3.ic_home_member_empty,
        )
    }
}
