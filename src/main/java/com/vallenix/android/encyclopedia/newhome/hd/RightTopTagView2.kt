/*
 * Holds a BoxScope and tag values so the top-right tag can be drawn later through a plain invoke
 * call.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class RightTopTagView2(
    private val scope: BoxScope,
    private val tagContent: String,
    private val tagImageUrl: String,
    private val ratio: Float
) {
    @Composable
    fun invoke() {
        // RightTopTagView must run with the box scope as its receiver, so the stored scope is
        // entered here.
        with(scope) {
            RightTopTagView(
                tagContent = tagContent,
                tagImageUrl = tagImageUrl,
                ratio = ratio
            )
        }
    }
}
