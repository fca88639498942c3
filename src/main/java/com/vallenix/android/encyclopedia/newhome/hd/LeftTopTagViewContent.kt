/*
 * Captures a BoxScope, tag and ratio, so that invoking it during composition draws LeftTopTagView
 * inside that box.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class LeftTopTagViewContent(
    private val scope: BoxScope,
    private val tag: String,
    private val ratio: Float,
) {
    @Composable
    operator fun invoke() {
        scope.LeftTopTagView(
            tag = tag,
            ratio = ratio,
        )
    }
}
