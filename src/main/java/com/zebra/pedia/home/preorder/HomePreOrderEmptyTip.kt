/*
 * Fills the available space with a box holding an empty-tip view, passing it a localized message
 * and a drawable.
 */
package com.zebra.pedia.home.preorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.zebra.pedia.home.preorder.view.EmptyTipView

import unnamed.DrawableResourceIds
import unnamed.StringResources

@Composable
fun HomePreOrderEmptyTip() {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // stringResource resolves the text during composition, so it follows the current
        // configuration's locale.
        EmptyTipView(
            emptyMessage = stringResource(StringResources.home_pre_order_empty_tip),
            imageResId = DrawableResourceIds.ic_home_preorder_empty
        )


    }
}
